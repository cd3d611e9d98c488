/*
 * Integer ids that setVariable and notifyPropertyChanged use to name this module's bindable
 * variables.
 */
package com.syrivan.registration;

public class BR {
  public static int _all = 0;

  public static int registrationViewModel = 13;
}
