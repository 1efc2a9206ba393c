package app.managers;

import android.content.SharedPreferences;

import client.ApiClient;

/**
 * The ad settings and the signed-in user, read through the same holder as the app settings.
 */
public class AdConfigProvider extends ApiClient {

    public AdConfigProvider(SharedPreferences prefs) {
        super(prefs);
    }
}
