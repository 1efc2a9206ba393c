// Stand-in for BidMachine's Logger: what it is told is written to the Android log. No BidMachine ad
// is ever loaded here.
package io.bidmachine.core;

import android.util.Log;

public class Logger {
    public static void log(Throwable throwable) {
        Log.w("BidMachine", throwable);
    }
}
