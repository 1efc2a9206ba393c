package app.settings;

import android.content.SharedPreferences;

import client.ApiClient;

/**
 * The app settings, read through the same holder as everywhere else.
 */
public class SettingsManager extends ApiClient {

    public SettingsManager(SharedPreferences prefs) {
        super(prefs);
    }
}
