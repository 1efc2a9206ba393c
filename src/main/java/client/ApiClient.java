package client;

import android.content.SharedPreferences;

import app.managers.SessionManager;

import settings.AppSettings;

/**
 * The app settings the server sent, kept in the app's SharedPreferences next to the session.
 * Until the server has answered, the settings are empty: every feature and ad flag is off.
 */
public class ApiClient extends SessionManager {

    public static final String PREF_SETTINGS = "settings";

    public ApiClient(SharedPreferences prefs) {
        super(prefs);
    }

    public String settingsJson;
    public AppSettings settings;

    /**
     * Parsed again only when the kept text changed.
     */
    public AppSettings getSettings() {
        String json = prefs.getString(PREF_SETTINGS, null);
        if (settings == null || json == null || !json.equals(settingsJson)) {
            AppSettings parsed = gson.fromJson(json, AppSettings.class);
            settings = parsed != null ? parsed : new AppSettings();
            settingsJson = json;
        }
        return settings;
    }

    public void saveSettings(AppSettings settings) {
        prefs.edit().putString(PREF_SETTINGS, gson.toJson(settings)).apply();
    }

    /** Forgets the session and the kept settings (the splash screen asks the server again). */
    @Override
    public void clear() {
        super.clear();
        prefs.edit().remove(PREF_SETTINGS).apply();
    }

    public AppSettings getConfig() {
        return getSettings();
    }
}
