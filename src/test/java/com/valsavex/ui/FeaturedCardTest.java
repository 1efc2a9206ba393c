/*
 * Robolectric tests for the home screen's featured row check each card's favourite, trailer, play
 * and link buttons, signed out and signed in, against a local HTTP server. The setup matches the
 * browse tests, but keeps the server's base address, the Injector graph and the settings in
 * fields, so a test can change settings and build the links it expects. card builds the main
 * activity once per test, waits until the row holds its seven entries, and lays the row out at the
 * requested position to return that card's holder. started and until poll the main looper the same
 * way, with a 250-turn limit.
 */
package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.callbacks.CatalogFragment;
import app.managers.SessionManager;
import app.model.media.MediaLinkBuilder;
import app.ui.listeners2.AdInterstitialHandler;
import app.ui.listeners2.MediaListAdapter;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The home's featured cards, from the server's featured list: 101 and 103 (movies), 201 (serie), 301 (anime),
 * then the data's own entries 401 (live stream), 102 (movie with a host link) and 901 (an entry with a link).
 */
@RunWith(RobolectricTestRunner.class)
public class FeaturedCardTest {
    /**
     * The server's base address; expected links are built on it, such as server +
     * "files/help.html".
     */
    String server;
    Injector graph;
    /**
     * The settings object a test may change and save again before opening a card.
     */
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        graph = Injector.get(RuntimeEnvironment.getApplication());
        settings = graph.api.getSettings(null).blockingFirst();
        graph.holder(ApiClient.class).saveSettings(settings);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Runs the main looper, letting a little time pass each turn, until the condition holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each turn, so one that already holds costs no idling.
        // Otherwise, each of at most 250 turns advances the looper by 20 ms and sleeps 20 ms.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        // Re-checking the condition turns a timeout into an assertion failure.
        assertTrue(done.getAsBoolean());
    }

    /**
     * JUnit creates a new test instance for each test, so main starts out null and card builds one
     * activity that all later cards share.
     */
    BaseActivity main;

    /** The home's featured row, once it has come, laid out at the card. */
    MediaListAdapter.DetailsScreen card(int position) throws InterruptedException {
        if (main == null) {
            main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        }
        RecyclerView row = ((CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.latestList;
        // Seven is the full featured list: four from the server and three from the data's own
        // entries.
        until(() -> row.getAdapter() != null && row.getAdapter().getItemCount() == 7);
        // Scrolling and laying out the row creates the holder for that position; without this
        // step, findViewHolderForAdapterPosition would return null.
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        return (MediaListAdapter.DetailsScreen) row.findViewHolderForAdapterPosition(position);
    }

    Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        // Once an Intent is found, the short-circuit stops further polls, including until's final
        // check, from consuming a later launch and losing this one.
        until(() -> next[0] != null || (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        return next[0];
    }

    static int icon(MediaListAdapter.DetailsScreen card) {
        // Reads the resource id the favourite icon was created from, so it can be compared with
        // R.drawable constants.
        return shadowOf(card.binding.addToFavorite.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theFavouriteButtonKeepsAMovieASerieAndAnAnimeInTheirLocalTablesAndTakesThemOutAgain() throws Exception {
        app.data.repo.MediaRepository local = graph.mediaRepository;
        MediaListAdapter.DetailsScreen movie = card(0);
        // A card that is not kept shows add_from_queue; after a tap, the same holder switches to
        // ic_in_favorite.
        assertEquals(R.drawable.add_from_queue, icon(movie));

        movie.binding.linearAddFavorite.performClick();
        // Each kind of title goes into its own table: the movies are checked with isWatched, the
        // serie with isSubscribed and the genreDao row, and the anime with isDownloaded and the
        // downloadDao row.
        until(() -> local.isWatched(101));
        assertEquals(R.drawable.ic_in_favorite, icon(movie));
        card(1).binding.linearAddFavorite.performClick();
        until(() -> local.isWatched(103));
        card(2).binding.linearAddFavorite.performClick();
        until(() -> local.isSubscribed(201));
        assertEquals("Harbor Lights", local.genreDao.getAll().blockingFirst().get(0).getName());
        card(3).binding.linearAddFavorite.performClick();
        until(() -> local.isDownloaded(301));
        assertEquals("Sky Blade", local.downloadDao.getAll().blockingFirst().get(0).getName());

        // Kept already: a second tap takes each out.
        for (int position = 0; position < 4; position++) {
            // All four cards are tapped back to back, and a single wait then checks that all four
            // removals happened.
            card(position).binding.linearAddFavorite.performClick();
        }
        until(() -> !local.isWatched(101) && !local.isWatched(103) && !local.isSubscribed(201) && !local.isDownloaded(301));
        assertEquals(R.drawable.add_from_queue, icon(card(0)));
    }

    @Test
    public void signedInTheFavouriteButtonAddsAMovieASerieAndAnAnimeToTheAccountsFavouritesAndASecondTapTakesThemOut() throws Exception {
        // Signing in this account makes the favourite button talk to the server's account
        // favourites instead of the local tables.
        graph.holder(SessionManager.class).setUser(graph.api.getEmail("secret2", "ben@example.com", null, null, null).execute().body());
        String[] ids = {"103", "201", "301"};
        // kept counts down from 1 to 0: the first round adds each title (status 1), and the second
        // removes it (status 0).
        for (int kept = 1; kept >= 0; kept--) {
            for (int position = 1; position < 4; position++) {
                MediaListAdapter.DetailsScreen card = card(position);
                // First the account's favourites say none is kept; on the second round each card's own tap kept it.
                int shown = kept == 1 ? R.drawable.add_from_queue : R.drawable.ic_in_favorite;
                // The icon is polled because the account's favourite state reaches the card
                // asynchronously.
                until(() -> icon(card) == shown);
                card.binding.linearAddFavorite.performClick();
                String id = ids[position - 1];
                // A final copy of kept for the lambda, which cannot capture the loop variable.
                int status = kept;
                until(() -> graph.api.getFavoriteStatus(id).blockingFirst().getStatus() == status);
            }
            // Position 0 (101) is never tapped, so its status stays 0 in both rounds.
            assertEquals(0, graph.api.getFavoriteStatus("101").blockingFirst().getStatus());
        }
        assertEquals(R.drawable.add_from_queue, icon(card(3)));
    }

    /** Signed in, an add or a removal the server refuses (its session has ended) says so, and each card shows its
     *  title as the account keeps it. */
    @Test
    public void signedInAChangeTheServerRefusesLeavesTheCardsTitleAsItWas() throws Exception {
        graph.holder(SessionManager.class).setUser(graph.api.getEmail("secret2", "ben@example.com", null, null, null).execute().body());
        String[] ids = {"101", "103", "201", "301"};
        for (int position = 0; position < 4; position++) {
            MediaListAdapter.DetailsScreen card = card(position);
            // Position 0 is only checked for the add_from_queue icon and left out, so 101 remains
            // the one title the account does not keep.
            until(() -> icon(card) == R.drawable.add_from_queue);
            if (position == 0) {
                continue;
            }
            card.binding.linearAddFavorite.performClick();
            String id = ids[position];
            until(() -> graph.api.getFavoriteStatus(id).blockingFirst().getStatus() == 1);
        }
        // Test code only: the server forgets its sessions, so it answers 401 to what needs a user.
        java.lang.reflect.Field running = StandInServer.class.getDeclaredField("running");
        running.setAccessible(true);
        Object stand = running.get(null);
        java.lang.reflect.Field tokens = StandInServer.class.getDeclaredField("tokens"), device = StandInServer.class.getDeclaredField("deviceUser");
        tokens.setAccessible(true);
        device.setAccessible(true);
        ((java.util.Map<?, ?>) tokens.get(stand)).clear();
        device.set(stand, null);
        // The movie at 0 is not kept: its add is refused; the rest are: their removals are refused.
        for (int position = 0; position < 4; position++) {
            MediaListAdapter.DetailsScreen card = card(position);
            boolean kept = position > 0;
            // A refused removal shows "Erro ao remover dos favoritos", while a refused add shows
            // "Error".
            String error = kept ? "Erro ao remover dos favoritos" : "Error";
            // Resetting the toasts makes getTextOfLatestToast report only this tap's message.
            org.robolectric.shadows.ShadowToast.reset();
            card.binding.linearAddFavorite.performClick();
            until(() -> error.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
            // After the refusal, both the icon and isFavorite stay as the account had them.
            assertEquals(kept ? R.drawable.ic_in_favorite : R.drawable.add_from_queue, icon(card));
            assertEquals(kept, card.isFavorite);
        }
    }

    @Test
    public void theTrailerButtonOpensTheTrailerPageOfAMovieAndASerieButNotOffWifiWhenTheSettingSaysWifiOnly() throws Exception {
        // Wi-Fi only, and the device is not on Wi-Fi: the dialog says so and no page opens.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("wifi_check", true).commit();
        MediaListAdapter.DetailsScreen movie = card(1);
        // Keeping the earlier dialog lets the wait notice a newly shown one.
        Dialog before = ShadowDialog.getLatestDialog();
        movie.binding.linearInfoTrailer.performClick();
        until(() -> ShadowDialog.getLatestDialog() != before);
        // The title read here is the first child of the parent of bt_getcode in the new dialog.
        assertEquals("Wi-Fi only", ((TextView) ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).getParent()).getChildAt(0)).getText().toString());
        assertNull(shadowOf(main).getNextStartedActivity());

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("wifi_check", false).commit();
        // Each pair is a card position and the Media id the trailer page should receive.
        for (String[] entry : new String[][] {{"1", "103"}, {"2", "201"}}) {
            card(Integer.parseInt(entry[0])).binding.linearInfoTrailer.performClick();
            Intent trailer = started();
            assertEquals(TrailerPreviewActivity.class.getName(), trailer.getComponent().getClassName());
            assertEquals(entry[1], ((Media) trailer.getParcelableExtra("movie")).getId());
        }
    }

    @Test
    public void thePlayButtonOpensTheSerieAndAnimePagesAndPlaysTheLiveStreamAfterItsAd() throws Exception {
        // The serie and anime cards open their details pages instead of playing.
        card(2).binding.PlayButtonIcon.performClick();
        Intent serie = started();
        assertEquals(SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("201", ((Media) serie.getParcelableExtra("movie")).getId());
        card(3).binding.PlayButtonIcon.performClick();
        Intent anime = started();
        assertEquals(AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("301", ((Media) anime.getParcelableExtra("movie")).getId());

        // The live stream: ads on and no premium, so the interstitial shows first; once closed, its servers.
        MediaListAdapter.DetailsScreen stream = card(4);
        Dialog before = ShadowDialog.getLatestDialog();
        stream.binding.PlayButtonIcon.performClick();
        // The server list is the first new AlertDialog; it appears only after the interstitial is
        // done.
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick at position 0 picks the first server.
        servers.performItemClick(null, 0, 0);
        Intent player = started();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        // The expected link comes from the server's own streaming detail for 401, so the test does
        // not depend on a fixed string.
        String link = graph.api.getStreamingDetail("401", null).blockingFirst().getVideos().get(0).getLink();
        assertEquals(link, ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl());
    }

    /** An interstitial that fails to load does not stop the live stream: its servers come all the same. */
    @Test
    public void theLiveStreamPlaysWhenItsInterstitialFailsToLoad() throws Exception {
        MediaListAdapter.DetailsScreen stream = card(4);
        Media media = graph.api.getStreamingDetail("401", null).blockingFirst();
        Dialog before = ShadowDialog.getLatestDialog();
        // A handler built for the stream card, with onError called the way a failed load would
        // call it, should lead straight to the server list.
        new AdInterstitialHandler(stream, null, "streaming", media).onError(null, null);
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        assertEquals(media.getVideos().get(0).getLink(), ((MediaLinkBuilder) started().getParcelableExtra("easyplex_media_key")).getUrl());
    }

    @Test
    public void theEntryWithALinkOpensItsLinkInTheBrowser() throws Exception {
        MediaListAdapter.DetailsScreen entry = card(6);
        assertEquals(View.GONE, entry.binding.PlayButtonIcon.getVisibility());
        entry.binding.customAdFeatured.performClick();
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(server + "files/help.html", browser.getDataString());
    }

    /** Quiet Comet's card with the settings' player choice on: its Main server offers the player sheet, whose
     *  rows each play the server's link in their player: VLC, MX Player, Web Video Cast, then the app's player. */
    @Test
    public void eachRowOfAMovieCardsPlayerSheetPlaysInItsPlayer() throws Exception {
        // Turning enableWebview off and playerChoice on, then saving, makes the choice of a server
        // open the player sheet instead of playing at once.
        settings.enableWebview = 0;
        settings.playerChoice = 1;
        graph.holder(ApiClient.class).saveSettings(settings);
        MediaListAdapter.DetailsScreen movie = card(1);
        Dialog before = ShadowDialog.getLatestDialog();
        movie.binding.PlayButtonIcon.performClick();
        // The servers' list (the home's update offer is an AlertDialog too, without a list).
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getListView() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // rows and players are parallel arrays: the sheet row at index i must start an app with
        // the package at the same index.
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        String[] players = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        for (int i = 0; i < rows.length; i++) {
            sheet.findViewById(rows[i]).performClick();
            Intent app = started();
            assertEquals(players[i], app.getPackage());
            // Each external player receives the same stream URL, "files/stream/103.m3u8" under the
            // server's address.
            assertEquals(server + "files/stream/103.m3u8", app.getDataString());
        }
        // The sheet's own player row starts EasyPlexMainPlayer and passes the URL inside a
        // MediaLinkBuilder.
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        Intent player = started();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server + "files/stream/103.m3u8", ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl());
    }

    @Test
    public void aHostLinkOfAMovieCardOffersItsQualitiesThenThePlayersAndTheChosenOnePlaysIt() throws Exception {
        settings.enableWebview = 0;
        settings.playerChoice = 1;
        graph.holder(ApiClient.class).saveSettings(settings);

        // 102's servers: the second is a host that offers two qualities.
        MediaListAdapter.DetailsScreen movie = card(5);
        Dialog before = ShadowDialog.getLatestDialog();
        movie.binding.PlayButtonIcon.performClick();
        until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog servers = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 is the second server, the host that offers qualities.
        servers.getListView().performItemClick(null, 1, 1);
        // Waiting for an AlertDialog other than the server list catches the qualities list once it
        // has loaded.
        until(() -> ShadowDialog.getLatestDialog() != servers && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, qualities.getCount());
        assertEquals("480p", qualities.getItemAtPosition(0).toString());
        assertEquals("720p", qualities.getItemAtPosition(1).toString());

        // Picking position 1 (720p) opens the player sheet for that quality.
        qualities.performItemClick(null, 1, 1);
        Dialog players = ShadowDialog.getLatestDialog();
        assertNotNull(players.findViewById(R.id.mxPlayer));
        players.findViewById(R.id.mxPlayer).performClick();
        Intent mx = started();
        assertEquals("com.mxtech.videoplayer.ad", mx.getPackage());
        // The chosen quality's link is "hosts/bostream/hls/m102-720.m3u8" under the server's
        // address.
        assertEquals(server + "hosts/bostream/hls/m102-720.m3u8", mx.getDataString());
    }
}
