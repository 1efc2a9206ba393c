// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so its calls do nothing.
package com.my.tracker.obfuscated;

public class m_2 {

    public static class b_2 {
    }

    public static void g(m_2 owner, b_2 item) {
    }
}
