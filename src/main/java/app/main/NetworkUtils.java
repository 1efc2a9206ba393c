/*
 * Checks whether the device's active network is something other than Wi-Fi.
 */
package app.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkUtils {

    @SuppressLint("WrongConstant")
    public static boolean isNotOnWifi(Context context) {
        ConnectivityManager connManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as not on Wi-Fi, so callers treat true as "Wi-Fi
        // not confirmed" rather than as proof of a mobile connection.
        if (connManager == null) {
            return true;
        } else {
            final Network activeNetwork = connManager.getActiveNetwork();
            final NetworkCapabilities capabilities =
                    connManager.getNetworkCapabilities(activeNetwork);

            // No active network means no Wi-Fi either
            return capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }

    }
}
