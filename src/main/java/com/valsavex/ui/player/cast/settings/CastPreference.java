/*
 * Builds a one-item preference screen in code, showing the installed app's version name. The
 * activity adds the fragment to its content view only on first creation; after a recreation the
 * fragment manager restores the one it already holds, so no second copy is stacked.
 */
package com.valsavex.ui.player.cast.settings;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.valsavex.R;

/**
 * The Cast settings, opened from the details screens' "Settings" menu item while a Cast device is
 * connected: the app's version.
 */
public class CastPreference extends AppCompatActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .replace(android.R.id.content, new CastPreferenceFragment())
          .commit();
    }
  }

  public static class CastPreferenceFragment extends PreferenceFragmentCompat {

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
      PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(requireContext());
      Preference version = new Preference(requireContext());
      version.setKey("app_version");
      version.setTitle(R.string.cast_app_version);
      // The version comes from the package manager's entry for this app's own package, with no
      // flags.
      try {
        version.setSummary(
            requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName);
      } catch (PackageManager.NameNotFoundException e) {
        // If the package is not found, the summary is cleared and the item shows only its title.
        version.setSummary(null);
      }
      screen.addPreference(version);
      // The screen is attached only after the item is added to it.
      setPreferenceScreen(screen);
    }
  }
}
