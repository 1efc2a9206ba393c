// Stand-in for Appodeal's crash reporter ExceptionHandler: crash reports are accepted and dropped;
// nothing is sent anywhere.
package com.appodeal.ads.services.crash_hunter.internal;

import org.json.JSONObject;

public class ExceptionHandler {

    public static void a(ExceptionHandler handler, JSONObject signal) {
    }
}
