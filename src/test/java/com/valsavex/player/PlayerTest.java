package com.valsavex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import ads.AdSource;
import api.ServiceLocator;
import app.episodes.Episode;
import app.main.AppUtils;
import app.player.listeners.PlayerHideClickListener;
import com.google.android.exoplayer2.Player;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.valsavex.data.local.EasyPlexDatabase;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import injection.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StandInServer;

/** The built-in player against the API server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    Application app;

    @Before
    public void startServer() throws Exception {
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        Injector.instance = null;
        app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Opens the player with the intent the app's launcher started, and lets it load. */
    ActivityController<EasyPlexMainPlayer> open() throws InterruptedException {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), intent.getComponent().getClassName());
        ActivityController<EasyPlexMainPlayer> controller = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup();
        EasyPlexMainPlayer player = controller.get();
        for (int i = 0; i < 300 && player.exoPlayer.getPlaybackState() != Player.STATE_READY; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return controller;
    }

    /** The link plays: the player is ready and its position moves on as time passes. */
    static void assertPlays(EasyPlexMainPlayer player, String url) throws InterruptedException {
        assertEquals(url, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertEquals(Player.STATE_READY, player.exoPlayer.getPlaybackState());
        long position = player.exoPlayer.getCurrentPosition();
        idle(() -> player.exoPlayer.getCurrentPosition() >= position + 1000);
        assertTrue(player.exoPlayer.getCurrentPosition() >= position + 1000);
    }

    @Test
    public void aMoviePickedPlaysItsLinkAndIsKeptInHistoryWithItsResumePoint() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        String url = movie.getStreamSources().get(0).getLink();
        AppUtils.startPlayer(app, url, movie, Injector.get(app).apiClient);

        ActivityController<EasyPlexMainPlayer> controller = open();
        assertPlays(controller.get(), url);

        // Leaving the player keeps where it stood.
        controller.pause();
        EasyPlexDatabase db = Injector.get(app).database;
        Resume resume = null;
        for (int i = 0; i < 500 && resume == null; i++) {
            resume = valueOf(db.resumeDao().getById(103));
            Thread.sleep(20);
        }
        assertEquals("103", resume.getTmdbId());
        assertEquals(AppUtils.getDeviceId(app), resume.getDeviceId());
        assertTrue(db.historyDao().exists(103));
    }

    static <T> T valueOf(LiveData<T> data) {
        data.observeForever(value -> { });
        shadowOf(Looper.getMainLooper()).idle();
        return data.getValue();
    }

    /** The options sheet's refresh row plays the link again from its start and closes the sheet. */
    @Test
    public void refreshSeeksToTheStartAndClosesTheOptionsSheet() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();
        player.exoPlayer.seekTo(4000L);
        player.bottomSheetDialog = new BottomSheetDialog(player);
        player.bottomSheetDialog.show();

        new PlayerHideClickListener(player, 1).onClick(null);

        assertEquals(0L, player.exoPlayer.getCurrentPosition());
        assertFalse(player.bottomSheetDialog.isShowing());
    }

    /** The options sheet's external-player row hands the link to the player picked (VLC); a player not installed
     *  (MX Player) opens its market page instead. */
    @Test
    public void anExternalPlayerPickedGetsTheLinkOrItsMarketPage() throws Exception {
        Injector graph = Injector.get(app);
        settings.AppSettings settings = graph.api.getSettings(null).blockingFirst();
        settings.externalPlayer = 1;
        graph.holder(client.ApiClient.class).saveSettings(settings);
        Media movie = graph.mediaRepository.getMovieDetails("103", "k").blockingFirst();
        String url = movie.getStreamSources().get(0).getLink();
        AppUtils.startPlayer(app, url, movie, graph.apiClient);
        EasyPlexMainPlayer player = open().get();

        pickExternalPlayer(player, 0);
        Intent vlc = shadowOf(app).getNextStartedActivity();
        assertEquals(AppUtils.VLC_PACKAGE, vlc.getPackage());
        assertEquals(url, vlc.getDataString());

        // MX Player not installed: only a store app takes the intent.
        shadowOf(app).checkActivities(true);
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, market);
        pickExternalPlayer(player, 1);
        assertEquals("market://details?id=" + AppUtils.MX_PLAYER_PACKAGE, shadowOf(app).getNextStartedActivity().getDataString());
    }

    static void pickExternalPlayer(EasyPlexMainPlayer player, int row) {
        player.controlsBinding.moreLayout.performClick();
        player.bottomSheetDialog.findViewById(com.valsavex.R.id.bottom_external_players).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, row, row);
    }

    /** While an anime plays, the guide button's genre overlay lists the series of the genre picked; the serie
     *  picked there plays its first episode. */
    @Test
    public void aSeriePickedInTheGenreOverlayPlays() throws Exception {
        Media anime = Injector.get(app).api.getAnimeDetail("301", "k").blockingFirst();
        AppUtils.startPlayer(app, anime.getSeasons().get(0).getEpisodes().get(0).videos.get(0).getLink(), anime,
                Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();

        player.controlsBinding.movie_guide_text.performClick();
        pickGenre(player.binding.movieGenreSpinner, () -> player.binding.relatedList.getAdapter() != null, 5); // Drama
        idle(() -> player.tvGenreAdapter.getItemCount() > 0);
        assertTrue(player.binding.relatedList.isShown() && player.binding.movieGenreSpinner.isShown());
        assertPicking(player, (app.player.ads.MediaAdapter) player.tvGenreAdapter, 0, "201");
    }

    /** While a movie plays, the related list holds the movies of the genre picked; the movie picked there plays
     *  the link chosen in the qualities picker. */
    @Test
    public void aMoviePickedInTheRelatedListPlaysTheQualityChosen() throws Exception {
        Injector graph = Injector.get(app);
        settings.AppSettings settings = graph.api.getSettings(null).blockingFirst();
        settings.qualitySelection = 1;
        graph.holder(client.ApiClient.class).saveSettings(settings);
        Media movie = graph.mediaRepository.getMovieDetails("106", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, graph.apiClient);
        EasyPlexMainPlayer player = open().get();

        // The lists' button shows with the other controls; a tap on it opens them.
        assertTrue(player.controlsBinding.movie_guide_text.isShown());
        player.controlsBinding.movie_guide_text.performClick();
        pickGenre(player.binding.movieGenreSpinner, () -> player.binding.episodesList.getAdapter() != null, 1); // Adventure
        idle(() -> player.episodeGenreAdapter.getItemCount() > 0
                && "103".equals(String.valueOf(((Media) player.episodeGenreAdapter.getCurrentList().get(0)).getId())));
        app.player.ads.MediaAdapter2 rows = (app.player.ads.MediaAdapter2) player.episodeGenreAdapter;
        assertEquals(player.binding.episodesList.getAdapter(), rows);
        assertTrue(player.binding.episodesList.isShown() && player.binding.movieGenreSpinner.isShown());
        assertEquals(1, rows.getItemCount());
        assertEquals("103", String.valueOf(((Media) rows.getCurrentList().get(0)).getId()));
        app.player.ads.MediaAdapter2.MediaViewHolder2 row = rows.onCreateViewHolder(player.binding.episodesList, 0);
        rows.onBindViewHolder(row, 0);
        row.binding.itemFrame.performClick();
        idle(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        String url = graph.mediaRepository.getMovieDetails("103", "k").blockingFirst().getStreamSources().get(1).getLink();
        assertEquals(url, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** A movie picked in the related list whose link is a host page plays the link the stream resolver reads there,
     *  and the history keeps it under its title. */
    @Test
    public void aHostLinkPickedInTheRelatedListIsResolvedAndKeptUnderItsTitle() throws Exception {
        EasyPlexMainPlayer player = openWesternRelatedList();
        app.player.ads.MediaAdapter2 rows = (app.player.ads.MediaAdapter2) player.episodeGenreAdapter;
        app.player.ads.MediaAdapter2.MediaViewHolder2 row = rows.onCreateViewHolder(player.binding.episodesList, 0);
        rows.onBindViewHolder(row, 0);
        row.binding.itemFrame.performClick();

        String resolved = System.getProperty(ServiceLocator.SERVER_PROPERTY) + "hosts/voe/hls/m102.m3u8";
        idle(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null
                && resolved.equals(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()));
        assertEquals(resolved, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        com.valsavex.data.local.entity.History kept = null;
        for (int i = 0; i < 250 && kept == null; i++) {
            kept = Injector.get(app).database.historyDao().getAll().blockingFirst().stream()
                    .filter(h -> "102".equals(h.getId())).findFirst().orElse(null);
            Thread.sleep(20);
        }
        assertEquals("Crimson Valley", kept.getTitle());
    }

    /** Plays movie 106 and opens the player's related list on Western, whose first title is movie 102. */
    private EasyPlexMainPlayer openWesternRelatedList() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("106", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();

        player.controlsBinding.movie_guide_text.performClick();
        pickGenre(player.binding.movieGenreSpinner, () -> player.binding.episodesList.getAdapter() != null, 11); // Western
        idle(() -> player.episodeGenreAdapter.getItemCount() > 0
                && "102".equals(String.valueOf(((Media) player.episodeGenreAdapter.getCurrentList().get(0)).getId())));
        return player;
    }

    /** A movie picked in the related list plays when its AdMob interstitial fails to load. */
    @Test
    public void aMoviePickedInTheRelatedListPlaysWhenItsAdFailsToLoad() throws Exception {
        EasyPlexMainPlayer player = openWesternRelatedList();
        app.player.ads.MediaAdapter2 rows = (app.player.ads.MediaAdapter2) player.episodeGenreAdapter;
        new app.player.ads.AdmobMediaLoadCallback(rows, (Media) rows.getCurrentList().get(0)).onAdFailedToLoad(null);

        String resolved = System.getProperty(ServiceLocator.SERVER_PROPERTY) + "hosts/voe/hls/m102.m3u8";
        idle(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null
                && resolved.equals(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()));
        assertEquals(resolved, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** While an episode plays, the related list holds the series of the genre picked; the serie picked there plays
     *  its first episode. */
    @Test
    public void aSeriePickedInTheRelatedListOfAnEpisodePlays() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.startPlayer(app, episode.videos.get(0).getLink(), episode, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();

        player.controlsBinding.movie_guide_text.performClick();
        pickGenre(player.binding.movieGenreSpinner, () -> player.binding.relatedList.getAdapter() != null, 9); // Sci-Fi
        idle(() -> player.movieGenreAdapter.getItemCount() > 0);
        assertEquals(player.binding.relatedList.getAdapter(), player.movieGenreAdapter);
        assertTrue(player.binding.relatedList.isShown() && player.binding.movieGenreSpinner.isShown());
        assertEquals(1, player.movieGenreAdapter.getItemCount());
        // The genre loaded first and the one picked fill the list through one observer of the genre id.
        assertEquals(1, observers(player.genreIdLiveData));
        assertPicking(player, (app.player.ads.MediaAdapter) player.movieGenreAdapter, 0, "202");

        // A serie that has no season yet gets the no-stream dialog.
        Media empty = Injector.get(app).mediaRepository.getSerieDetails("202", "k").blockingFirst();
        empty.getSeasons().clear();
        new app.player.ads.MediaObserver((app.player.ads.MediaAdapter.MediaViewHolder)
                player.movieGenreAdapter.onCreateViewHolder(player.binding.relatedList, 0)).onNext(empty);
        assertEquals("OK", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(com.valsavex.R.id.bt_getcode)).getText().toString());
    }

    /** The genre overlay (its button over the player) lists the titles of the genre picked in its spinner; a serie
     *  picked there plays its first episode. */
    @Test
    public void aSeriePickedInTheOverlayButtonsGenreListPlays() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();

        player.binding.overlayButton.performClick();
        pickGenre(player.binding.genreSpinner, () -> player.genreAdapter != null, 9); // Sci-Fi: Orbit of Glass, Signal Lost
        idle(() -> player.genreAdapter.getItemCount() == 2
                && "202".equals(String.valueOf(((Media) player.genreAdapter.getCurrentList().get(1)).getId())));
        assertEquals(player.binding.relatedList.getAdapter(), player.genreAdapter);
        assertTrue(player.binding.relatedList.isShown() && player.binding.genreSpinner.isShown());
        assertEquals("103", String.valueOf(((Media) player.genreAdapter.getCurrentList().get(0)).getId()));
        assertEquals("202", String.valueOf(((Media) player.genreAdapter.getCurrentList().get(1)).getId()));
        assertPicking(player, (app.player.ads.MediaAdapter) player.genreAdapter, 1, "202");
    }

    /** Picks a genre once the spinner is ready (a shown spinner loads its first genre on its own, so the test waits
     *  for that list, otherwise its answer could arrive last and replace the list). */
    static void pickGenre(android.widget.Spinner genres, java.util.function.BooleanSupplier firstLoaded, int position)
            throws InterruptedException {
        idle(firstLoaded);
        genres.getOnItemSelectedListener().onItemSelected(genres, null, position, position);
    }

    /** Clicks a serie row and checks that the serie's first episode plays. */
    static void assertPicking(EasyPlexMainPlayer player, app.player.ads.MediaAdapter rows, int position, String serieId)
            throws InterruptedException {
        app.player.ads.MediaAdapter.MediaViewHolder row = (app.player.ads.MediaAdapter.MediaViewHolder)
                rows.onCreateViewHolder(player.binding.relatedList, 0);
        rows.onBindViewHolder(row, position);
        row.binding.itemFrame.performClick();
        Media serie = Injector.get(player.getApplication()).mediaRepository.getSerieDetails(serieId, "k").blockingFirst();
        String url = serie.getSeasons().get(0).getEpisodes().get(0).videos.get(0).getLink();
        idle(() -> player.exoPlayer != null && player.exoPlayer.getCurrentMediaItem() != null
                && url.equals(player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString()));
        assertEquals(url, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** How many observers the live data has (test code only: LiveData counts them in a private map). */
    static int observers(androidx.lifecycle.LiveData<?> data) throws Exception {
        java.lang.reflect.Field kept = androidx.lifecycle.LiveData.class.getDeclaredField("mObservers");
        kept.setAccessible(true);
        return ((androidx.arch.core.internal.SafeIterableMap<?, ?>) kept.get(data)).size();
    }

    static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** An embedded link opens in the web view with the settings' user agent. */
    @Test
    public void anEmbedLinkOpensInTheWebView() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("101", "k").blockingFirst();
        String url = movie.getStreamSources().get(0).getLink();
        EmbedActivity embed = Robolectric.buildActivity(EmbedActivity.class,
                new Intent(app, EmbedActivity.class).putExtra("link", url)).setup().get();

        assertEquals(url, shadowOf(embed.binding.webView).getLastLoadedUrl());
        assertTrue(embed.binding.webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void anEpisodePickedPlaysItsLink() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
        String url = episode.videos.get(0).getLink();
        AppUtils.startPlayer(app, url, episode, Injector.get(app).apiClient);

        assertPlays(open().get(), url);
    }

    /** The end of the up-next countdown: the following episode of the season plays its link. */
    @Test
    public void theNextEpisodeOfTheSeasonPlaysAfterTheOnePlaying() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.startPlayer(app, episode.videos.get(0).getLink(), episode, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open().get();
        AdSource season = Injector.get(app).api.getNextEpisode(String.valueOf(episode.getId()), "k").blockingFirst();

        EasyPlexMainPlayer.playNextEpisode(player, season, 1);

        Episode next = season.getEpisodes().get(1);
        assertEquals(String.valueOf(next.getId()), player.mediaModel.getMediaId());
        assertEquals(next.getVideos().get(0).getLink(), player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
