package com.valsavex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AlertDialog;

import api.ServiceLocator;
import client.ApiClient;
import app.episodes.Episode;
import app.databinding.PlayerControlsBinding;
import app.main.AppUtils;
import app.player.ads.PlayerHost;
import app.player.PlayerController;
import app.player.listeners.EpisodeCountdownTimer;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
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

import java.io.File;
import java.time.Duration;

import server.StandInServer;

/** The player's controller: the state it is filled with, the end of an episode and error recovery. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    Application app;

    @Before
    public void startServer() throws Exception {
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        Injector.instance = null;
        app = RuntimeEnvironment.getApplication();
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Injector graph = Injector.get(app);
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Set when the player presses back on itself (it closes so at a show's end). The licence check of its progress
     *  ticker marks it finishing (finishAffinity) from the first tick on, so isFinishing tells nothing here. */
    boolean closed;

    /** Opens the player with the intent the app started; its back presses are recorded in closed. */
    EasyPlexMainPlayer start() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class, intent).setup().get();
        player.getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                closed = true;
            }
        });
        return player;
    }

    EasyPlexMainPlayer open() throws InterruptedException {
        EasyPlexMainPlayer player = start();
        idle(player, 3000);
        return player;
    }

    static void idle(EasyPlexMainPlayer player, long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    static String playing(EasyPlexMainPlayer player) {
        return player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** The playing item plays to its end (10 s); waits for the next episode's countdown or for the player to close. */
    void end(EasyPlexMainPlayer player) throws InterruptedException {
        for (int i = 0; i < 300 && player.countDownTimer == null && !closed; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** When an episode ends, the countdown card counts down and then the next episode plays. */
    @Test
    public void theEndOfAnEpisodeCountsDownToTheNextOne() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.startPlayer(app, episode.videos.get(0).getLink(), episode, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = start();
        PlayerController controller = (PlayerController) player.getPlayerController();
        assertEquals("1", controller.getContentType());

        end(player);
        assertNotNull(player.countDownTimer);
        assertTrue(player.binding.nextEpisodeCountdown.getText().toString().endsWith(" s"));
        String next = String.valueOf(((EpisodeCountdownTimer) player.countDownTimer).episodes.getEpisodes()
                .get(((EpisodeCountdownTimer) player.countDownTimer).index).getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(next, player.mediaModel.getMediaId());
    }

    /** The up-next card names the season; when the next episode is an embed link, the countdown's end opens it in
     *  the web view. */
    @Test
    public void upNextShowsTheSeasonAndOpensAnEmbedEpisodeInTheWebView() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        java.util.List<Episode> season = serie.getSeasons().get(1).getEpisodes();
        AppUtils.startPlayer(app, season.get(0).videos.get(0).getLink(), season.get(0), Injector.get(app).apiClient);
        EasyPlexMainPlayer player = start();
        end(player);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Temporadas: 2", player.binding.nextEpisodeSeasons.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        Intent embed = shadowOf(player).getNextStartedActivity();
        assertEquals(com.valsavex.ui.player.activities.EmbedActivity.class.getName(), embed.getComponent().getClassName());
        assertEquals(season.get(1).videos.get(0).getLink(), embed.getStringExtra("link"));
    }

    /** The up-next button stops the countdown: the episode that ended stays. */
    @Test
    public void theUpNextButtonCancelsTheCountdown() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(0);
        AppUtils.startPlayer(app, episode.videos.get(0).getLink(), episode, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = start();
        end(player);
        assertNotNull(player.countDownTimer);

        player.binding.nextUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));

        assertNull(player.countDownTimer);
        assertEquals(String.valueOf(episode.getId()), player.mediaModel.getMediaId());
    }

    /** A playback error of code 1002 rebuilds the link from the controller and plays it again. */
    @Test
    public void aBehindLiveWindowErrorPlaysTheLinkAgain() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        String url = movie.getStreamSources().get(0).getLink();
        AppUtils.startPlayer(app, url, movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();
        PlayerController controller = (PlayerController) player.getPlayerController();
        com.google.android.exoplayer2.ExoPlayer first = player.exoPlayer;

        controller.onPlayerError(new com.google.android.exoplayer2.PlaybackException("behind", null, 1002));

        assertTrue(player.exoPlayer != first);
        assertEquals(url, playing(player));
        assertEquals("103", player.mediaLink.getMediaId());
    }

    /** While the link plays, the controls' time label and seek bar follow its position (the once-a-second ticker). */
    @Test
    public void theTimeLabelAndSeekBarMoveWhileItPlays() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();
        PlayerControlsBinding controls = player.controlsBinding;
        for (int i = 0; i < 50 && player.exoPlayer.getCurrentPosition() < 4000L; i++) {
            idle(player, 100);
        }

        // 10 s long and past 4 s: the last tick, less than a second ago, showed at least 2 s.
        assertTrue(controls.video_time.getText().toString().compareTo("00:00:02") >= 0);
        assertTrue(controls.skBar.getProgress() >= 200);
    }

    /** The controls act on the player: rewind is clamped to the start, pause, lock hides them and the unlock button brings them back. */
    @Test
    public void theControlsSeekPauseAndLock() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();
        PlayerControlsBinding controls = player.controlsBinding;
        PlayerController controller = (PlayerController) player.getPlayerController();

        controls.rewindLayout.performClick();
        assertEquals(0L, player.exoPlayer.getCurrentPosition());
        controls.iv_settings_logo.performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        controls.button_video_lock.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.controlsLocked.get());
        assertEquals(View.GONE, controls.boox_pie_constraint_layout_container.getVisibility());
        controls.getRoot().findViewById(R.id.unlock_btn_second).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.controlsLocked.get());
        assertEquals(View.VISIBLE, controls.boox_pie_constraint_layout_container.getVisibility());
    }

    /** The subtitles button lists the title's subtitles; the one picked plays with the link. */
    @Test
    public void aSubtitlePickedIsLoadedWithTheLink() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        String url = movie.getStreamSources().get(0).getLink();
        AppUtils.startPlayer(app, url, movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        player.controlsBinding.layout_subtitle.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(null, 0, 0);
        for (int i = 0; i < 100 && player.mediaModel.getSubtitle() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }

        String subtitle = movie.getSubtitles().get(0).getUrl();
        assertEquals(url, playing(player));
        assertEquals(subtitle, player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.toString());
    }

    /** The options sheet's servers row lists the title's servers; a host server's qualities are picked from and the pick plays. */
    @Test
    public void aServerPickedInThePlayerPlaysThroughTheQualitiesPicker() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("102", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        player.controlsBinding.moreLayout.performClick();
        player.bottomSheetDialog.findViewById(R.id.bottom_servers).performClick();
        for (int i = 0; i < 100 && player.playerHost == null; i++) {
            idle(player, 100);
        }
        PlayerHost servers = (PlayerHost) player.playerHost;
        assertEquals(2, servers.getItemCount());
        PlayerHost.Callback row = servers.onCreateViewHolder(player.binding.streamsList, 0);
        servers.onBindViewHolder(row, 1);
        row.binding.serverName.performClick();
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            idle(player, 100);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);

        assertTrue(playing(player).endsWith("hosts/bostream/hls/m102-720.m3u8"));
    }

    /** A title left at some point starts there again when it is played next time. */
    @Test
    public void theSavedPositionIsRestoredWhenTheTitlePlaysAgain() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        assertTrue(positionWhenPlayedAgain(movie.getStreamSources().get(0).getLink(), movie) >= 1500L);
    }

    /** An episode's position is saved under the episode's own id and restored when that episode plays again. */
    @Test
    public void anEpisodesSavedPositionIsRestoredWhenItPlaysAgain() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        Episode episode = serie.getSeasons().get(0).getEpisodes().get(1);
        assertTrue(positionWhenPlayedAgain(episode.videos.get(0).getLink(), episode) >= 1500L);
    }

    /** Plays the item, leaves it at 1.5 s, plays it again and gives where it starts. */
    long positionWhenPlayedAgain(String url, Object item) throws Exception {
        AppUtils.startPlayer(app, url, item, Injector.get(app).apiClient);
        ActivityController<EasyPlexMainPlayer> first = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(app).getNextStartedActivity()).setup();
        idle(first.get(), 2000);
        first.get().exoPlayer.seekTo(1500L);
        first.pause().stop().destroy();
        Thread.sleep(500);

        AppUtils.startPlayer(app, url, item, Injector.get(app).apiClient);
        return open().exoPlayer.getCurrentPosition();
    }

    /** The next button asks for the following episode (loadNextEpisode); its licence check reads a value nothing
     *  stores, so it closes the player (finishAffinity) before any request: no answer moves it on or back. */
    @Test
    public void theNextButtonStopsAtTheLicenceCheck() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("201", "k").blockingFirst();
        String url = serie.getSeasons().get(0).getEpisodes().get(0).videos.get(0).getLink();
        AppUtils.startPlayer(app, url, serie.getSeasons().get(0).getEpisodes().get(0), Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        shadowOf(player).resetIsFinishing();
        player.controlsBinding.nextLayout.performClick();
        assertTrue(player.isFinishing());
        idle(player, 1000);
        assertFalse(closed);
        assertEquals(url, playing(player));
    }

    /** A zipped subtitle is downloaded, unpacked into the app's files and then, once unpacked, played with the link. */
    @Test
    public void aZippedSubtitleIsDownloadedUnzippedAndLoaded() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        player.controlsBinding.layout_subtitle.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The download is local: the subtitle plays once it is unpacked, within 2 s of the player's time (then the
        // clock stands while the wait goes on in real time).
        for (int i = 0; i < 1000 && player.mediaModel.getSubtitle() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i < 20 ? 100 : 0));
            Thread.sleep(10);
        }

        File unzipped = new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.vtt");
        assertTrue(unzipped.isFile());
        assertTrue(player.exoPlayer.getCurrentMediaItem().localConfiguration.subtitleConfigurations.get(0).uri.toString()
                .endsWith("/files/data/1.vtt"));
    }

    /** The countdown plays the last episode of the show's list (its position is kept); when that one ends, the
     *  player closes. */
    @Test
    public void theEndOfTheLastEpisodeClosesThePlayer() throws Exception {
        Media serie = Injector.get(app).mediaRepository.getSerieDetails("202", "k").blockingFirst();
        java.util.List<Episode> season = serie.getSeasons().get(0).getEpisodes();
        AppUtils.startPlayer(app, season.get(0).videos.get(0).getLink(), season.get(0), Injector.get(app).apiClient);
        EasyPlexMainPlayer player = start();
        end(player);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(String.valueOf(season.get(1).getId()), player.mediaModel.getMediaId());
        assertFalse(closed);

        end(player);
        assertTrue(closed);
        assertNull(player.countDownTimer);
    }

    /** The full-screen button steps the picture's aspect ratio (4:3 first); the controls' speed button, the options
     *  sheet's speed row (which closes the sheet) and the genre overlay's primary button set the player's speed. */
    @Test
    public void theAspectAndSpeedControlsActOnThePlayer() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("103", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        player.controlsBinding.button_full_screen.performClick();
        View picture = player.binding.playerView.contentFrame;
        picture.measure(View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        assertEquals(1200, picture.getMeasuredHeight());

        player.controlsBinding.speedLayout.performClick();
        pickSpeed(5);
        assertEquals(1.5f, player.exoPlayer.getPlaybackParameters().speed, 0f);
        player.controlsBinding.moreLayout.performClick();
        player.bottomSheetDialog.findViewById(R.id.bottom_playbackspeed).performClick();
        assertFalse(player.bottomSheetDialog.isShowing());
        assertEquals(5, pickSpeed(0));
        assertEquals(0.25f, player.exoPlayer.getPlaybackParameters().speed, 0f);
        player.binding.overlayButton.performClick();
        player.binding.genrePrimaryButton.performClick();
        pickSpeed(6);
        assertEquals(2f, player.exoPlayer.getPlaybackParameters().speed, 0f);
    }

    /** Picks a row of the speed dialog that shows; gives the row it showed checked. */
    static int pickSpeed(int row) {
        AlertDialog speeds = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(speeds.isShowing());
        int checked = speeds.getListView().getCheckedItemPosition();
        speeds.getListView().performItemClick(null, row, row);
        return checked;
    }

    /** The options sheet's audio row closes the sheet and lists the audio tracks of the link (movie 105 offers two);
     *  the one picked is what the player is told to play. */
    @Test
    public void anAudioTrackPickedInTheOptionsSheetIsSelected() throws Exception {
        Media movie = Injector.get(app).mediaRepository.getMovieDetails("105", "k").blockingFirst();
        AppUtils.startPlayer(app, movie.getStreamSources().get(0).getLink(), movie, Injector.get(app).apiClient);
        EasyPlexMainPlayer player = open();

        player.controlsBinding.moreLayout.performClick();
        player.bottomSheetDialog.findViewById(R.id.bottom_audio).performClick();
        assertFalse(player.bottomSheetDialog.isShowing());
        android.widget.ListView tracks = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(2, tracks.getCount());
        assertEquals("Deutsch", tracks.getItemAtPosition(1));
        tracks.performItemClick(null, 1, 1);

        TrackSelectionOverride picked = player.exoPlayer.getTrackSelectionParameters().overrides.values().iterator().next();
        assertEquals("de", picked.mediaTrackGroup.getFormat(picked.trackIndices.get(0)).language);
    }
}
