/*
 * Fixed integer ids for bindable variables, numbered zero through three.
 */
package com.renbera.app;

public class BR {
  public static final int _all = 0;

  public static final int itemEventHandler = 1;

  public static final int model = 2;

  public static final int viewHolder = 3;
}
