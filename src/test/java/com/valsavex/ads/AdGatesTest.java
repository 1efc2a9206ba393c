package com.valsavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import injection.Injector;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/** The ad gates: the settings name the network, its stand-in runs, the app's continuation plays. */
@RunWith(RobolectricTestRunner.class)
public class AdGatesTest {
    String server;
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        settings = Injector.get(RuntimeEnvironment.getApplication()).api.getSettings(null).blockingFirst();
        settings.serverChooser = 0;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Keeps the settings as the splash does; the screens read them from there. */
    Injector saveSettings() {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(settings);
        return graph;
    }

    Media movie(String id) {
        return saveSettings().api.getMediaById(id, settings.getApiKey()).blockingFirst();
    }

    static Intent started(Activity activity) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    static String link(Intent player) {
        return ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl();
    }

    /** Waits until the list shows rows, laid out as the screen would. */
    static RecyclerView rows(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theMovieUnlockDialogPlaysTheMovieAfterTheRewardedAdOfEachNetwork() throws Exception {
        for (String network : new String[] {"Admob", "Applovin", "Ironsource", "UnityAds", "Appodeal", "Facebook", "StartApp"}) {
            settings.rewardedNetwork = network;
            Media media = movie("103");
            MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media)).setup().get();

            page.onLoadSubscribeDialog(media, true);
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent next = started(page);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/103.m3u8", link(next));
        }
    }

    @Test
    public void theEpisodeCountdownShowsTheSettingsAdPageAndPlaysOnlyAfterTenSeconds() throws Exception {
        settings.adWebViewUrl = server + "files/help.html";
        saveSettings();
        Media serie = new Media();
        serie.setId("201");
        SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        RecyclerView episodes = rows(page.binding.seasonsList);

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        WebView ad = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(server + "files/help.html", shadowOf(ad).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(server + "files/stream/20111.m3u8", link(started(page)));
    }
}
