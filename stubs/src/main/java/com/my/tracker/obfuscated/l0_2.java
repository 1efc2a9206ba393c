// Stand-in for an internal class of the myTracker SDK, under the shrunk name the app's code
// calls. No tracking is done here, so this is only a type the app's code passes on.
package com.my.tracker.obfuscated;

public class l0_2 {
}
