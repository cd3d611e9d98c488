/*
 * Integer ids that name this module's bindable variables. Each binding's setVariable compares the
 * id it receives against these, and _all stands for every property at once.
 */
package com.syrivan.scanner;

public class BR {
  public static int _all = 0;

  public static int errorViewModel = 2;

  public static int extendedWarrantyViewModel = 3;

  public static int productHistoryViewModel = 9;

  public static int productInfoViewModel = 10;

  public static int redeemStoreViewModel = 12;

  public static int resultViewModel = 14;

  public static int scannerViewModel = 15;

  public static int viewModel = 18;
}
