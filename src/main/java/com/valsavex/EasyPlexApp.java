package com.valsavex;

import android.app.Application;
import android.content.Context;

import androidx.work.Configuration;

import injection.Injector;

/**
 * The application; {@link #context} serves the classes that have no context of their own. It
 * gives WorkManager its configuration when the download manager first asks for it.
 */
public class EasyPlexApp extends Application implements Configuration.Provider {

  public static Context context;

  @Override
  public void onCreate() {
    super.onCreate();
    context = getApplicationContext();
    Injector.init(this);
  }

  @Override
  public Configuration getWorkManagerConfiguration() {
    return new Configuration.Builder().build();
  }
}
