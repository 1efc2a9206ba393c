package com.valsavex.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import adlisteners.DownloadProgressListener;
import api.ServiceLocator;
import com.download.library.NotificationCancelReceiver;
import com.valsavex.ui.base.BaseActivity;
import injection.Injector;
import ma.t_2;
import ma.v_2;
import ma.y_2;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The in-app update's file downloader: its result offers the APK to install; its notification's cancel. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {
    String server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        app = RuntimeEnvironment.getApplication();
        DownloadsTest.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** As the update dialog's download button sets the task up in download mode 1. */
    @Test
    public void theSavedApkIsOfferedForInstallThroughTheFileProvider() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        TextView done = new TextView(main);
        ProgressBar bar = new ProgressBar(main, null, android.R.attr.progressBarStyleHorizontal);
        DownloadProgressListener listener = new DownloadProgressListener(main, done,
                new LinearLayout(main), new LinearLayout(main), new LinearLayout(main), bar);
        t_2 task = new t_2();
        task.x = main;
        task.h = server + "files/app/update.apk";
        // The public Download folder inside external storage, as on a device (Robolectric's
        // getExternalStoragePublicDirectory lies outside its getExternalStorageDirectory).
        task.y = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), "app.apk");
        task.y.getParentFile().mkdirs();
        task.c = false;
        task.z = task.A = task.K = listener;
        v_2 downloader = new v_2();
        downloader.b = task;
        downloader.k = true;
        downloader.a();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2048, task.y.length());
        assertEquals("Completado", done.getText().toString());
        assertEquals(100, bar.getProgress());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://com.valsavex.provider/external/Download/app.apk", install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Only the notification's own cancel action, with the download's url as TAG, stops it. */
    @Test
    public void theNotificationsCancelActionStopsTheDownloadOfItsTag() {
        String url = server + "files/app/update.apk";
        v_2 running = new v_2();
        y_2.a_2.a.a.put(url, running);

        new NotificationCancelReceiver().onReceive(app, new Intent("com.download.cancelled").putExtra("TAG", url));
        app.sendBroadcast(new Intent(app.getPackageName() + ".com.download.cancelled").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(running.cancelled);

        app.sendBroadcast(new Intent(app.getPackageName() + ".com.download.cancelled")
                .setPackage(app.getPackageName()).putExtra("TAG", url));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(running.cancelled);
        y_2.a_2.a.a.remove(url);
    }
}
