// Stand-in for myTarget's MyTargetView (the SDK is not rebuilt): an empty banner view; a section
// handed to it after a load is not shown.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.my.target.l3_2;
import com.my.target.x2_2;

public class MyTargetView extends FrameLayout {

    public MyTargetView(Context context) {
        super(context);
    }

    public static void a(MyTargetView view, l3_2.a_2 listener, x2_2 section, String error) {
    }
}
