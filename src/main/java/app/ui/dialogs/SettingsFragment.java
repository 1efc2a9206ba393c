package app.ui.dialogs;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * The settings screen's fragment: it shows the about and permission-denied dialogs and asks for
 * the storage permission again when the user wants it.
 */
public class SettingsFragment extends Fragment {

    public static final int DEFAULT_INDEX = 0;

    public DialogFragment aboutDialog;

    public DialogFragment permDeniedDialog;

    public final ActivityResultLauncher<String> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { });
}
