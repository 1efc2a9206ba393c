/*
 * Reads the download manager's settings from the app's default SharedPreferences through one
 * shared instance that getInstance creates. Each getter looks up its key in the string resources
 * and falls back to a fixed default when the key is missing. The two folder getters use
 * defaultDownloadDir as that default, and it creates the folder each time it is called.
 * SettingsStore is also the app's SettingsRepository, supplying the notification sound and the
 * token.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import androidx.preference.PreferenceManager;

import app.defaults.DefaultTokens;
import app.settings.SettingsRepository;

import com.valsavex.R;

import java.io.File;

/**
 * The download manager's preferences, kept in the app's default preferences (the download
 * settings screen writes them).
 */
public class SettingsStore implements SettingsRepository {

    /**
     * Volatile, so a thread that skips the locked block still sees a fully built instance.
     */
    private static volatile SettingsStore instance;

    public final Context appContext;
    public final SharedPreferences pref;

    public SettingsStore(Context context) {
        this.appContext = context.getApplicationContext();
        this.pref = PreferenceManager.getDefaultSharedPreferences(appContext);
    }

    public static SettingsStore getInstance(Context context) {
        // Double-checked: the lock is taken only when there is no instance yet or the application
        // context differs. The same test is repeated under the lock so that two racing threads
        // build only one instance.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            synchronized (SettingsStore.class) {
                if (instance == null || instance.appContext != context.getApplicationContext()) {
                    instance = new SettingsStore(context);
                }
            }
        }
        return instance;
    }

    /** The app's download folder, where new downloads go unless the preference names another. */
    public String saveDownloadsIn() {
        // The default is computed before getString runs, so the download folder is created even
        // when the preference holds another value.
        return pref.getString(appContext.getString(R.string.pref_key_save_downloads_in), defaultDownloadDir());
    }

    public String defaultDownloadDir() {
        // The app-specific external Downloads folder can be null when shared storage is
        // unavailable. In that case a Downloads folder under the internal files directory is used.
        File dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(appContext.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // The result is ignored: a folder that already exists is fine, and a failed creation still
        // returns the path.
        dir.mkdirs();
        return Uri.fromFile(dir).toString();
    }

    /** Where finished files are moved when the move-after-download preference is on. */
    public String moveAfterDownloadIn() {
        return pref.getString(appContext.getString(R.string.pref_key_move_after_download_in), defaultDownloadDir());
    }

    public boolean umneteredConnectionsOnly() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_umnetered_connections_only), false);
    }

    public boolean enableRoaming() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_enable_roaming), true);
    }

    public boolean onlyCharging() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_download_only_when_charging), false);
    }

    public boolean batteryControl() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_battery_control), false);
    }

    public boolean customBatteryControl() {
        return pref.getBoolean(appContext.getString(R.string.pref_key_custom_battery_control), false);
    }

    public int maxActiveDownloads() {
        // 3 when the user has never set a limit.
        return pref.getInt(appContext.getString(R.string.pref_key_max_active_downloads), 3);
    }

    @Override
    public String notificationSound() {
        // null when no sound has been chosen; "" when silent was picked in the notification
        // settings.
        return pref.getString(appContext.getString(R.string.pref_key_notify_sound), null);
    }

    @Override
    public String getToken() {
        // Falls back to the user agent of the first entry in DefaultTokens.tokens.
        return pref.getString(appContext.getString(R.string.pref_key_user_agent), DefaultTokens.tokens[0].userAgent);
    }
}
