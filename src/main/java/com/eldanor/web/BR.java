package com.eldanor.web;

/**
 * Ids of the web module's binding variables.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
