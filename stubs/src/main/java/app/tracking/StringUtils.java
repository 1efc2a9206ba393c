// Stand-in for the analytics SDK's string helpers (an Amplitude-style client), which the first
// commit's copy in app.tracking calls but doesn't hold.
package app.tracking;

import java.util.Locale;

public final class StringUtils {

    /** An empty or missing name is the default instance; names are compared in lower case. */
    public static String normalizeInstanceName(String instance) {
        if (isEmptyString(instance)) {
            instance = "$default_instance";
        }
        return instance.toLowerCase(Locale.ROOT);
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }
}
