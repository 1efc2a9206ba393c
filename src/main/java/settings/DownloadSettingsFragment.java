package settings;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The download settings. Choosing the folder downloads are saved in opens the system's folder
 * chooser; pendingPrefKey remembers which preference the chosen folder belongs to.
 */
public class DownloadSettingsFragment extends PreferenceFragmentCompat {

    public static int mode;

    public String pendingPrefKey;

    public final ActivityResultLauncher<Uri> dirChooser =
            registerForActivityResult(new ActivityResultContracts.OpenDocumentTree(), this::onDirChosen);

    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
    }

    public void onDirChosen(Uri uri) {
        if (uri == null || pendingPrefKey == null) {
            return;
        }
        requireContext().getContentResolver().takePersistableUriPermission(uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        getPreferenceManager().getSharedPreferences().edit().putString(pendingPrefKey, uri.toString()).apply();
        pendingPrefKey = null;
    }
}
