/*
 * Integer ids of the profile bindable variables; each binding's setVariable compares its argument
 * against one of these.
 */
package com.syrivan.profile;

public class BR {
  public static int _all = 0;

  public static int accountViewModel = 1;

  public static int gdprViewModel = 4;

  public static int imprintViewModel = 5;

  public static int profileViewModel = 11;

  public static int syrivanXViewModel = 16;

  public static int trackingSettingsViewModel = 17;
}
