package com.valsavex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.SplashBinding;

import client.ApiClient;

import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.viewmodels.SettingsViewModel;

import injection.Injector;

import settings.AppSettings;

/**
 * The launcher screen, and the screen the app restarts to. It asks the server for the app
 * settings, keeps them in the settings holder, then opens the main screen.
 */
public class SplashActivity extends AppCompatActivity {

  public SplashBinding binding;

  public ApiClient settingsManager;

  public ViewModelProvider.Factory viewModelFactory;

  public SettingsViewModel settingsViewModel;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector.inject(this);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    binding.getRoot().findViewById(R.id.loader).setVisibility(View.VISIBLE);
    settingsViewModel = new ViewModelProvider(this, viewModelFactory).get(SettingsViewModel.class);
    // The settings arrive once the server answers; the other three requests of the same call
    // fill their own LiveData for the screens that read them.
    settingsViewModel.loadAllSettings();
    settingsViewModel.settingsLiveData.observe(this, this::onSettingsLoaded);
  }

  /**
   * Keeps the settings the server sent, so every screen reads them through the settings holder,
   * then opens the main screen in place of this one.
   */
  public void onSettingsLoaded(AppSettings settings) {
    settingsManager.saveSettings(settings);
    startActivity(new Intent(this, BaseActivity.class));
    finish();
  }
}
