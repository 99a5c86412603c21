/*
 * Constant integer ids for data-binding variable names, with _all as zero; the values are fixed
 * and not all consecutive.
 */
package com.eldanor.amap;

public class BR {
  public static final int _all = 0;

  public static final int emojiText = 1;

  public static final int home = 2;

  public static final int item = 3;

  public static final int user = 4;

  public static final int viewModel = 5;

  public static final int store = 6;

  public static final int address = 9;
}
