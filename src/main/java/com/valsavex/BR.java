package com.valsavex;

/** The data-binding ids of the app's layout variables, as Android's build writes them. */
public class BR {
  public static final int _all = 0;
}
