// Stand-in for Appnext's entry point: init just returns.
package com.appnext.base;

import android.content.Context;

public class Appnext {
    public static void init(Context context) {
    }
}
