package app.settings;

import android.content.Context;

import settings.SettingsStore;

/** The download manager's preferences (settings.SettingsStore keeps them). */
public interface SettingsRepository {

    static SettingsRepository getInstance(Context context) {
        return SettingsStore.getInstance(context);
    }

    /** The User-Agent downloads are sent with. */
    String getToken();

    String notificationSound();
}
