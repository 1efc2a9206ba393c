package com.valsavex.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SplashBinding;

import com.valsavex.R;

/** The launcher screen, and the screen the app restarts to. */
public class SplashActivity extends AppCompatActivity {

  public SplashBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
  }
}
