package com.valsavex.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start, playing Android's part: Robolectric has created the manifest's Application;
 * this starts the manifest's launcher activity, then each activity the app itself opens next. For
 * each screen it prints the texts that show and saves a screenshot under target/screens/.
 * Before the app starts, the API server stand-in (stubs/server) starts on a free loopback port and
 * the system property easyplex.server points the app at it, unless that property is already set.
 * Run it alone with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {
  static final int MAX_SCREENS = 4;
  static final long SETTLE_MS = Long.getLong("start.settleMs", 3000);
  static boolean startedServer;

  /** Runs before Robolectric creates the Application, so the app's first call finds the server. */
  @BeforeClass
  public static void startServer() throws Exception {
    if (System.getProperty(api.ServiceLocator.SERVER_PROPERTY) == null) {
      String url = server.StandInServer.start(0);
      System.setProperty(api.ServiceLocator.SERVER_PROPERTY, url);
      startedServer = true;
      System.out.println("== stand-in API server: " + url);
    }
  }

  @AfterClass
  public static void stopServer() {
    if (startedServer) {
      server.StandInServer.stop();
      System.clearProperty(api.ServiceLocator.SERVER_PROPERTY);
      api.ServiceLocator.service = null;
      startedServer = false;
    }
  }

  @Test
  public void startsTheLauncherActivityAndFollowsTheApp() throws Exception {
    List<Activity> screens = run();
    assertTrue(screens.size() >= 1);
  }

  /** Starts the launcher activity and follows the activities it starts; returns every screen. */
  public static List<Activity> run() throws Exception {
    startServer();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found =
        RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
    assertTrue("the manifest names a launcher activity", !found.isEmpty());
    launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    List<Activity> screens = new ArrayList<>();
    Intent next = launch;
    while (next != null && screens.size() < MAX_SCREENS) {
      Activity activity = start(next);
      screens.add(activity);
      report(activity, screens.size());
      next = settle(activity);
    }
    return screens;
  }

  @SuppressWarnings("unchecked")
  static Activity start(Intent intent) throws Exception {
    Class<? extends Activity> cls =
        (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
    controller.setup();
    Activity activity = controller.get();
    assertNotNull(activity);
    return activity;
  }

  /** Runs the main looper while the app's background work finishes; returns what it opened. */
  static Intent settle(Activity activity) throws InterruptedException {
    long end = System.currentTimeMillis() + SETTLE_MS;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        return next;
      }
      Thread.sleep(50);
    }
    return null;
  }

  public static void report(Activity activity, int n) throws Exception {
    View root = activity.getWindow().getDecorView();
    System.out.println("== screen " + n + ": " + activity.getClass().getName());
    List<String> texts = new ArrayList<>();
    texts(root, texts);
    for (String t : texts) {
      System.out.println("   " + t);
    }
    int w = root.getWidth() > 0 ? root.getWidth() : 822;
    int h = root.getHeight() > 0 ? root.getHeight() : 1782;
    Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bmp));
    File out = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
    out.getParentFile().mkdirs();
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    System.out.println("   screenshot: " + out.getPath());
  }

  static void texts(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.toString().trim().length() > 0) {
        out.add(t.toString().trim());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        texts(g.getChildAt(i), out);
      }
    }
  }
}
