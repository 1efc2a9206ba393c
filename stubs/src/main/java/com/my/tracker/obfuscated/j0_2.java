// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so a list of installed packages changes nothing.
package com.my.tracker.obfuscated;

import java.util.List;

public class j0_2 {
    public static void a(j0_2 owner, List installedPackages) {
    }
}
