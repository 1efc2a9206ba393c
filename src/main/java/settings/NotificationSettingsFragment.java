/*
 * Lets the user choose the notification sound with the system ringtone picker and stores the
 * choice in the same default preferences that SettingsStore reads back through notificationSound.
 * The launcher is created when the fragment is built, and each result it returns comes to
 * onRingtonePicked.
 */
package settings;

import android.app.Activity;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;

import com.valsavex.R;

/**
 * The notification settings. The sound preference opens the system's ringtone picker; the sound
 * picked is stored under the sound key, an empty value meaning silent.
 */
public class NotificationSettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started.
     */
    public final ActivityResultLauncher<Intent> ringtonePickerLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onRingtonePicked);

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    public void onRingtonePicked(ActivityResult result) {
        // A cancelled picker or an empty result leaves the stored sound unchanged.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Uri uri = result.getData().getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
        // If the user picks "silent", the picker returns a null URI. That is stored as "", so
        // SettingsStore.notificationSound then returns "" rather than its null default for a sound
        // that was never set.
        String sound = uri == null ? "" : uri.toString();
        SettingsStore.getInstance(requireContext()).pref.edit()
                .putString(getString(R.string.pref_key_notify_sound), sound).apply();
    }
}
