/*
 * Integer ids for bindable variables; setVariable compares the id it receives against these.
 */
package com.syrivan.portal;

public class BR {
  public static int _all = 0;

  public static int portalViewModel = 8;
}
