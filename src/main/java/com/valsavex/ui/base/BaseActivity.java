package com.valsavex.ui.base;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import adlisteners.DownloadClickListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callbacks.CatalogFragment;
import app.favourites.BrowseFragment;
import app.playback2.SearchFragment;
import app.databinding.MainNavigationBinding;

import client.ApiClient;

import downloads.DownloadsFragment;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.valsavex.R;

import injection.Injector;

import ui.browse.MainFragment;

/**
 * The main screen: the section chosen in the bottom navigation shows in fragment_container, the
 * home section first; the genres item shows the Movies/Series/Animes tabs (MainFragment).
 */
public class BaseActivity extends AppCompatActivity {

  public static final int requestCode = 0;

  public static final int state = 0;

  public MainNavigationBinding binding;

  public ApiClient settingsManager;

  public SharedPreferences prefs;

  public IntroductoryOverlay introductoryOverlay;

  /** The IronSource banner, when that network shows the main screen's banner. */
  public com.ironsource.mediationsdk.IronSourceBannerLayout IronSourceBanner;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector.inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.layout_main_navigation);
    binding.navigation.setOnNavigationItemSelectedListener(this::onNavigationItemSelected);
    // A recreated activity gets its fragments back from the fragment manager.
    if (savedInstanceState == null) {
      showSection(new CatalogFragment());
    }
    showUpdateDialog();
  }

  /**
   * The in-app update: when the settings announce a newer version code than this app's, a dialog
   * whose button fetches it (DownloadClickListener).
   */
  public void showUpdateDialog() {
    try {
      if (settingsManager.getSettings().getLatestVersion()
          <= PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0))) {
        return;
      }
    } catch (PackageManager.NameNotFoundException e) {
      return;
    }
    View view = getLayoutInflater().inflate(R.layout.dialog_update, null);
    view.findViewById(R.id.update_download).setOnClickListener(new DownloadClickListener(this,
        view.findViewById(R.id.update_status), view.findViewById(R.id.update_progress),
        view.findViewById(R.id.update_state), view.findViewById(R.id.update_buttons),
        view.findViewById(R.id.update_bar)));
    new AlertDialog.Builder(this).setTitle(R.string.update_available).setView(view).show();
  }

  /**
   * Shows the section of the item tapped; tapping the section already shown keeps it as it is.
   */
  public boolean onNavigationItemSelected(MenuItem item) {
    if (item.getItemId() == binding.navigation.getSelectedItemId()) {
      return true;
    }
    if (item.getItemId() == R.id.navigation_home) {
      showSection(new CatalogFragment());
      return true;
    }
    if (item.getItemId() == R.id.navigation_search) {
      showSection(new SearchFragment());
      return true;
    }
    if (item.getItemId() == R.id.navigation_genres) {
      showSection(new MainFragment());
      return true;
    }
    if (item.getItemId() == R.id.navigation_library) {
      showSection(new BrowseFragment());
      return true;
    }
    if (item.getItemId() == R.id.navigation_download) {
      showSection(new DownloadsFragment());
      return true;
    }
    return false;
  }

  public void showSection(Fragment fragment) {
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.fragment_container, fragment)
        .commit();
  }
}
