// Stand-in for the analytics SDK's logger (an Amplitude-style client): messages go to the Android
// log and nowhere else.
package app.tracking;

import android.util.Log;

public final class Logger2 {

    public static final Logger2 instance = new Logger2();

    public void log(String tag, String message) {
        Log.w(tag, message);
    }
}
