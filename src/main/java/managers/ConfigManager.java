package managers;

import android.content.SharedPreferences;

import client.ApiClient;

/**
 * The app settings, read through the same holder as everywhere else.
 */
public class ConfigManager extends ApiClient {

    public ConfigManager(SharedPreferences prefs) {
        super(prefs);
    }
}
