// Stand-in for the Appnext library's R class: in the app's build the library's ids are merged with
// the app's own, so each id here is the app's id of the same name.
package com.appnext;

public final class R {

    public static final class id {
        public static final int image = com.valsavex.R.id.image;
        public static final int info = com.valsavex.R.id.info;
        public static final int scrollView = com.valsavex.R.id.scrollView;
    }
}
