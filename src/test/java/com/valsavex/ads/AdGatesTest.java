/*
 * Drives the app's detail, home, live-stream and player screens under Robolectric against a
 * StandInServer, switching the ad network in the served settings from round to round. In each
 * round a test edits the shared settings object, saves it with saveSettings and builds a screen.
 * It then clicks the gate's watch-ads view, waits with started or rows and checks the stream that
 * plays. The played link is read from the started intent's MediaLinkBuilder extra and compared
 * with the server's path for that title's id. Setup and teardown clear the static singletons
 * around each test, so every test starts with a new graph and server.
 */
package com.valsavex.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import app.callbacks.CatalogFragment;
import app.episodes.Episode;
import app.main.AppUtils;
import app.player.ads.EpisodeAdapter2;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import app.ui.listeners2.LatestEpisodesAdapter;
import model.LoginAction;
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
    /**
     * This is the address returned by StandInServer.start; expected links are built by appending
     * paths such as "files/stream/103.m3u8" to it.
     */
    String server;
    /**
     * The settings are fetched once per test and then changed in place; each round saves them
     * again before building a screen, so that screen reads the round's values.
     */
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        // The first emission is awaited on the test thread, so every test starts with the server's
        // settings already in hand.
        settings = Injector.get(RuntimeEnvironment.getApplication()).api.getSettings(null).blockingFirst();
        // This value is set before any test makes its own edits, so all tests share it.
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
        // The same settings object is saved on every call, so edits made since the last call reach
        // screens built afterwards; the graph is returned so callers can reach api,
        // mediaRepository and the holders.
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(settings);
        return graph;
    }

    Media movie(String id) {
        // The settings are saved first, and then the movie is fetched with their API key, blocking
        // on the first emission.
        return saveSettings().api.getMediaById(id, settings.getApiKey()).blockingFirst();
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms, so it waits about 250
     * × 20 = 5000 ms plus idle time. The sleep lets work on other threads post results that the
     * next idle runs. Returns null if no activity was started by then.
     */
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
        // getParcelableExtra gives null when the extra is missing, so a player intent without it
        // fails here with a NullPointerException rather than with an assertion.
        return ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl();
    }

    /** Waits until the list shows rows, laid out as the screen would. */
    static RecyclerView rows(RecyclerView list) throws InterruptedException {
        // The wait ends once an adapter is set and holds items, or after 250 rounds of 20 ms; an
        // empty list falls through without failing.
        for (int i = 0; i < 250 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A fixed 1080 × 1920 measure and layout makes the RecyclerView bind its view holders;
        // without it, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void theMovieUnlockDialogPlaysTheMovieAfterTheRewardedAdOfEachNetwork() throws Exception {
        // Each network gets a new page for movie 103, so no state from an earlier round's ad is
        // carried over; the network name in each assertion tells which round failed.
        for (String network : new String[] {"Admob", "Applovin", "Ironsource", "UnityAds", "Appodeal", "Facebook", "StartApp"}) {
            settings.rewardedNetwork = network;
            Media media = movie("103");
            MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity.class).putExtra("movie", media)).setup().get();

            page.onLoadSubscribeDialog(media, true);
            // The subscribe dialog just shown is the latest one, so its watch-ads view is the gate
            // being tested.
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent next = started(page);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/103.m3u8", link(next));
        }
    }

    /** The notification screen's watch-ads button (a_2 kind 4): the movie plays once the rewarded ad has run. */
    @Test
    public void theNotificationScreensWatchAdsButtonPlaysTheMovieAfterTheRewardedAd() throws Exception {
        for (String network : new String[] {"StartApp", "Applovin"}) {
            settings.rewardedNetwork = network;
            Media media = movie("103");
            MovieNotificationLaunchActivity launch = Robolectric.buildActivity(MovieNotificationLaunchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MovieNotificationLaunchActivity.class).putExtra("movie", media)).setup().get();
            // The launch screen's countdown is cancelled before anything else is driven, so the
            // click below is what starts the player that the assertions check.
            launch.countdownTimer.cancel();

            // The handler is constructed and fired directly with a null view, instead of being
            // reached through a layout click.
            new com.paypal.pyplcheckout.utils.a_2(launch, media, new android.app.Dialog(launch), 4).onClick(null);

            Intent next = started(launch);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/103.m3u8", link(next));
        }
    }

    @Test
    public void theEpisodeCountdownShowsTheSettingsAdPageAndPlaysOnlyAfterTenSeconds() throws Exception {
        // The ad page is a file on the test server, so the URL loaded into the dialog's WebView
        // can be compared exactly.
        settings.adWebViewUrl = server + "files/help.html";
        settings.watchAdsToUnlock = 1;
        saveSettings();
        // Only the id is set; the page loads the seasons and episodes of series 201 from the
        // server.
        Media serie = new Media();
        serie.setId("201");
        SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
        RecyclerView episodes = rows(page.binding.seasonsList);

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Nine seconds is still inside the ten-second countdown, so the ad page must be showing
        // and no activity may have started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        WebView ad = ShadowDialog.getLatestDialog().findViewById(R.id.webViewVideoBeforeAds);
        assertEquals(server + "files/help.html", shadowOf(ad).getLastLoadedUrl());
        assertNull(shadowOf(page).getNextStartedActivity());

        // Two more seconds bring the total to 9 + 2 = 11 seconds, past ten, so only now should the
        // first episode, 20111, start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(server + "files/stream/20111.m3u8", link(started(page)));
    }

    @Test
    public void theResumeRowPlaysTheKeptEpisodeAfterTheRewardedAdOfEachNetwork() throws Exception {
        settings.watchAdsToUnlock = 1;
        for (String network : new String[] {"Applovin", "Vungle", "Ironsource", "AppNext", "StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            settings.rewardedNetwork = network;
            saveSettings();
            Media serie = new Media();
            serie.setId("201");
            SerieDetailsActivity page = Robolectric.buildActivity(SerieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SerieDetailsActivity.class).putExtra("movie", serie)).setup().get();
            rows(page.binding.seasonsList);
            // The history entry names series 201 and episode 20112 with episodeFlag "1", so the
            // resume row offers that episode rather than the first one.
            History history = new History("201", "201", null, "S01E2 : Undertow", null, null);
            history.episodeFlag = "1";
            history.episodeId = "20112";
            // The insert runs on its own thread and is joined, so the entry is stored before the
            // polling below waits for the resume row.
            Thread insert = new Thread(() -> page.mediaRepository.historyDao.insert(history));
            insert.start();
            insert.join();
            // Polls up to 1000 × 20 ms, about 20 seconds, until the resume bar is visible and has
            // a click listener; clicking earlier would find nothing to run.
            for (int i = 0; i < 1000 && !(page.binding.menuLayout.getVisibility() == View.VISIBLE && page.binding.bottomLayout.hasOnClickListeners()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            page.binding.bottomLayout.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            // After the ad, the gate lists the episode's servers in an AlertDialog, which may
            // appear only after background work, so the loop waits for it.
            for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertTrue(network, ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);

            Intent next = started(page);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/20112.m3u8", link(next));
        }
    }

    @Test
    public void anAnimeEpisodeUnlockedByTheRewardedAdOfEachNetworkPlays() throws Exception {
        // The WebView path is switched off and an AppNext reward placement id is set, so every
        // listed network goes through its own rewarded ad.
        settings.enableWebview = 0;
        settings.watchAdsToUnlock = 1;
        settings.appnextRewardPlacementId = "standin-appnext-rewarded";
        for (String network : new String[] {"Admob", "Applovin", "Vungle", "AppNext", "Ironsource", "StartApp", "UnityAds", "Appodeal", "Facebook"}) {
            settings.rewardedNetwork = network;
            saveSettings();
            Media anime = new Media();
            anime.setId("301");
            AnimeDetailsActivity page = Robolectric.buildActivity(AnimeDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AnimeDetailsActivity.class).putExtra("movie", anime)).setup().get();
            // On the anime page, the episodes are listed in rcv_custom_genres.
            RecyclerView episodes = rows(page.binding.rcv_custom_genres);

            episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The episode click posts the gate dialog, so the looper is idled before the dialog is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent next = started(page);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/30111.m3u8", link(next));
        }
    }

    @Test
    public void theLiveStreamPagePlacesTheBannersTheSettingsEnableAndNoneForAPremiumUser() throws Exception {
        // These four banner flags are switched on in addition to whatever banners the server's
        // settings already enable.
        settings.facebookBanner = 1;
        settings.unityBanner = 1;
        settings.ironsourceBanner = 1;
        settings.startappBanner = 1;
        StreamingetailsActivity page = stream(saveSettings(), "401");
        // The first page is for a user without premium, so each enabled slot must hold exactly one
        // banner and the ad layout must be visible.
        assertEquals(1, page.binding.bannerContainer.getChildCount());
        assertEquals(1, page.binding.unityContainer.getChildCount());
        assertEquals(1, page.binding.ironSourceContainer.getChildCount());
        assertEquals(View.VISIBLE, page.binding.adLayout.getVisibility());

        LoginAction user = new LoginAction();
        user.premium = 1;
        // The premium user is stored in the ApiClient holder, and a new page is built so that it
        // reads this user.
        saveSettings().holder(ApiClient.class).setUser(user);
        page = stream(saveSettings(), "401");
        assertEquals(View.GONE, page.binding.bannerContainer.getVisibility());
        assertEquals(View.GONE, page.binding.infoBar.getVisibility());
        // The sum checks all three containers at once: with a premium user, none of them may hold
        // a banner.
        assertEquals(0, page.binding.bannerContainer.getChildCount() + page.binding.unityContainer.getChildCount()
            + page.binding.ironSourceContainer.getChildCount());
    }

    /** The AdMob banner the settings turn on (the stand-in's data: its unit id, its flag on) is placed in the live
     *  stream page's slot and loaded. */
    @Test
    public void theLiveStreamPagesAdmobSlotHoldsTheLoadedBannerOfItsUnit() throws Exception {
        StreamingetailsActivity page = stream(saveSettings(), "401");
        // The extra idle lets the banner's load, posted to the main looper, finish before the
        // loaded flag is checked.
        shadowOf(Looper.getMainLooper()).idle();

        // The AdMob banner is expected as the first child of infoBar, and its unit id must match
        // the settings' banner unit id.
        com.google.android.gms.ads.AdView banner = (com.google.android.gms.ads.AdView) page.binding.infoBar.getChildAt(0);
        assertEquals(settings.getAdmobBannerUnitId(), banner.adUnitId);
        assertTrue(banner.loaded);
        assertEquals(View.VISIBLE, page.binding.infoBar.getVisibility());
    }

    @Test
    public void aLiveStreamPlaysAfterTheRewardedAdOfEachNetwork() throws Exception {
        // A StartApp id is set so that the StartApp round has a value to start with.
        settings.startappId = "stand-in";
        for (String network : new String[] {"Applovin", "Vungle", "Ironsource", "AppNext", "StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            settings.rewardedNetwork = network;
            StreamingetailsActivity page = stream(saveSettings(), "401");

            // listButton opens the gate's dialog on the live-stream page; after the ad, stream 401
            // must start.
            page.binding.listButton.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent next = started(page);
            assertNotNull(network, next);
            assertEquals(network, server + "files/stream/401.m3u8", link(next));
        }
    }

    /**
     * Callers pass saveSettings()'s result, so the settings are stored before the page is built.
     * The page gets a Media with only its id set, and the loop waits up to 250 × 20 ms for the
     * page to fill its stream field.
     */
    static StreamingetailsActivity stream(Injector graph, String id) throws InterruptedException {
        Media stream = new Media();
        stream.id = id;
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class,
            new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream)).setup().get();
        for (int i = 0; i < 250 && page.stream == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return page;
    }

    @Test
    public void theLatestEpisodeRowGatePlaysTheEpisodeAfterTheRewardedAdOfEachNetwork() throws Exception {
        settings.watchAdsToUnlock = 1;
        settings.startappId = "stand-in";
        for (String network : new String[] {"Vungle", "Ironsource", "AppNext", "StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            settings.rewardedNetwork = network;
            saveSettings();
            // A new main screen is built each round, so the home fragment loads its lists with
            // that round's settings.
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            // The first row of trendingList is cast to the latest-episodes holder, so its
            // adapter's items give the expected link below.
            LatestEpisodesAdapter.ViewHolder row = (LatestEpisodesAdapter.ViewHolder) rows(home.binding.trendingList).findViewHolderForAdapterPosition(0);

            // The row opens the episode's screen, whose play gate (DialogClickRouter kind 13) offers the ad.
            row.itemView.performClick();
            Intent open = started(main);
            assertEquals(network, EpisodeDetailsActivity.class.getName(), open.getComponent().getClassName());
            // The episode screen is built from the intent the row started, so it gets the same
            // extras the app passed.
            EpisodeDetailsActivity screen = Robolectric.buildActivity(EpisodeDetailsActivity.class, open).setup().get();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

            Intent next = started(screen);
            assertNotNull(network, next);
            // The expected link is taken from the row's own first item instead of a fixed path, so
            // the check follows whatever episode the server lists first.
            assertEquals(network, row.adapter.items.get(0).getLink(), link(next));
        }
    }

    @Test
    public void theFeaturedCardsPlayButtonRunsTheWatchAdsGateThroughEachNetworksRewardedAd() throws Exception {
        // This test sets adNetwork, not rewardedNetwork, for each round.
        settings.enableWebview = 0;
        settings.watchAdsToUnlock = 1;
        for (String network : new String[] {"Applovin", "Vungle", "Ironsource", "AppNext", "StartApp", "UnityAds", "Admob", "Facebook", "Appodeal"}) {
            settings.adNetwork = network;
            saveSettings();
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            RecyclerView row = rows(home.binding.latestList);
            // Scrolling alone does not bind the second card, so rows lays the list out again
            // before holder 1 is fetched.
            row.scrollToPosition(1);
            rows(row);
            app.ui.listeners2.MediaListAdapter.DetailsScreen card = (app.ui.listeners2.MediaListAdapter.DetailsScreen) row.findViewHolderForAdapterPosition(1);
            // The title check confirms the second card is movie 103's before its play button is
            // used.
            assertEquals("Orbit of Glass", card.binding.movietitle.getText().toString());

            // Not premium, watch-ads on: the movie is fetched, then the subscribe dialog offers the ad.
            android.app.Dialog before = ShadowDialog.getLatestDialog();
            card.binding.PlayButtonIcon.performClick();
            // The play click fetches the movie before showing the dialog, so the loop waits until
            // a dialog other than the one saved before the click is on top.
            for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == before; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // The ad's end opens the movie's page, or lists its servers, whose first plays.
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next == null && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog) {
                android.widget.ListView servers = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
                servers.performItemClick(servers.getChildAt(0), 0, 0);
                next = started(main);
            }
            assertNotNull(network, next);
            // When the movie's page opens, its "movie" extra must be 103; otherwise the intent is
            // the player and must carry 103's stream.
            if (MovieDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
                assertEquals(network, "103", ((Media) next.getParcelableExtra("movie")).getId());
            } else {
                assertEquals(network, server + "files/stream/103.m3u8", link(next));
            }
        }
    }

    /** The continue-watching row's watch-ads gate: the settings' network's ad (AdMob's loaded with the rows), then the
     *  row's callback plays the title (its servers, the first picked). */
    @Test
    public void theContinueWatchingRowsWatchAdsGateShowsTheSettingsNetworksAdThenPlaysTheTitle() throws Exception {
        settings.enableWebview = 0;
        settings.watchAdsToUnlock = 1;
        // A history entry for 103 gives the continue-watching list a first row to click.
        saveSettings().mediaRepository.saveHistory(new History("103", "103", null, "Orbit of Glass", null, ""));
        for (String network : new String[] {"Admob", "Applovin"}) {
            settings.rewardedNetwork = network;
            saveSettings();
            BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
            CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            app.stream.dialogs.MediaBinder rows = home.historyAdapter;
            app.stream.dialogs.MediaBinder.StreamPlayerHandler row =
                (app.stream.dialogs.MediaBinder.StreamPlayerHandler) rows(home.binding.actorList).findViewHolderForAdapterPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            // This keeps the rewarded ad the adapter loaded with the rows, so the check below can
            // tell whether it was replaced after being shown.
            com.google.android.gms.ads.rewarded.RewardedAd loaded = rows.rewardedAd;

            row.viewHolder.image.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            // The wait ends when the server list appears as an AlertDialog, or after 250 rounds of
            // 20 ms.
            for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            if (network.equals("Admob")) {
                // For AdMob, the ad loaded with the rows must have received the dismiss callback,
                // and the adapter must now hold a different ad.
                assertTrue(loaded != null && loaded.fullScreenContentCallback instanceof app.stream.dialogs.RewardedAdDismissCallback);
                assertTrue(rows.rewardedAd != null && rows.rewardedAd != loaded);
            } else {
                // For the other network, the AppLovin ad's listener must be the rewarded listener
                // that leads on to playback.
                assertTrue(rows.appLovinAd.listener instanceof app.stream.dialogs.AppLovinRewardedListener);
            }
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
            assertEquals(network, server + "files/stream/103.m3u8", link(started(main)));
        }
    }

    /** The player's episode list (guide, then episodes): a picked episode plays after the settings' interstitial. */
    @Test
    public void anEpisodePickedInThePlayersListPlaysAfterTheAdOfEachNetwork() throws Exception {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
            android.provider.Settings.Secure.ANDROID_ID, "device-1");
        settings.watchAdsToUnlock = 1;
        // The chained assignment gives all six keys the same string, so any network in the list
        // has a value to start with.
        settings.startappId = settings.appodealAppKey = settings.ironsourceAppKey = settings.ironsourceInterstitialPlacement
            = settings.vunglePlacementId = settings.unityInterstitialPlacementId = "stand-in";
        for (String network : new String[] {"Admob", "Applovin", "Vungle", "AppNext", "Ironsource", "StartApp", "UnityAds", "Appodeal", "Facebook"}) {
            settings.adNetwork = network;
            Injector graph = saveSettings();
            // The series is loaded synchronously, and its first season's first episode is handed
            // to the player.
            Media serie = graph.mediaRepository.getSerieDetails("201", "k").blockingFirst();
            Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
            AppUtils.startPlayer(RuntimeEnvironment.getApplication(), episode.videos.get(0).getLink(), episode, graph.apiClient);
            // The intent startPlayer sent to the application is taken and given the series, so the
            // player can list its episodes.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("movie", serie);
            EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
            // Paused while the list is used: the episode resumes where the last round left it and would end meanwhile.
            player.exoPlayer.pause();
            // Three seconds let the player settle before the guide is opened; two more pass before
            // the episodes button is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            player.controlsBinding.movie_guide_text.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            player.binding.episodePrimaryButton.performClick();

            // Position 2 is the third episode; rows lays the list out again after the scroll, so
            // that holder is bound before it is clicked.
            rows(player.binding.episodeRecycler).scrollToPosition(2);
            ((EpisodeAdapter2.EpisodeViewHolder) rows(player.binding.episodeRecycler).findViewHolderForAdapterPosition(2))
                .binding.episodeLayout.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();
            // Three seconds give the ad and the switch to the new episode time to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // The episode is expected to play in the same player, so the check reads the current
            // media item's URI instead of a started intent.
            assertEquals(network, serie.getSeasons().get(0).getEpisodes().get(2).videos.get(0).getLink(),
                player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        }
    }
}
