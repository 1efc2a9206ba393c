package settings;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceFragmentCompat;

/**
 * The browser settings. rootView is the fragment's view, where the confirmations of clearing the
 * cache and deleting the cookies are shown.
 */
public class BrowserSettingsFragment extends PreferenceFragmentCompat {

    public View rootView;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
    }
}
