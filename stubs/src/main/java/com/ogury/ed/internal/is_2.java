// Stand-in for an internal class of the Ogury ad SDK, under the shrunk name the app's code calls.
// No Ogury ad is ever shown here, so its calls do nothing.
package com.ogury.ed.internal;

public class is_2 {
    public static void i(is_2 owner) {
    }
}
