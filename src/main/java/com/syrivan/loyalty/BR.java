/*
 * Gives each bindable variable name a fixed integer id. setVariable compares its argument against
 * these ids, and InnerBrLookup in the app mapper maps the same ids back to the same names, so the
 * two tables must stay in step.
 */
package com.syrivan.loyalty;

public class BR {
  /**
   * _all takes id 0; the named variables run from 1 to 18.
   */
  public static final int _all = 0;

  public static final int accountViewModel = 1;

  public static final int errorViewModel = 2;

  public static final int extendedWarrantyViewModel = 3;

  public static final int gdprViewModel = 4;

  public static final int imprintViewModel = 5;

  public static final int mainViewModel = 6;

  public static final int onboardingViewModel = 7;

  public static final int portalViewModel = 8;

  public static final int productHistoryViewModel = 9;

  public static final int productInfoViewModel = 10;

  public static final int profileViewModel = 11;

  public static final int redeemStoreViewModel = 12;

  public static final int registrationViewModel = 13;

  public static final int resultViewModel = 14;

  public static final int scannerViewModel = 15;

  public static final int syrivanXViewModel = 16;

  public static final int trackingSettingsViewModel = 17;

  public static final int viewModel = 18;
}
