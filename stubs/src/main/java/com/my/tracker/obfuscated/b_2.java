// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so an app-set id result changes nothing.
package com.my.tracker.obfuscated;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public static void a(b_2 owner, l0_2 params, AppSetIdInfo info) {
    }
}
