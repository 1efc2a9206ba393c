package com.valsavex;

/** The data-binding ids of the app's layout variables, as Android's build writes them. */
public class BR {
  public static final int _all = 0;

  /** The title of an expandable section (the comment input). */
  public static final int title = 4;

  /** The browser screen's listener, bound into its address bar and progress bar. */
  public static final int listener = 27;
}
