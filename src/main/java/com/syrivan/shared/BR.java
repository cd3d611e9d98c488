/*
 * Holds the int ids that setVariable, notifyPropertyChanged and change callbacks use for the
 * shared layouts' variables.
 */
package com.syrivan.shared;

public class BR {
  public static int _all = 0;

  public static int viewModel = 18;
}
