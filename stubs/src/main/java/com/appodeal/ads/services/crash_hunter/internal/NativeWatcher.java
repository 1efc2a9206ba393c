// Stand-in for Appodeal's crash reporter NativeWatcher: no native crash signal is ever watched for
// here, so its listener is never told of one.
package com.appodeal.ads.services.crash_hunter.internal;

import org.json.JSONObject;

public class NativeWatcher {

    public interface NativeWatcherListener {
        void onSignalReceived(JSONObject signal);
    }
}
