/*
 * Integer ids 0 to 4 for data binding variable names, matched by the InnerBrLookup table in
 * DataBinderMapperImpl.
 */
package com.lannolix.polls;

/**
 * Data binding variable ids.
 */
public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int router = 2;

  public static final int userID = 3;

  public static final int vm = 4;
}
