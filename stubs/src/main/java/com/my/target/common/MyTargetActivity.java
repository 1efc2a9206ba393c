// Stand-in for myTarget's MyTargetActivity (ad SDK, not rebuilt): the screen a full-screen ad shows in.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
}
