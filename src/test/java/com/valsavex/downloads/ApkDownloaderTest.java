/*
 * Robolectric tests of the in-app update flow against StandInServer. setUp starts the server on a
 * free port, passes its address through the SERVER_PROPERTY system property, and clears
 * ServiceLocator.service and Injector.instance so that nothing built in an earlier test is reused.
 * tearDown undoes each of these. Most tests fetch the server's settings with keepSettings, change
 * one field, save it through the injector's ApiClient, and then open BaseActivity to check its
 * update dialog or its absence. The last test calls NotificationCancelReceiver directly and also
 * sends the package-scoped cancel broadcast.
 */
package com.valsavex.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import api.ServiceLocator;
import client.ApiClient;
import com.download.library.NotificationCancelReceiver;
import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.splash.SplashActivity;
import injection.Injector;
import ma.v_2;
import ma.y_2;
import settings.AppSettings;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The in-app update: the main screen's update dialog, its download and install offer; its notification's cancel. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {
    /**
     * The base address returned by StandInServer.start. Tests append paths such as
     * files/app/update.apk directly to it.
     */
    String server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        app = RuntimeEnvironment.getApplication();
        // Clears FileProvider's static root cache, so the content URI asserted for the saved APK
        // is built from this run's folders.
        DownloadsTest.forgetFileProviderRoots();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** The main screen the launcher's splash opens, with the stand-in's settings kept. */
    static BaseActivity launch() throws Exception {
        // The splash starts the next screen asynchronously, so await polls until an activity is
        // queued. That queued intent then builds the BaseActivity whose update dialog the tests
        // inspect.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        DownloadsTest.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(BaseActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
    }

    /** From the launcher, the settings announcing version 2: the update dialog's button saves the APK and offers it for install. */
    @Test
    public void theUpdateDialogDownloadsTheApkAndOffersItForInstall() throws Exception {
        BaseActivity main = launch();
        // The public Download folder, which here lies outside getExternalStorageDirectory.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // Launching alone shows the update dialog, before any click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.update_download).performClick();
        // The install offer is started as an activity only after the download ends, so waiting for
        // a started activity also waits for the download to finish.
        DownloadsTest.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // The saved file is named EasyPlex-2.apk in the public Download folder and must be 2048
        // bytes long.
        assertEquals(2048, new File(downloads, "EasyPlex-2.apk").length());
        assertEquals("Completado", ((TextView) dialog.findViewById(R.id.update_status)).getText().toString());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.update_bar)).getProgress());
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The expected URI joins the provider authority, the root name and the file's canonical
        // path. That is why getCanonicalPath is used here and not the absolute path.
        assertEquals("content://com.valsavex.provider/root" + new File(downloads, "EasyPlex-2.apk").getCanonicalPath(), install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** A download that fails (no APK at the address) offers nothing for install and leaves the app open. */
    @Test
    public void aFailedUpdateDownloadOffersNoInstall() throws Exception {
        AppSettings settings = keepSettings();
        // The download address is replaced with a path the server is expected not to serve, so the
        // download cannot succeed.
        settings.downloadUrl = server + "files/app/missing.apk";
        Injector.get(app).holder(ApiClient.class).saveSettings(settings);
        // BaseActivity is built directly, without the splash, so it starts with the settings saved
        // just before.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.update_download).performClick();
        // After the click, the test waits until y_2.a_2.a.a is empty. It then checks that no
        // activity was started and that the screen is not finishing.
        DownloadsTest.await(() -> y_2.a_2.a.a.isEmpty());
        assertNull(shadowOf(main).peekNextStartedActivity());
        assertFalse(main.isFinishing());
    }

    /** Update mode other than 1: the button opens the download address instead. */
    @Test
    public void inTheOtherModeTheUpdateButtonOpensTheDownloadAddress() {
        AppSettings settings = keepSettings();
        settings.updateMode = 0;
        Injector.get(app).holder(ApiClient.class).saveSettings(settings);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();

        ShadowDialog.getLatestDialog().findViewById(R.id.update_download).performClick();
        // The click must start an activity right away, with no download waited for.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(server + "files/app/update.apk", open.getDataString());
    }

    /** Settings that announce the app's own version code offer no update. */
    @Test
    public void noUpdateDialogWhenTheSettingsAnnounceTheAppsOwnVersion() {
        AppSettings settings = keepSettings();
        settings.latestVersion = 1;
        Injector.get(app).holder(ApiClient.class).saveSettings(settings);
        Robolectric.buildActivity(BaseActivity.class).setup();
        // Building the activity must show no dialog at all, so getLatestDialog returns null.
        assertNull(ShadowDialog.getLatestDialog());
    }

    AppSettings keepSettings() {
        // Fetches the server's settings through the injector's api, with a null argument, and
        // blocks for the first emission. Callers change one field and save the result before
        // building BaseActivity.
        return Injector.get(app).api.getSettings(null).blockingFirst();
    }

    /** Only the notification's own cancel action, with the download's url as TAG, stops it. */
    @Test
    public void theNotificationsCancelActionStopsTheDownloadOfItsTag() {
        String url = server + "files/app/update.apk";
        v_2 running = new v_2();
        // running is registered under the url key before any cancel is sent, so each cancel path
        // can be checked against the same object.
        y_2.a_2.a.a.put(url, running);

        // Two signals arrive first: a direct onReceive with the bare action
        // "com.download.cancelled" (TAG included), and a broadcast with the package-prefixed
        // action but no TAG. After both, running.cancelled must still be false.
        new NotificationCancelReceiver().onReceive(app, new Intent("com.download.cancelled").putExtra("TAG", url));
        app.sendBroadcast(new Intent(app.getPackageName() + ".com.download.cancelled").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(running.cancelled);

        // Only the package-prefixed action carrying the same url as TAG sets running.cancelled.
        app.sendBroadcast(new Intent(app.getPackageName() + ".com.download.cancelled")
                .setPackage(app.getPackageName()).putExtra("TAG", url));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(running.cancelled);
        // The entry is removed so that a later test doesn't find it in y_2.a_2.a.a.
        y_2.a_2.a.a.remove(url);
    }
}
