package config;

import android.content.SharedPreferences;

import client.ApiClient;

/**
 * The app settings and the session, under the name the repository keeps them by.
 */
public class AppConfig extends ApiClient {

    public AppConfig(SharedPreferences prefs) {
        super(prefs);
    }
}
