package com.valsavex;

import android.app.Application;
import android.content.Context;

import injection.Injector;

/** The application; {@link #context} serves the classes that have no context of their own. */
public class EasyPlexApp extends Application {

  public static Context context;

  @Override
  public void onCreate() {
    super.onCreate();
    context = getApplicationContext();
    Injector.init(this);
  }
}
