package com.eldanor.community;

public class BR {
  public static final int _all = 0;

  public static final int emojiText = 1;

  public static final int item = 2;

  public static final int viewModel = 3;
}
