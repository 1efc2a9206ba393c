// Stand-in for the payment (3-D Secure) SDK's preferences store: plain SharedPreferences of its own file.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the payment (3-D Secure) SDK's internal preferences store that app.identity.DeviceIdentity
 * reads: plain SharedPreferences of the SDK's own file.
 */
public final class PrefsStore {

    public final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static PrefsStore of(Context context) {
        return new PrefsStore(context.getSharedPreferences("SDKPrefs", Context.MODE_PRIVATE));
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** The app update time stored under "LastUpdatedTime"; 0 when none is stored. */
    public long getLastUpdated() {
        String value = prefs.getString("LastUpdatedTime", null);
        return value == null ? 0 : Long.parseLong(value);
    }
}
