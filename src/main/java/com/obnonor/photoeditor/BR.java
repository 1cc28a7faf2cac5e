package com.obnonor.photoeditor;

/**
 * Ids of the data-binding variables that the layouts declare.
 */
public class BR {
  public static final int _all = 0;

  public static final int brushColor = 1;

  public static final int loaded = 2;

  public static final int mode = 3;

  public static final int photo = 4;

  public static final int textColor = 5;

  public static final int viewModel = 6;
}
