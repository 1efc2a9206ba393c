/*
 * Keeps an app identifier in preferences and replaces it with a fresh random UUID whenever none is
 * stored, no update time is stored, or the stored time differs from the installed package's
 * last-update time. The constructor reads the context from a static field of another class, so
 * that field must be set before construction.
 */
package app.identity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cardinalcommerce.shared.cs.utils.CCInitProvider;

import prefs.PrefsStore;

import java.util.UUID;

public final class DeviceIdentity {
    public final Context context = CCInitProvider.a;
    public String appId;

    public DeviceIdentity() {
        PrefsStore prefs = PrefsStore.of(context);
        appId = prefs.getString("SDKAppID", null);
        long oldTime = prefs.getLastUpdated();

        long pkgTime;
        try {
            // Flags 0 asks for no extra package data, since only lastUpdateTime is used.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            pkgTime = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            String.valueOf(11318);
            e.getLocalizedMessage();
            throw null;
        }

        // A new id is generated when none is stored or the app was updated since.
        if (appId == null || oldTime == 0 || oldTime != pkgTime) {
            // Example: a stored time of 1000 with a package time of 2000 gives a new id, and 2000
            // is saved as a string for the next comparison.
            appId = UUID.randomUUID().toString();
            prefs.putString("SDKAppID", appId);
            prefs.putString("LastUpdatedTime", Long.toString(pkgTime));
        }
    }
}
