package app.support;

import android.os.Bundle;

/**
 * Bundle helpers of the external-player launches.
 */
public final class BundleHelper {

    private BundleHelper() {
    }

    /** Puts value under key (a request header such as "User-Agent"). */
    public static void putValue(String value, Bundle bundle, String key) {
        bundle.putString(key, value);
    }
}
