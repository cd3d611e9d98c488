/*
 * Variable ids for this module; onboardingViewModel equals 7, as in the app's table.
 */
package com.syrivan.onboarding;

public class BR {
  public static int _all = 0;

  public static int onboardingViewModel = 7;
}
