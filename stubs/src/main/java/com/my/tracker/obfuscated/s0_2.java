// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so its calls do nothing.
package com.my.tracker.obfuscated;

public class s0_2 {
    public static void b(s0_2 owner) {
    }
}
