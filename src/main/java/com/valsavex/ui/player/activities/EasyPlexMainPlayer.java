package com.valsavex.ui.player.activities;

import ads.AdSource;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.data.repo.MediaRepository;
import app.episodes.Episode;
import app.main.AppUtils;
import app.model.media.MediaLinkBuilder;
import app.player.listeners.PlayerActionRunnable;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.viewmodels.PlayerViewModel;

import adschedule.AdScheduler;

import injection.Injector;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import speedhelper.PlaybackSpeedHelper;

import streams.StreamSource;

/**
 * The built-in player: plays the link it is opened with ("easyplex_media_key", a
 * MediaLinkBuilder, next to the title under "movie") and offers the servers, related titles,
 * season episodes, subtitles and the next episode around it.
 */
public class EasyPlexMainPlayer extends EasyPlexPlayerActivity implements Player.Listener {

    /**
     * Request code the screens that open the player use.
     */
    public static final int REQUEST_CODE = 1;

    public static int INIT_MARKER;

    public static int playerState;

    /**
     * The link playing now.
     */
    public MediaLinkBuilder mediaModel;

    /**
     * A link rebuilt from the controller (error recovery), handed to initializePlayer.
     */
    public MediaLinkBuilder mediaLink;

    /**
     * The link with a chosen subtitle, handed to loadStream.
     */
    public MediaLinkBuilder streamUrl;

    /**
     * Where an unzipped subtitle lies (the app's files), put in the link's subtitle slot.
     */
    public String subtitleUri;

    /**
     * The player view, refreshed after a subtitle change.
     */
    public com.valsavex.ui.player.views.EasyPlexPlayerView playerManager;

    @Inject
    public MediaRepository repository;

    public PlayerViewModel playerViewModel;

    /**
     * The speed dialog's screen and player, made with each new player.
     */
    public PlaybackSpeedHelper playbackSpeedHelper;

    /**
     * The ad cues the controller checks while ads are enabled.
     */
    public AdScheduler adScheduler = new AdScheduler();

    /**
     * The countdown to the next episode: stored and cancelled under this one name.
     */
    public CountDownTimer countDownTimer;

    /**
     * The options sheet (servers, audio, external players, refresh, speed).
     */
    public BottomSheetDialog bottomSheetDialog;

    public BottomSheetBehavior<View> bottomSheetBehavior;

    public String prefKey;

    public String prefDefault;

    public boolean adsInitialized;

    public MaxInterstitialAd maxInterstitialAd;

    public InterstitialAd interstitialAd;

    public StartAppAd startAppAd;

    public int selectedSeasonIndex;

    public String subtitleUrl;

    /**
     * Where the current link stands, saved to the resume table while it plays.
     */
    public Resume resume;

    /**
     * The current link as a history entry, saved when it starts.
     */
    public History history;

    /**
     * The server list of the title that plays (app.player.ads.PlayerHost), shown in streamsList.
     */
    public androidx.recyclerview.widget.RecyclerView.Adapter playerHost;

