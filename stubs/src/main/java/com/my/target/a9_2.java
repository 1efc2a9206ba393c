// Stand-in for an internal type of the myTarget ad SDK (not rebuilt): a web view whose listener
// hears a link the ad asked to open.
package com.my.target;

import android.content.Context;

public class a9_2 {
    public interface a_2 {
        void a(String url);
    }

    /** The SDK's set-up of the web view on the main thread; the stand-in shows no ad page. */
    public static void b(a9_2 view, Context context) {
    }
}
