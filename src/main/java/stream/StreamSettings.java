package stream;

import android.content.SharedPreferences;

import client.ApiClient;

/**
 * The app settings and the session, under the name the repository keeps them by.
 */
public class StreamSettings extends ApiClient {

    public StreamSettings(SharedPreferences prefs) {
        super(prefs);
    }
}
