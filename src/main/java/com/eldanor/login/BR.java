package com.eldanor.login;

/**
 * Binding variable ids of this module, as DataBinderMapperImpl's InnerBrLookup names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
