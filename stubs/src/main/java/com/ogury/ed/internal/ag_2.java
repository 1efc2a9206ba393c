// Stand-in for an internal class of the Ogury ad SDK, under the shrunk name the app's code calls.
// No Ogury ad is ever shown here, so its calls do nothing.
package com.ogury.ed.internal;

import android.view.View;

public class ag_2 {
    public static void b(ag_2 owner, View view) {
    }
}
