/*
 * Starts the app against a StandInServer and saves the settings it serves, then opens the settings
 * screen and clicks the aspect-ratio row. It picks the second entry of the dialog's list and
 * checks that the row's text follows the pick. Setup and teardown reset the same static
 * ServiceLocator and Injector fields, so each test builds its graph against that test's server
 * address.
 */
package com.valsavex.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import api.ServiceLocator;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.ui.settings.SettingsActivity;
import injection.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The settings screen's aspect-ratio row: its picker lists the five ratios and shows the one picked. */
@RunWith(RobolectricTestRunner.class)
public class AspectRatioPickerTest {

    @Before
    public void setUp() throws Exception {
        // The address must be in the system property before the singletons are cleared below, so
        // that the next lookup reads it.
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        // With both fields null, the following Injector.get builds a new graph instead of reusing
        // one left by an earlier test.
        Injector.instance = null;
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // The settings are fetched synchronously and stored in the ApiClient holder, which the
        // settings screen reads.
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    @Test
    public void thePickedRatioIsShown() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The click shows the picker dialog, and getLatestDialog returns it.
        settings.binding.secondLayout.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView ratios = dialog.getListView();
        assertEquals(5, ratios.getAdapter().getCount());
        ratios.performItemClick(ratios.getAdapter().getView(1, null, ratios), 1, 1);
        // The main looper is idled so that updates posted by the pick reach the row's text before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.player_43), settings.binding.itemTextViewSecondItem.getText().toString());
    }
}
