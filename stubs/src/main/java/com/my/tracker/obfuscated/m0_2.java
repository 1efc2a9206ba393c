// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so nothing is ever sent and no callback is told.
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.List;

public class m0_2 {

    public interface b_2 {
    }

    public static void b(List events, String url, b_2 callback, Context context) {
    }
}
