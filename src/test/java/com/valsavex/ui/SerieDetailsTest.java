/*
 * Runs the serie, anime and latest-episode screens under Robolectric against a local HTTP server
 * that each test starts fresh, and checks what the screens show and which Intent each tap starts.
 * Before each test, the server URL goes into a system property and the cached service and Injector
 * graph are cleared, so the next Injector.get builds them for that server; the server's settings
 * are then saved through ApiClient. After each test, all of that is undone. Tests open a page with
 * open, wait for lists with rows, then tap rows and choose dialog entries through the
 * MovieDetailsTest helpers pick, started, link and waitFor.
 */
package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import app.ui.listeners2.LatestEpisodesAdapter;
import injection.Injector;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

/** A serie's and an anime's page as a poster opens them (extra "movie"), and a latest episode, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SerieDetailsTest {
    /**
     * Base URL of this test's server. Expected links are built by appending paths such as
     * "files/stream/20111.m3u8" to it, so the asserts take it to end with a slash.
     */
    String server;
    /**
     * Settings as fetched from the server in startServer. Tests change fields such as
     * externalPlayer on this object and save it again, so pages opened afterwards read the change.
     */
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        // The returned base URL serves both for the system property below and for building
        // expected links.
        server = StandInServer.start(0);
        // The app's network layer reads the server from this property, which is why the cached
        // service is cleared right after it is set.
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        // Dropping the service and graph cached by an earlier test forces Injector.get below to
        // build new ones bound to this test's server; otherwise a graph pointing at a stopped
        // server would be reused.
        ServiceLocator.service = null;
        Injector.instance = null;
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // blockingFirst waits for the first settings item, so setup only goes on once the server
        // has answered.
        settings = graph.api.getSettings(null).blockingFirst();
        // Pages read settings such as the API key and player type through the ApiClient holder, so
        // they must be saved there before any page opens.
        graph.holder(ApiClient.class).saveSettings(settings);
    }

    @After
    public void stopServer() {
        // Resets the shared cast context so the next test's activities do not see the one created
        // during this test.
        com.google.android.gms.cast.framework.CastContext.sharedInstance = null;
        // Undoes setup in reverse: server, property, then cached service and graph, so no test
        // depends on another's state.
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /**
     * Only the id is set on the Media, so everything else the page shows must come from its own
     * server requests for that id. setup() takes the activity through create, start and resume
     * before it is returned.
     */
    static <T extends Activity> T open(Class<T> screen, String id) {
        Media media = new Media();
        media.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", media);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the list shows rows, laying it out as the screen would. */
    static RecyclerView rows(RecyclerView list) throws InterruptedException {
        // Polls up to 250 times, 20 ms apart (about 5 s at most), idling the main looper each time
        // so results posted from background requests reach the adapter. The loop ends as soon as
        // an adapter with at least one item exists; on timeout it goes on anyway and the caller's
        // asserts fail.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Measuring and laying out by hand at 1080 by 1920 makes the list bind view holders for
        // its visible rows, which findViewHolderForAdapterPosition in the tests depends on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps a player sheet's VLC, MX Player and Web Video Cast rows: each hands the link to its player. */
    static void playInEachExternalPlayer(android.app.Dialog sheet, Activity page, String link) throws InterruptedException {
        // The two arrays are matched by index: tapping rows[i] must start an intent for the
        // package at players[i].
        int[] rows = {R.id.vlc, R.id.mxPlayer, R.id.webCast};
        String[] players = {"org.videolan.vlc", "com.mxtech.videoplayer.ad", "com.instantbits.cast.webvideo"};
        for (int i = 0; i < rows.length; i++) {
            // Each tap is checked at once through the next started intent, so the checks follow
            // the order of the taps; every player must receive the same link as its data string.
            sheet.findViewById(rows[i]).performClick();
            Intent app = MovieDetailsTest.started(page);
            assertEquals(players[i], app.getPackage());
            assertEquals(link, app.getDataString());
        }
    }

    static String title(RecyclerView list, int position) {
        // The row must already be laid out by rows; otherwise findViewHolderForAdapterPosition
        // returns null and this line throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.episode_title)).getText().toString();
    }

    @Test
    public void aSeasonPickListsThatSeasonsEpisodes() throws Exception {
        // Serie 201 opens on its first season, which the server gives three episodes, the first
        // titled "1 - Low Tide".
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = rows(page.binding.seasonsList);
        assertEquals(3, episodes.getAdapter().getItemCount());
        assertEquals("1 - Low Tide", title(episodes, 0));

        // Choosing the second spinner entry makes the page load that season. Idling the looper
        // delivers the selection callback before rows waits for the new list.
        page.binding.categorySpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();

        episodes = rows(page.binding.seasonsList);
        assertEquals(2, episodes.getAdapter().getItemCount());
        assertEquals("1 - High Water", title(episodes, 0));
    }

    @Test
    public void anEpisodeTappedPlaysInTheBuiltInPlayerAfterTheServerPick() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = rows(page.binding.seasonsList);

        // The tap on the first episode leads to a server choice. Advancing the main looper's clock
        // by 11 seconds runs the tasks, delayed ones included, that the tap queued, before pick(0)
        // takes the first server.
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(0);

        Intent player = MovieDetailsTest.started(page);
        assertNotNull(player);
        // The built-in player is EasyPlexMainPlayer, and the link read from its intent is the
        // stream file the server gives for this episode's first server.
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server + "files/stream/20111.m3u8", MovieDetailsTest.link(player));
    }

    /** With the settings' external player on, the picked server of an episode goes to the player sheet; each row
     *  plays it in its player (VLC, MX Player, Web Video Cast, the app's). */
    @Test
    public void withTheExternalPlayerSettingAnEpisodesServerGoesToThePlayerSheet() throws Exception {
        // Saving again is needed because the page reads the player setting through the ApiClient
        // holder, not through this field.
        settings.externalPlayer = 1;
        Injector.get(RuntimeEnvironment.getApplication()).holder(ApiClient.class).saveSettings(settings);
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        rows(page.binding.seasonsList).findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(0);

        // The player sheet is the latest dialog shown after the server choice.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        playInEachExternalPlayer(sheet, page, server + "files/stream/20111.m3u8");
        // The app's own player row is tapped after the three external rows and must receive the
        // same link.
        sheet.findViewById(R.id.easyplexPlayer).performClick();
        assertEquals(server + "files/stream/20111.m3u8", MovieDetailsTest.link(MovieDetailsTest.started(page)));
    }

    @Test
    public void anAnimeOpensWithItsSeasonsAndItsFavouriteIsKeptLocally() throws Exception {
        AnimeDetailsActivity page = open(AnimeDetailsActivity.class, "301");
        // waitFor returns once the anime has loaded from the server, since currentAnime stays null
        // until then.
        MovieDetailsTest.waitFor(() -> page.currentAnime != null);
        assertEquals("Sky Blade", page.binding.director_content.getText().toString());
        // The season spinner holds one entry per season, two for anime 301.
        assertEquals(2, page.binding.season_spinner.getAdapter().getCount());
        // The licence flag is set nowhere, so the first-commit observer closes the page (b_2 kind 1).
        assertTrue(page.isFinishing());

        // The toast joins the added_mylist string and the title with nothing between them. The
        // loop polls isDownloaded for up to about 5 s, so the test does not depend on when the
        // local write finishes.
        page.binding.download_button.performClick();
        assertEquals(page.getString(R.string.added_mylist) + "Sky Blade", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 250 && !page.mediaRepository.isDownloaded(301); i++) {
            Thread.sleep(20);
        }
        assertTrue(page.mediaRepository.isDownloaded(301));
    }

    @Test
    public void anAnimeSeasonPickListsItsEpisodesAndOnePlays() throws Exception {
        AnimeDetailsActivity page = open(AnimeDetailsActivity.class, "301");
        // The first season's rows must be loaded before the spinner is changed.
        rows(page.binding.rcv_custom_genres);
        page.binding.season_spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView episodes = page.binding.rcv_custom_genres;
        // The list keeps its adapter, which already has rows, so waiting for a non-empty count
        // would end at once. The wait is instead on the first title changing to the second
        // season's, and each check lays the list out again through rows.
        for (int i = 0; i < 250 && !"1 - Storm Wall".equals(title(rows(episodes), 0)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, episodes.getAdapter().getItemCount());
        assertEquals("1 - Storm Wall", title(episodes, 0));

        // Position 1 is the season's second episode. Its first server plays a stream file from the
        // test server in the built-in player.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(0);

        Intent player = MovieDetailsTest.started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server + "files/stream/30122.m3u8", MovieDetailsTest.link(player));
    }

    @Test
    public void aLatestEpisodeRowOpensTheEpisodeScreenWhichPlaysItsLink() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // Takes the first item of the server's latest-episodes answer, so the row gets the same
        // data it would get in the app.
        LatestEpisodes latest = graph.api.getEpisodesByGenre(6, settings.getApiKey(), 1).blockingFirst().getLatestEpisodes().get(0);
        // The home's row, filled as EpisodeListObserver kind 1 fills it.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity hosts the row. The adapter's items, context and apiClient are set by
        // hand before it is attached, because no home screen code creates it here.
        LatestEpisodesAdapter row = new LatestEpisodesAdapter();
        row.items = java.util.Collections.singletonList(latest);
        row.context = home;
        row.apiClient = graph.holder(ApiClient.class);
        RecyclerView list = new RecyclerView(home);
        // The list needs a layout manager and must be in the content view before rows can lay it
        // out and bind the single row.
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(home));
        list.setAdapter(row);
        home.setContentView(list);
        rows(list).findViewHolderForAdapterPosition(0).itemView.performClick();

        // The row tap goes straight to EpisodeDetailsActivity, and that intent is then used to
        // build the screen.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(EpisodeDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Setting the screen up is enough to start the player; no tap is made, and the player link
        // must equal the latest episode's own link.
        EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, intent).setup().get();
        Intent player = MovieDetailsTest.started(screen);
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(latest.getLink(), MovieDetailsTest.link(player));
    }

    @Test
    public void theEpisodeMenuSendsAReportOfTheEpisode() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = rows(page.binding.seasonsList);

        // The popup is never shown. Its click listener is taken from the shadow and called with
        // the report item, which simulates the menu choice.
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.episode_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.report_menu));
        android.app.Dialog report = ShadowDialog.getLatestDialog();
        assertEquals("Harbor Lights : S01E2 : Undertow", ((TextView) report.findViewById(R.id.movietitle)).getText().toString());
        ((EditText) report.findViewById(R.id.et_post)).setText("No sound");
        // The report dialog's send button posts the typed message for this episode.
        report.findViewById(R.id.view_report).performClick();

        // Waits up to about 5 s for any toast, idling the looper so the report request's answer
        // reaches the main thread.
        for (int i = 0; i < 250 && ShadowToast.getTextOfLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(page.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
    }

    /** "Undertow"'s bostream link: its qualities come from the host; the pick plays in the app, or with player type 1
     *  the player sheet offers it (each row plays it in its player: VLC, MX Player, Web Video Cast, the app's). */
    @Test
    public void aHostLinksPickedQualityPlaysOrWithPlayerType1OffersThePlayerSheet() throws Exception {
        // Runs the whole flow twice on new pages: type 0 plays in the app, type 1 shows the player
        // sheet. The settings are saved before each page opens.
        for (int type : new int[] {0, 1}) {
            settings.externalPlayer = type;
            Injector.get(RuntimeEnvironment.getApplication()).holder(ApiClient.class).saveSettings(settings);
            SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
            rows(page.binding.seasonsList).findViewHolderForAdapterPosition(1).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            // The server dialog is kept so the wait below can tell when a new dialog has replaced
            // it.
            android.app.Dialog servers = ShadowDialog.getLatestDialog();
            // The third server is the host link. Choosing it makes the page ask the host for
            // qualities and show a second list, which has two entries.
            MovieDetailsTest.pick(2);
            MovieDetailsTest.waitFor(() -> ShadowDialog.getLatestDialog() != servers);
            assertEquals(2, ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());

            // The second quality is chosen. With type 1, every row of the sheet is checked before
            // the app's row; with either type, the last started intent carries that quality's HLS
            // link.
            MovieDetailsTest.pick(1);
            if (type == 1) {
                android.app.Dialog sheet = ShadowDialog.getLatestDialog();
                assertTrue(sheet.isShowing());
                playInEachExternalPlayer(sheet, page, server + "hosts/bostream/hls/e20112-720.m3u8");
                sheet.findViewById(R.id.easyplexPlayer).performClick();
            }
            assertEquals(server + "hosts/bostream/hls/e20112-720.m3u8", MovieDetailsTest.link(MovieDetailsTest.started(page)));
        }
    }

    /** The serie page's report: sent with the serie's title for two series (two reports on the first page), kept by
     *  the server; each dialog stays open until its own answer, then closes with the toast. */
    @Test
    @SuppressWarnings("unchecked")
    public void theSerieReportSendsTheMessageForItsTitleAndClosesWithAToast() throws Exception {
        // Each row holds a serie id, its expected title, then one or more messages. The inner loop
        // starts at index 2, so a row with two messages sends two reports from the same page.
        String[][] reports = {{"201", "Harbor Lights", "No sound", "Wrong subtitles"}, {"202", "Signal Lost", "Wrong subtitles"}};
        for (String[] report : reports) {
            SerieDetailsActivity page = open(SerieDetailsActivity.class, report[0]);
            // The background image opens the report only once its click listener is set, so the
            // test waits for that first.
            MovieDetailsTest.waitFor(() -> page.binding.backgroundImage.hasOnClickListeners());
            for (int message = 2; message < report.length; message++) {
                page.binding.backgroundImage.performClick();
                android.app.Dialog dialog = ShadowDialog.getLatestDialog();
                assertEquals(report[1], ((TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
                ((EditText) dialog.findViewById(R.id.et_post)).setText(report[message]);
                // The toast is reset before each send, so the check below cannot pass on the
                // previous report's toast.
                ShadowToast.reset();
                dialog.findViewById(R.id.view_report).performClick();
                // The dialog must still be open right after the click and close only once the
                // request has answered.
                assertTrue(dialog.isShowing());
                MovieDetailsTest.waitFor(() -> !dialog.isShowing());
                assertFalse(dialog.isShowing());
                assertEquals(page.getString(R.string.report_sent), ShadowToast.getTextOfLatestToast());
            }
        }
        // The server instance is read from its static running field and its reports list from that
        // instance, both through reflection with access checks off. The unchecked cast is why the
        // method suppresses that warning.
        java.lang.reflect.Field running = StandInServer.class.getDeclaredField("running"), kept = StandInServer.class.getDeclaredField("reports");
        running.setAccessible(true);
        kept.setAccessible(true);
        java.util.List<com.google.gson.JsonObject> held = (java.util.List<com.google.gson.JsonObject>) kept.get(running.get(null));
        // Reports are expected in sending order with their serie id and message: three in all
        // across both pages.
        String[][] sent = {{"201", "No sound"}, {"201", "Wrong subtitles"}, {"202", "Wrong subtitles"}};
        assertEquals(sent.length, held.size());
        for (int i = 0; i < sent.length; i++) {
            assertEquals(sent[i][0], held.get(i).get("id").getAsString());
            assertEquals(sent[i][1], held.get(i).get("message").getAsString());
        }
    }

    @Test
    public void theFavouriteButtonKeepsTheSerieInTheLocalList() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        rows(page.binding.seasonsList);

        // Without a signed-in user, the poster toggles the local favourite: the first tap adds it
        // and the second removes it. The wait polls isSubscribed for up to about 5 s, so the check
        // does not depend on when the stored state is written.
        page.binding.posterImage.performClick();
        assertEquals("Added: Harbor Lights", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 250 && !page.mediaRepository.isSubscribed(201); i++) {
            Thread.sleep(20);
        }
        assertTrue(page.mediaRepository.isSubscribed(201));

        page.binding.posterImage.performClick();
        assertEquals("Removed: Harbor Lights", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theResumeRowPlaysTheEpisodeKeptInTheHistory() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        rows(page.binding.seasonsList);
        // The history row for the second episode is inserted on its own thread, joined before
        // going on, so it runs off the main thread and is finished before the wait begins.
        History history = new History("201", "201", null, "S01E2 : Undertow", null, null);
        history.episodeFlag = "1";
        history.episodeId = "20112";
        Thread insert = new Thread(() -> page.mediaRepository.historyDao.insert(history));
        insert.start();
        insert.join();
        // Nothing else is called after the insert. The wait idles the looper until the page shows
        // the resume row and gives it a click listener.
        for (int i = 0; i < 250 && !(page.binding.menuLayout.getVisibility() == View.VISIBLE && page.binding.bottomLayout.hasOnClickListeners()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("S01E2 : Undertow", page.binding.counterText.getText().toString());

        page.binding.bottomLayout.performClick();
        // The resume tap leads to a server choice, so the loop waits for an AlertDialog, not just
        // any dialog.
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        MovieDetailsTest.pick(0);

        Intent player = MovieDetailsTest.started(page);
        assertEquals(server + "files/stream/20112.m3u8", MovieDetailsTest.link(player));
    }

    /** Plays the episode of the first season at the position in the player that the page's row starts. */
    static ActivityController<EasyPlexMainPlayer> play(SerieDetailsActivity page, int position) throws Exception {
        // Robolectric records started activities without creating them, so the page's started
        // intent is turned into a player activity by hand.
        rows(page.binding.seasonsList).findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(0);
        return Robolectric.buildActivity(EasyPlexMainPlayer.class, MovieDetailsTest.started(page)).setup();
    }

    /** Lets the player run for the given time (the stream's length is known once it has loaded). */
    static void run(long millis) throws InterruptedException {
        // Each step moves the looper clock 100 ms but sleeps only 10 ms of real time, giving the
        // player's background threads time to post their work. millis is rounded up to whole
        // steps, so 150 runs two steps, 200 ms in all.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    @Test
    public void anEpisodeLeftInThePlayerShowsItsProgressOnTheResumeRowWhichPlaysItOnFromThere() throws Exception {
        // A device has an id, which the resume point keeps.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        // Plays the second episode, lets two seconds of clock run so the stream loads, then seeks
        // to 1.5 s.
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        ActivityController<EasyPlexMainPlayer> player = play(page, 1);
        run(2000);
        player.get().exoPlayer.seekTo(1500L);

        // Leaving the player keeps the history entry and the episode's resume point.
        player.pause();
        // The row shows the time left of the episode and, on its bar, the part seen (1.5 s of 10 s).
        MovieDetailsTest.waitFor(() -> page.binding.infoText.getText().length() > 0);
        // The bar counts in hundredths of the stream: 1500 ms of 10000 ms gives 1500 / 10000 × 100
        // = 15.
        assertTrue(page.binding.infoText.getText().length() > 0);
        assertEquals(View.VISIBLE, page.binding.menuLayout.getVisibility());
        assertEquals(View.VISIBLE, page.binding.progressBar.getVisibility());
        assertEquals(15, page.binding.progressBar.getProgress());

        // The row plays the episode on from there, and leaving it again keeps that point.
        page.binding.bottomLayout.performClick();
        // The second player must start at or after the kept 1.5 s. After it pauses, the
        // half-second sleep and the idle let the new point reach the row, whose bar can only have
        // grown.
        MovieDetailsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        MovieDetailsTest.pick(0);
        ActivityController<EasyPlexMainPlayer> again = Robolectric.buildActivity(EasyPlexMainPlayer.class, MovieDetailsTest.started(page)).setup();
        run(1000);
        assertTrue(again.get().exoPlayer.getCurrentPosition() >= 1500L);
        again.pause();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.binding.progressBar.getProgress() >= 15);
    }

    @Test
    public void signedInTheFavouriteButtonTakesTheSerieOutOfTheServersFavourites() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // A user is signed in through the server's login answer before the page opens, so the page
        // uses the server's favourites; inFavorites turns true once the server reports serie 201
        // as one.
        graph.holder(app.managers.SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        MovieDetailsTest.waitFor(() -> page.inFavorites);
        assertTrue(page.inFavorites);

        page.binding.posterImage.performClick();
        // The tap sends the removal to the server, and the wait polls the server's favourite
        // status until it reads 0.
        MovieDetailsTest.waitFor(() -> graph.api.getFavoriteStatus("201").blockingFirst().getStatus() == 0);
        assertEquals(0, graph.api.getFavoriteStatus("201").blockingFirst().getStatus());
    }

    @Test
    public void theSerieAndAnimeMenusOpenTheCastQueueAndTheCastSettings() throws Exception {
        // Both pages are opened before the loop starts, so both activities exist during all the
        // checks.
        for (Activity page : new Activity[] {open(SerieDetailsActivity.class, "201"), open(AnimeDetailsActivity.class, "301")}) {
            // (The pages have no action bar: the options menu is made as the system makes it when opened.)
            android.view.Menu menu = new PopupMenu(page, page.getWindow().getDecorView()).getMenu();
            // onCreateOptionsMenu fills the PopupMenu's menu from the page's menu resource. Each
            // selected item must start its activity, checked through the next started intent.
            page.onCreateOptionsMenu(menu);
            page.onOptionsItemSelected(menu.findItem(R.id.action_show_queue));
            assertEquals(com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
            page.onOptionsItemSelected(menu.findItem(R.id.action_settings));
            assertEquals(com.valsavex.ui.player.cast.settings.CastPreference.class.getName(),
                    shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anEmbedEpisodeOpensEmbedActivityAndAHostLinkIsResolvedFirst() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = rows(page.binding.seasonsList);

        // The second episode's second server is a host link, which the page resolves first. The
        // started link must be on the test server and must not be the host's embed page path.
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(1);
        Intent player = MovieDetailsTest.started(page);
        assertTrue(MovieDetailsTest.link(player).startsWith(server) && !MovieDetailsTest.link(player).contains("/e/e20112"));

        // In season two, the second episode's first server is an embed. It opens EmbedActivity
        // with the page URL in the "link" extra instead of the player.
        page.binding.categorySpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        episodes = rows(page.binding.seasonsList);
        episodes.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        MovieDetailsTest.pick(0);
        Intent embed = MovieDetailsTest.started(page);
        assertEquals(EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(server + "files/embed/20122.html", embed.getStringExtra("link"));
    }

    @Test
    public void theAnimeResumeRowPlaysTheEpisodeKeptInTheHistory() throws Exception {
        AnimeDetailsActivity page = open(AnimeDetailsActivity.class, "301");
        // The anime must be loaded before the history row is written, so the page has its data
        // when the history arrives.
        for (int i = 0; i < 250 && page.currentAnime == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        History history = new History("301", "301", null, "S01E2 : Cloud Line", null, null);
        history.episodeFlag = "anime";
        history.episodeId = "30112";
        Thread insert = new Thread(() -> page.mediaRepository.historyDao.insert(history));
        insert.start();
        insert.join();
        // The anime page shows the resume episode's name in my_loading_text, and the wait ends
        // once that view has any text.
        for (int i = 0; i < 250 && page.binding.my_loading_text.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals("S01E2 : Cloud Line", page.binding.my_loading_text.getText().toString());

        // Unlike the serie page, this tap starts the player with no server choice.
        page.binding.bottom_content.performClick();

        assertEquals(server + "files/stream/30112.m3u8", MovieDetailsTest.link(MovieDetailsTest.started(page)));
    }

    @Test
    public void theSerieCommentsDialogListsAndSendsComments() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(app.managers.SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        // Signed in, the page loads the serie's comments when it opens. controlsLayout opens the
        // comments dialog, which fills its own list.
        MovieDetailsTest.waitFor(() -> page.commentAdapter.getItemCount() > 0);
        assertTrue(page.commentAdapter.getItemCount() > 0);
        page.binding.controlsLayout.performClick();
        android.app.Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        MovieDetailsTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // before is an effectively final local so the wait's lambda can use it; sending a comment
        // must grow the dialog's list by exactly one.
        int before = list.getAdapter().getItemCount();
        assertTrue(before > 0);

        ((EditText) comments.findViewById(R.id.comment_message)).setText("The second season is better.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        MovieDetailsTest.waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theSerieShareButtonSendsItsLink() throws Exception {
        SerieDetailsActivity page = open(SerieDetailsActivity.class, "201");
        // The share tap needs the loaded media. The text it sends must name the serie and hold a
        // path with the serie id.
        MovieDetailsTest.waitFor(() -> page.media != null);
        page.binding.shareImage.performClick();
        Intent share = MovieDetailsTest.started(page);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Harbor Lights"));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("/series/201"));
    }

    @Test
    public void theAnimeEpisodeMenuListsTheEpisodesCommentsAndSendsOne() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(app.managers.SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        AnimeDetailsActivity page = open(AnimeDetailsActivity.class, "301");
        RecyclerView episodes = rows(page.binding.rcv_custom_genres);
        // This episode menu is a list popup window rather than a PopupMenu. Its first entry, the
        // comments, is clicked through the ListView of the latest popup window.
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_menu).performClick();
        ((android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        android.app.Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        MovieDetailsTest.waitFor(() -> list.getAdapter() != null);
        // The first episode has no comments yet, so the list starts empty and the sent comment
        // brings it to one.
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) comments.findViewById(R.id.comment_message)).setText("Best opening so far.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        MovieDetailsTest.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(page.getString(R.string.comment_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anAnimeEpisodeDownloadsTheLinkOfThePickedServer() throws Exception {
        AnimeDetailsActivity page = open(AnimeDetailsActivity.class, "301");
        RecyclerView episodes = rows(page.binding.rcv_custom_genres);
        // The download icon leads to a server choice. After the first server is picked, the first
        // DownloadManager request, read through its shadow, must target that server's stream file.
        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_download).performClick();
        MovieDetailsTest.pick(0);

        android.app.DownloadManager downloads = page.getSystemService(android.app.DownloadManager.class);
        assertEquals(server + "files/stream/30111.m3u8",
                shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }
}