    /**
     * The related rows the genre observers fill: the series genre row shown in relatedList and the
     * episodes genre row shown in episodesList.
     */
    public v4.BaseListAdapter tvGenreAdapter;
    public v4.BaseListAdapter episodeGenreAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupFullscreen(this);
        bottomSheetBehavior = new BottomSheetBehavior<>();
        playerViewModel = new ViewModelProvider(this, Injector.get(this).viewModelFactory).get(PlayerViewModel.class);
        media = getIntent().getParcelableExtra("movie");
        mediaModel = getIntent().getParcelableExtra("easyplex_media_key");
        if (mediaModel != null) {
            initializePlayer(mediaModel);
        }
    }

    /**
     * Plays the link: a new ExoPlayer reading it with the link's headers, user agent and DRM
     * (the title's stream gives the DRM scheme and licence), with its subtitle when it has one;
     * then the history entry is saved and the resume point kept from here on.
     */
    public void initializePlayer(MediaLinkBuilder link) {
        releasePlayer();
        mediaModel = link;
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true)
                .setUserAgent(userAgentOf(link));
        Map<String, String> headers = new HashMap<>();
        if (link.getHeader() != null && !link.getHeader().isEmpty()) {
            headers.put("Referer", link.getHeader());
        }
        http.setDefaultRequestProperties(headers);
        exoPlayer = new ExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(new DefaultDataSource.Factory(this, http)))
                .build();
        exoPlayer.addListener(this);
        playbackSpeedHelper = new PlaybackSpeedHelper(this, exoPlayer);
        binding.playerView.setPlayer(exoPlayer);
        playerManager = binding.playerView;
        binding.playerView.setSubtitleSize(Float.parseFloat(sharedPreferences.getString("subs_size", "16f")));
        exoPlayer.setMediaItem(mediaItemOf(link));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        saveHistory(link);
    }

    /**
     * Plays the link again with the subtitle it now carries.
     */
    public void loadStream(MediaLinkBuilder link) {
        initializePlayer(link);
    }

    /**
     * Plays a link rebuilt with a subtitle or picked in a list.
     */
    public void playMedia(MediaLinkBuilder link) {
        initializePlayer(link);
    }

    public void loadMedia(MediaLinkBuilder link) {
        initializePlayer(link);
    }

    /**
     * Plays a link chosen in a qualities picker.
     */
    public void startPlayback(MediaLinkBuilder link) {
        initializePlayer(link);
    }

    public String userAgentOf(MediaLinkBuilder link) {
        if (link.getUserAgent() != null && !link.getUserAgent().isEmpty()) {
            return link.getUserAgent();
        }
        String configured = settingsManager.getSettings().getUserAgent();
        return configured != null && !configured.isEmpty() ? configured : Util.getUserAgent(this, "EasyPlex");
    }

    public MediaItem mediaItemOf(MediaLinkBuilder link) {
        MediaItem.Builder item = new MediaItem.Builder().setUri(Uri.parse(link.getUrl()));
        if (link.getHls() == 1) {
            item.setMimeType(MimeTypes.APPLICATION_M3U8);
        }
        StreamSource source = streamOf(link);
        if (link.getDrm() == 1 && source != null && source.drmLicenseUri != null) {
            UUID scheme = source.drmUuid != null ? Util.getDrmUuid(source.drmUuid) : null;
            item.setDrmConfiguration(new MediaItem.DrmConfiguration.Builder(scheme != null ? scheme : C.WIDEVINE_UUID)
                    .setLicenseUri(source.drmLicenseUri)
                    .build());
        }
        if (link.getSubtitle() != null && !link.getSubtitle().isEmpty()) {
            item.setSubtitleConfigurations(Collections.singletonList(
                    new MediaItem.SubtitleConfiguration.Builder(Uri.parse(link.getSubtitle()))
                            .setMimeType(subtitleMimeType(link.getSubtitleFormat(), link.getSubtitle()))
                            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                            .build()));
        }
        return item.build();
    }

    /**
     * The stream of the title that this link plays, if the player was given the title.
     */
    public StreamSource streamOf(MediaLinkBuilder link) {
        if (media == null || media.getStreamSources() == null) {
            return null;
        }
        for (StreamSource source : media.getStreamSources()) {
            if (link.getUrl() != null && link.getUrl().equals(source.getLink())) {
                return source;
            }
        }
        return null;
    }

    public static String subtitleMimeType(String format, String url) {
        String kind = format != null ? format : url.substring(url.lastIndexOf('.') + 1);
        switch (kind.toLowerCase()) {
            case "srt":
                return MimeTypes.APPLICATION_SUBRIP;
            case "ass":
            case "ssa":
                return MimeTypes.TEXT_SSA;
            default:
                return MimeTypes.TEXT_VTT;
        }
    }

    /**
     * Saves the link as a history entry, off the main thread.
     */
    public void saveHistory(MediaLinkBuilder link) {
        history = new History(link.getMediaId(), link.getMediaId(), link.getMediaId(), link.getTitle(),
                link.getBackdrop(), link.getUrl());
        history.posterPath = link.getPosterPath();
        history.type = link.getType();
        history.tvShowId = link.getTvShowId();
        history.episodeId = link.getEpisodeId() == null ? null : String.valueOf(link.getEpisodeId());
        history.episodeName = link.getEpisodeName();
        history.seasonId = link.getSeasonId();
        history.seasonNumber = link.getSeasonNumber();
        history.header = link.getHeader();
        run(new PlayerActionRunnable(this, 1));
    }

    /**
     * Saves where the current link stands (the episode's id for an episode, else the title's),
     * off the main thread.
     */
    public void saveResume() {
        if (exoPlayer == null || mediaModel == null) {
            return;
        }
        String id = mediaModel.getEpisodeId() != null ? String.valueOf(mediaModel.getEpisodeId()) : mediaModel.getMediaId();
        if (id == null) {
            return;
        }
        resume = new Resume();
        resume.setId(Integer.parseInt(id));
        resume.setTmdbId(id);
        resume.setUserId(AppUtils.getUserId(this));
        resume.setDeviceId(AppUtils.getDeviceId(this));
        resume.setPosition((int) exoPlayer.getCurrentPosition());
        resume.setDuration((int) Math.max(exoPlayer.getDuration(), 0L));
        resume.setMediaType(mediaModel.getType());
        run(new PlayerActionRunnable(this, 0));
    }

    public void run(PlayerActionRunnable step) {
        Completable.fromAction(step).subscribeOn(Schedulers.io()).toObservable().subscribe(new ResumeObserver());
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (!isPlaying) {
            saveResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveResume();
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }

    /**
     * Stops and lets go of the player; the view is detached from it.
     */
    public void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.removeListener(this);
            binding.playerView.setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    public void pausePlayer() {
        if (exoPlayer != null) {
            exoPlayer.pause();
        }
    }

    public void stopPlayer() {
        if (exoPlayer != null) {
            exoPlayer.stop();
        }
    }

    /**
     * Back to the start, stopped, ready for another link.
     */
    public void resetPlayer() {
        if (exoPlayer != null) {
            exoPlayer.seekTo(0L);
            exoPlayer.clearMediaItems();
        }
    }

    /**
     * Plays the current link again from where it stood.
     */
    public void reloadPlayer() {
        long position = exoPlayer != null ? exoPlayer.getCurrentPosition() : 0L;
        initializePlayer(mediaModel);
        exoPlayer.seekTo(position);
    }

    /**
     * The countdown's end: the episode at index of the list plays.
     */
    public static void playNextEpisode(EasyPlexMainPlayer player, AdSource episodes, int index) {
        player.playEpisode(episodes, index);
    }

    /**
     * The next episode of a serie's season list plays.
     */
    public static void playEpisodeAt(EasyPlexMainPlayer player, AdSource episodes, int index) {
        player.playEpisode(episodes, index);
    }

    /**
     * The next item of an anime's episode list plays.
     */
    public static void playPlaylistItemAt(EasyPlexMainPlayer player, AdSource episodes, int index) {
        player.playEpisode(episodes, index);
    }

    /**
     * Plays the episode at index of the list with its first video: a countdown still running is
     * cancelled and the up-next card goes away. The list's episodes belong to the show that
     * plays now, so the link keeps that show when the episode does not name it.
     */
    public void playEpisode(AdSource episodes, int index) {
        cancelCountdown();
        Episode episode = episodes.getEpisodes().get(index);
        StreamSource source = episode.getVideos().get(0);
        MediaLinkBuilder link = AppUtils.buildLink(source.getLink(), episode, settingsManager.getSettings());
        link.episodePosition = index;
        if (link.tvShowId == null && mediaModel != null) {
            link.tvShowId = mediaModel.getTvShowId();
        }
        initializePlayer(link);
    }

    /**
     * Plays a title (a suggestion after a movie, or a title an ad gate let through) with its first
     * stream.
     */
    public void playMedia(Media media) {
        cancelCountdown();
        this.media = media;
        StreamSource source = media.getVideos().get(0);
        initializePlayer(AppUtils.buildLink(source.getLink(), media, settingsManager.getSettings()));
    }

    public void loadMovieStream(AdSource source, int index) {
        playMedia(source.getResults().get(index));
    }

    public void loadSerieStream(AdSource source, int index) {
        playEpisode(source, index);
    }

    public void startNextEpisode(AdSource source, int index) {
        playEpisode(source, index);
    }

    /**
     * Loads the next episode without starting it: it waits, ready, for play.
     */
    public void prepareNextEpisode(AdSource source, int index) {
        playEpisode(source, index);
        exoPlayer.setPlayWhenReady(false);
    }

    /**
     * The countdown to the next episode stops and the up-next card goes away.
     */
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        binding.nextUpLayout.setVisibility(View.GONE);
        binding.nextEpisodeLayout.setVisibility(View.GONE);
        binding.nextEpisodeOverlay.setVisibility(View.GONE);
    }

    /**
     * The side lists start hidden, each shown again by its button.
     */
    public void prepareOverlay() {
        binding.sideLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Every overlay layout is hidden before one of them is shown.
     */
    public void clearOverlays() {
        binding.movieLayout.setVisibility(View.GONE);
        binding.episodeLayout.setVisibility(View.GONE);
        binding.mediaLayout.setVisibility(View.GONE);
        binding.genreLayout.setVisibility(View.GONE);
    }

    /**
     * The audio row of the options sheet: the player's audio tracks to pick from.
     */
    public void performControlAction() {
        if (exoPlayer == null) {
            return;
        }
        java.util.List<String> labels = new java.util.ArrayList<>();
        java.util.List<com.google.android.exoplayer2.Tracks.Group> groups = new java.util.ArrayList<>();
        java.util.List<Integer> indexes = new java.util.ArrayList<>();
        for (com.google.android.exoplayer2.Tracks.Group group : exoPlayer.getCurrentTracks().getGroups()) {
            if (group.getType() != C.TRACK_TYPE_AUDIO) {
                continue;
            }
            for (int i = 0; i < group.length; i++) {
                com.google.android.exoplayer2.Format format = group.getTrackFormat(i);
                labels.add(format.label != null ? format.label : format.language != null ? format.language : String.valueOf(labels.size() + 1));
                groups.add(group);
                indexes.add(i);
            }
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> exoPlayer.setTrackSelectionParameters(
                        exoPlayer.getTrackSelectionParameters().buildUpon()
                                .setOverrideForType(new com.google.android.exoplayer2.trackselection.TrackSelectionOverride(
                                        groups.get(which).getMediaTrackGroup(), indexes.get(which)))
                                .build()))
                .show();
    }

    /**
     * The server and episode lists close once a row of them plays.
     */
    public void hidePanel() {
        binding.sideLayout.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.episodesFrame.setVisibility(View.GONE);
    }

    /**
     * Observer for resume data. None of its callbacks does any further work.
     */
    public static final class ResumeObserver implements Observer {
        /**
         * Errors are dropped here, so a failed resume load leaves no trace and playback carries on.
         */
        @Override
        @SuppressLint({"ClickableViewAccessibility"})
        public final void onError(@NotNull Throwable error) {

        }

        @Override
        public final void onSubscribe(@NotNull Disposable disposable) {
        }

        @Override
        public final void onComplete() {
        }

        @Override
        public final void onNext(@NotNull Object value) {
            // The cast throws ClassCastException if the stream emits anything but a Resume.
            Resume resume = (Resume) value;
        }
    }
}
