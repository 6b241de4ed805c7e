/*
 * Integer ids for bindable properties; change callbacks compare an incoming field id against _all.
 */
package com.dalritec.jkb;

public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int password = 2;

  public static final int user = 3;

  public static final int username = 4;
}
