// Stand-in for an internal class of the Ogury ad SDK, under the shrunk name the app's code calls.
// No Ogury ad is ever shown here, so this is only a type the app's code passes on.
package com.ogury.ed.internal;

public class ma_2 {
}
