// Stand-in for myTarget's NativeBannerAdLoader (the SDK is not rebuilt): a section handed to it
// after a load makes no banner here.
package com.my.target.nativeads;

import com.my.target.b_2;
import com.my.target.v2_2;

public class NativeBannerAdLoader {

    public static void a(NativeBannerAdLoader loader, b_2 listener, v2_2 section, String error) {
    }
}
