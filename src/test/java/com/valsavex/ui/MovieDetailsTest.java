package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import api.ServiceLocator;
import app.details.AppodealDetailsRewardListener;
import app.details.RewardListener;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.trailer.TrailerPreviewActivity;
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
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** A movie's page as the home's poster opens it (extra "movie"), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    String server;
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        // The settings the splash keeps from the server.
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        settings = graph.api.getSettings(null).blockingFirst();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    Media movie(String id) {
        Injector.get(RuntimeEnvironment.getApplication()).holder(ApiClient.class).saveSettings(settings);
        return Injector.get(RuntimeEnvironment.getApplication()).api.getMediaById(id, settings.getApiKey()).blockingFirst();
    }

    <T extends Activity> T open(Class<T> screen, Media media) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", media);
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    /** Picks an item of the list dialog the page shows. */
    static void pick(int which) {
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        list.getListView().performItemClick(null, which, which);
    }

    static String link(Intent player) {
        return ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl();
    }

    @Test
    public void theCloseAppFlagIsOffWhileThePurchaseCheckHasNotPassed() {
        MovieDetailsActivity page = open(MovieDetailsActivity.class, movie("101"));
        assertFalse(page.hasTask);
    }

    @Test
    public void anEmbedServerOpensEmbedActivityWithItsLinkOnceTheRewardIsEarned() throws Exception {
        Media media = movie("101");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        new RewardListener(page, false, media).onUserEarnedReward(null);

        Intent next = started(page);
        assertEquals(EmbedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server + "files/embed/101.html", next.getStringExtra("link"));
    }

    @Test
    public void theChosenServerPlaysInTheBuiltInPlayer() throws Exception {
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        page.startPlayback(media);
        pick(1);

        Intent next = started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(server + "files/stream/103-480.m3u8", link(next));
    }

    @Test
    public void aHostLinkIsResolvedBeforeThePlayerStarts() throws Exception {
        settings.serverChooser = 0;
        Media media = movie("102");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        page.playMedia(media);

        Intent next = started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        assertTrue(link(next).startsWith(server) && !link(next).contains("/e/m102"));
    }

    @Test
    public void watchingTheRewardedAdFromTheUnlockDialogPlaysTheMovie() throws Exception {
        settings.serverChooser = 0;
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        page.onLoadSubscribeDialog(media, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

        Intent next = started(page);
        assertEquals(server + "files/stream/103.m3u8", link(next));
    }

    @Test
    public void theRewardOnTheDownloadPathHandsTheDownloadLinkToTheDownloadFlow() {
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        new AppodealDetailsRewardListener(page, false, media).onRewardedVideoFinished(1, "reward");
        pick(0);

        assertEquals(page.getString(R.string.download_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNotificationScreenPlaysTheMovieWhenItsCountdownEnds() throws Exception {
        MovieNotificationLaunchActivity launch = open(MovieNotificationLaunchActivity.class, movie("103"));
        assertEquals("Orbit of Glass", launch.binding.titleText.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));

        assertEquals(server + "files/stream/103.m3u8", link(started(launch)));
    }

    @Test
    public void aPremiumMovieFromANotificationNeedsASubscription() throws Exception {
        MovieNotificationLaunchActivity launch = open(MovieNotificationLaunchActivity.class, movie("104"));

        launch.binding.playButton.performClick();

        assertEquals(launch.getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void theTrailerPreviewShowsTheTitle() {
        TrailerPreviewActivity trailer = open(TrailerPreviewActivity.class, movie("101"));
        assertEquals("The Silent Harbor", ((TextView) trailer.findViewById(R.id.movietitle)).getText().toString());
        assertNotNull(trailer.playerView);
    }
}
