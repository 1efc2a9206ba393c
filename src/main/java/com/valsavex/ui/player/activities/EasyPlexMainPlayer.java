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

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;
import androidx.appcompat.app.v_2;
import app.core.BoundTask;
import app.main.FileDownloadTask;
import app.player.PlayerController;
import app.player.listeners.AssUnzipperI;
import app.player.listeners.AssUnzipperK;
import app.player.listeners.IdMatchPredicate2;
import app.player.listeners.IdMatchPredicate;
import app.player.listeners.KeyMatchPredicate;
import app.player.listeners.SrtUnzipperI;
import app.player.listeners.SrtUnzipperK;
import app.player.listeners.SubtitleUnzipperL;
import app.player.listeners.SubtitleUnzipperM;
import app.player.listeners.SubtitleUnzipperN;
import app.player.listeners.VttUnzipper;
import app.player.listeners.VttUnzipperI;
import app.tasks.ActionTask;
import com.google.android.exoplayer2.analytics.e0_2;
import com.google.android.exoplayer2.analytics.f0_2;
import com.google.android.exoplayer2.util.Log;
import com.valsavex.R;
import i4.SubtitleSelectRunnable;
import java.io.File;
import java.util.List;
import model.NamedItem;
import r4.FavoriteRunnable;
import s6.SubtitleDelayRunnable;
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

    /** The licence value's key and its default: nothing stores the key, so the value is the default. */
    public String prefKey;

    public String prefDefault = "";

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
     * The related rows the genre observers fill: the series genre row shown in relatedList (an
     * anime plays) and the movies genre row shown in episodesList (a movie plays).
     */
    public v4.BaseListAdapter tvGenreAdapter;
    public v4.BaseListAdapter episodeGenreAdapter;

    /**
     * The series genre row of an episode (relatedList) and the one-request genre row of the genre
     * overlay (genreSpinner, shown in relatedList).
     */
    public v4.BaseListAdapter movieGenreAdapter;
    public v4.BaseListAdapter genreAdapter;

    /**
     * The genre picked in a genre spinner, as text; its titles are paged from it.
     */
    public final androidx.lifecycle.k0_2<String> genreIdLiveData = new androidx.lifecycle.k0_2<>();

    public final v4.ItemList.LoadConfig pagedListConfig = new v4.ItemList.LoadConfig(12, 12, false, 12);

    public int genrePosition;

    /**
     * The lists the server, episode and season rows fill.
     */
    public app.player.ads.MediaListAdapter mediaListAdapter;
    public app.player.ads.EpisodeAdapter episodeAdapter;
    public app.player.ads.EpisodeAdapter2 episodeAdapter2;

    /**
     * This screen, as the adapters and lists that call back into it take it.
     */
    public EasyPlexMainPlayer mainPlayer;
    public contract.PlayerHost clickHandler;

    @Inject
    public app.managers.AdConfigProvider authManager;

    @Inject
    public app.managers.SessionManager tokenManager;

    @Inject
    public managers.ConfigManager preferences;

    /**
     * The view whose controls are refreshed after a subtitle change.
     */
    public com.valsavex.ui.player.views.EasyPlexPlayerView uiController;

    /**
     * The player's state behind the controls; the player view keeps it (getPlayerController).
     */
    public app.player.PlayerController controller;

    /**
     * The controls over the video (layout_player_controls), bound to the controller.
     */
    public app.databinding.PlayerControlsBinding controlsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupFullscreen(this);
        bottomSheetBehavior = new BottomSheetBehavior<>();
        playerViewModel = new ViewModelProvider(this, Injector.get(this).viewModelFactory).get(PlayerViewModel.class);
        mainPlayer = this;
        clickHandler = this;
        uiController = binding.playerView;
        controller = new app.player.PlayerController();
        controller.activity = this;
        controller.playerView = binding.playerView;
        controller.preferences = sharedPreferences;
        binding.playerView.setPlayerController(controller);
        controlsBinding = androidx.databinding.DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_player_controls,
                (android.view.ViewGroup) binding.playerView.getControlView(), true);
        controlsBinding.setViewModel(controller);
        // The overlays' primary buttons forward to these: episodes/related list, then genres.
        binding.controlButton.setOnClickListener(v -> controller.loadMediaDetails());
        binding.actionButton.setOnClickListener(v -> controller.loadMediaDetails());
        binding.overlayButton.setOnClickListener(v -> controller.loadGenres());
        // The speed button (the genre overlay's primary button clicks it too: PlayerClickListener 0).
        binding.playbackSpeedButton.setOnClickListener(v -> controller.showPlaybackSpeedDialog());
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
        exoPlayer.addListener(controller);
        controller.exoPlayer = exoPlayer;
        controller.currentSource = link;
        // The controller's progress, ad and licence steps run while it has its source.
        adsEnabled = true;
        controller.unlockHelper = new animation.UnlockHelper(binding.unlockButton);
        fillController(link);
        playbackSpeedHelper = new PlaybackSpeedHelper(this, exoPlayer);
        binding.playerView.setPlayer(exoPlayer);
        playerManager = binding.playerView;
        binding.playerView.setSubtitleSize(Float.parseFloat(sharedPreferences.getString("subs_size", "16f")));
        exoPlayer.setMediaItem(mediaItemOf(link));
        exoPlayer.prepare();
        exoPlayer.setPlayWhenReady(true);
        saveHistory(link);
        restoreResume(link);
    }

    /**
     * Restores where the link stood when it was last left: the saved resume entry is read once and
     * handed to PlayerDataObserver's resume kind (same title, same device), while this link still
     * plays. The positions saved while it plays are not read back.
     */
    public void restoreResume(MediaLinkBuilder link) {
        String id = link.getEpisodeId() != null ? String.valueOf(link.getEpisodeId()) : link.getMediaId();
        if (id == null || !id.matches("\\d+")) {
            return;
        }
        androidx.lifecycle.LiveData<Resume> saved = mediaRepository.observeResume(Integer.parseInt(id));
        saved.observe(this, new androidx.lifecycle.Observer<Resume>() {
            @Override
            public void onChanged(Resume value) {
                saved.removeObserver(this);
                if (link == mediaModel && exoPlayer != null) {
                    new app.player.listeners.PlayerDataObserver(EasyPlexMainPlayer.this, 1).onChanged(value);
                }
            }
        });
    }

    /**
     * Hands the link's fields to the controller, each under the name the screen's callers read it
     * back by when they rebuild the link (subtitles, error recovery).
     */
    public void fillController(MediaLinkBuilder link) {
        controller.mediaId.set(link.getMediaId() != null ? link.getMediaId() : "");
        controller.nextEpisodeLabel.set(link.getSeriesId());
        controller.selectSubsText.set(link.getQuality());
        controller.contentType.set(link.getType() != null ? link.getType() : "");
        controller.serverName.set(link.getTitle());
        controller.artworkUri.set(link.getUrl() != null ? Uri.parse(link.getUrl()) : null);
        controller.posterUri.set(link.getPoster() != null ? Uri.parse(link.getPoster()) : null);
        controller.streamUrl.set(link.getPoster() != null ? link.getPoster() : "");
        controller.aspectRatioLabel.set(link.getEpisodeId() != null ? String.valueOf(link.getEpisodeId()) : controller.aspectRatioLabel.get());
        controller.episodeNumber.set(link.getSeasonNumber());
        controller.seasonNumber.set(link.getSeasonNumber());
        controller.seasonId.set(link.getSeasonId());
        controller.sourceName.set(link.getSeasonName());
        controller.episodeTitle.set(link.getEpisodeName());
        int position = link.getEpisodePosition() != null ? link.getEpisodePosition() : 0;
        controller.episodePosition.set(position);
        controller.playlist.currentIndex = position;
        controller.tvShowId.set(link.getTvShowId() != null ? link.getTvShowId() : "");
        controller.backdropUrl.set(link.getTvShowId() != null ? link.getTvShowId() : link.getMediaId());
        controller.subtitleLanguage.set(link.getSubtitleFormat());
        controller.overview.set(link.getMediaName());
        controller.playbackSpeedText.set(link.getBackdrop());
        controller.videoTitle.set(link.getGenre());
        controller.titleText.set(link.getHeader());
        controller.subtitleText.set(link.getUserAgent());
        controller.progressPercent.set(link.getDrm());
        controller.mediaName.set(link.getMediaName());
        controller.mediaType.set(link.getType());
        controller.mediaGenre.set(link.getGenre());
        controller.mediaBackdrop.set(link.getBackdrop());
        controller.tvShowName.set(link.getMediaName());
        controller.backdropPath.set(link.getBackdrop());
        controller.posterPath.set(link.getPosterPath());
        controller.externalId.set(link.getExternalId());
        controller.introStart.set(link.getIntroStart());
        controller.introEnd.set(link.getIntroEnd());
        controller.voteAverage.set(link.getVoteAverage());
        if (media != null) {
            controller.premium.set(media.getPremium());
        }
        if (media == null) {
            controller.premium.set(link.getPremium());
        }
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
     * Saves the link as a history entry, off the main thread. Its mediaId is the id the resume
     * point is saved under (the episode's for an episode), as the details pages compare them; its
     * mediaType and serieName are what the home's continue-watching row reads.
     */
    public void saveHistory(MediaLinkBuilder link) {
        String resumeId = link.getEpisodeId() != null ? String.valueOf(link.getEpisodeId()) : link.getMediaId();
        history = new History(link.getMediaId(), link.getMediaId(), link.getPosterPath(), link.getTitle(),
                link.getBackdrop(), link.getUrl());
        history.mediaId = resumeId;
        history.type = link.getType();
        history.mediaType = link.getType();
        history.serieName = link.getMediaName();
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
        if (id == null || !id.matches("\\d+")) {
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
        cancelCountdown();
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
            exoPlayer.stop();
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
     * cancelled and the up-next card goes away. An embed video opens in EmbedActivity. The
     * list's episodes belong to the show that plays now, so the link keeps that show when the
     * episode does not name it.
     */
    public void playEpisode(AdSource episodes, int index) {
        cancelCountdown();
        Episode episode = episodes.getEpisodes().get(index);
        StreamSource source = episode.getVideos().get(0);
        if (source.getEmbed() == 1) {
            startActivity(new android.content.Intent(this, EmbedActivity.class).putExtra("link", source.getLink()));
            return;
        }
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
     * The controls' subtitles button: the title's subtitles to pick from. The picked one is loaded
     * from the title's details by MediaSubtitleObserver (a zipped one is downloaded and unpacked
     * into the app's files first).
     */
    public void chooseSubtitle() {
        List<NamedItem> subtitles = media != null ? media.getSubtitles() : null;
        if (subtitles == null || subtitles.isEmpty()) {
            Toast.makeText(this, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[subtitles.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = subtitles.get(i).getName();
        }
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle(R.string.select_subs_player)
                .setItems(names, (dialog, which) -> loadSubtitle(subtitles.get(which).getId()))
                .show();
    }

    /**
     * Loads the subtitle with this id from the title's details into the link that plays.
     */
    public void loadSubtitle(String id) {
        mediaRepository.getMovieDetails(String.valueOf(media.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new MediaSubtitleObserver(this, id));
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

    /**
     * The host of an episode's qualities picker inside the player.
     */
    public static class QualityDialogHost {
        public final EasyPlexMainPlayer player;

        public QualityDialogHost(EasyPlexMainPlayer player) {
            this.player = player;
        }
    }

    /**
     * Observer for subtitles loaded from a saved media entity.
     */
    public static final class MediaSubtitleObserver implements Observer {
        /**
         * The player activity supplies the context, the external files directory and the player
         * controller used below.
         */
        public final EasyPlexMainPlayer owner;
        /**
         * This is the key handed to IdMatchPredicate to pick one subtitle from the media's list.
         */
        public final String language;

        @Override
        public final void onSubscribe(@NotNull Disposable d) { }

        @Override
        public final void onNext(@NotNull Object value) {
            Media mediaMain = (Media) value;
            // An empty or null subtitle list ends here with no change to the player.
            if (mediaMain.getSubtitles() != null && !mediaMain.getSubtitles().isEmpty()) {
                List<NamedItem> streamSubtitleMain = mediaMain.getSubtitles();

                if (streamSubtitleMain != null && !streamSubtitleMain.isEmpty()) {
                    // The first matching entry wins, so duplicates after it are ignored; no match
                    // yields null and falls through to the first-entry branch.
                    NamedItem selected = streamSubtitleMain.stream().filter(new IdMatchPredicate(this.language)).findFirst().orElse(null);
                    if (selected != null) {
                        // Source type 1 is fetched as an archive into subs.zip; every other type is
                        // passed by URL into a rebuilt stream link.
                        if (selected.getSourceType() == 1) {
                            // Every download writes the same subs.zip path, so a later download
                            // replaces the earlier archive.
                            new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new BoundTask(this, selected)).execute(selected.getUrl());
                            // The resource text is appended straight after the name, so it must carry
                            // its own leading space.
                            Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                            owner.uiController.refresh();
                        } else {
                            // The current player state is copied so the reloaded stream keeps its
                            // speed, volume, skip, progress and titles.
                            String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                            String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                            String title = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                            String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                            String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                            String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                            String subs_name = selected.getName();
                            String subs_size = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(selected.getUrl())));
                            String subs_format = selected.getFormat();
                            int red = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                            int speeds = ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get();
                            String speed_val = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                            int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                            int skip = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                            String video_title = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                            int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                            String top = ((PlayerController) owner.getPlayerController()).getTitleText();
                            String bottom = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                            int seek = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                            // MediaLinkBuilder.build takes its arguments by position; the eight nulls
                            // and the null after video_title leave the episode fields unset for this
                            // media.
                            owner.streamUrl = MediaLinkBuilder.build(id, subs_name, title, con_type, server_name, backdrop, poster, subs_size, null, null, null, null, null, null, null, null, red, speeds, subs_format, ((PlayerController) owner.getPlayerController()).getOverview(), speed_val, vol, skip, video_title, null, duration, top, bottom, seek);
                            // The new link is loaded before checkSubtitleState runs, so that check
                            // sees the reloaded stream.
                            owner.loadStream(owner.streamUrl);
                            ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                            owner.uiController.refresh();
                            ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(selected.getName());
                        }
                    } else if (streamSubtitleMain.get(0).getSourceType() == 1) {
                        // The whole list is passed on, and handleSubtitleListDownload reads only its
                        // first entry.
                        new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new e0_2(this, streamSubtitleMain, 6)).execute(streamSubtitleMain.get(0).getUrl());
                        Toast.makeText(owner, "The " + streamSubtitleMain.get(0).getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        owner.uiController.refresh();
                    } else {
                        String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                        String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                        String title = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                        String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                        String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                        String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                        String subs_name = streamSubtitleMain.get(0).getName();
                        String subs_size = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(streamSubtitleMain.get(0).getUrl())));
                        String subs_format = streamSubtitleMain.get(0).getFormat();
                        int red = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                        int speeds = ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get();
                        String speed_val = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                        int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                        int skip = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                        String video_title = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                        int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                        String top = ((PlayerController) owner.getPlayerController()).getTitleText();
                        String bottom = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                        int seek = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                        owner.streamUrl = MediaLinkBuilder.build(id, subs_name, title, con_type, server_name, backdrop, poster, subs_size, null, null, null, null, null, null, null, null, red, speeds, subs_format, ((PlayerController) owner.getPlayerController()).getOverview(), speed_val, vol, skip, video_title, null, duration, top, bottom, seek);
                        owner.loadStream(owner.streamUrl);
                        ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                        owner.uiController.refresh();
                        ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(streamSubtitleMain.get(0).getName());
                    }
                }
            }
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            Toast.makeText(owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
        }

        @Override
        public final void onComplete() { }

        public MediaSubtitleObserver(EasyPlexMainPlayer player, String language) {
            this.owner = player;
            this.language = language;
        }

        // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
        public static void handleSingleSubtitleDownload(final MediaSubtitleObserver observer, NamedItem selected, File file) throws vm.a_2 {
            Log.i("TAG", "file download completed");
            // This object is built from the bare name, while the branches below open the archive by
            // its full path.
            rm.a_2 zipFile = new rm.a_2("subs.zip");
            zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            // When f returns non-null, t is called with it and no format-specific unpacking runs.
            if (zipEntryInfo != null) {
                zipFile.t(zipEntryInfo);
            } else {
                // The format match is exact and case-sensitive, so "VTT" or "Srt" falls through to the
                // toast.
                if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new VttUnzipperI(observer, file));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new AssUnzipperI(observer, file));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperL(observer, file, 0));
                } else {
                    // A null, empty or unknown format shows this toast and leaves the downloaded
                    // archive unused.
                    Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
            }
            new ActionTask(observer, selected, 6).run();
        }

        // Unpacks the downloaded subtitle archive according to the format of the list's first subtitle, then plays it.
        public static void handleSubtitleListDownload(final MediaSubtitleObserver observer, List<NamedItem> streamSubtitleMain, File file) throws vm.a_2 {
            // get(0) below throws IndexOutOfBoundsException on an empty list; onNext only starts this
            // path with a non-empty one.
            Log.i("TAG", "file download completed");

            rm.a_2 zipFile = new rm.a_2("subs.zip");
            zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (zipEntryInfo != null) {
                zipFile.t(zipEntryInfo);
            } else {
                // Only the first entry's format is checked, even when other entries have a different
                // format.
                if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("vtt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperM(observer, file, 0));
                } else if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("ass")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperN(observer, file, 0));
                } else if (streamSubtitleMain.get(0).getFormat() != null && !streamSubtitleMain.get(0).getFormat().isEmpty() && streamSubtitleMain.get(0).getFormat().equals("srt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SrtUnzipperI(observer, file));
                } else {
                    // A null, empty or unknown format on the first entry shows this toast.
                    Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
            }
            new v_2(observer, streamSubtitleMain, 4).run();
        }
    }

    /**
     * Observer that picks a subtitle from a stream source's list and
     * falls back to the first subtitle when no match is found.
     */
    public static final class SubtitleFallbackObserver implements Observer {
        public final EasyPlexMainPlayer owner;
        public final String language;

        @Override
        public final void onSubscribe(@NotNull Disposable d) { }

        @Override
        public final void onNext(@NotNull Object value) {
            List<NamedItem> streamSubtitle = ((StreamSource) value).getSubtitles();
            if (streamSubtitle != null && !streamSubtitle.isEmpty()) {
                // The first entry accepted by IdMatchPredicate2 wins; no match leads to the
                // first-entry fallback below.
                NamedItem selected = streamSubtitle.stream().filter(new IdMatchPredicate2(this.language)).findFirst().orElse(null);
                if (selected != null) {
                    if (selected.getSourceType() == 1) {
                        // Every download writes the shared subs.zip path, replacing any earlier
                        // archive.
                        new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new f0_2(this, selected, 5)).execute(selected.getUrl());
                        Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        owner.uiController.refresh();
                    } else {
                        // Unlike MediaSubtitleObserver, this fills the episode fields, such as episode
                        // number, show id and season, into the link.
                        String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                        String title = ((PlayerController) owner.getPlayerController()).getNextEpisodeLabel();
                        String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                        String subName = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                        String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                        String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                        String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                        String subSize = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(selected.getUrl())));
                        int res = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                        // Here skip is read from seekOffset and seek from skipSeconds; both go to
                        // fixed positions in the builder call.
                        int skip = ((PlayerController) owner.getPlayerController()).seekOffset.get();
                        String backurl = ((PlayerController) owner.getPlayerController()).getBackdropUrl();
                        String format = selected.getFormat();
                        String desc = ((PlayerController) owner.getPlayerController()).getOverview();
                        String speedText = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                        int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                        int seek = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                        String mVideoTitle = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                        String episodeName = ((PlayerController) owner.getPlayerController()).getEpisodeTitle();
                        int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                        String title_layer = ((PlayerController) owner.getPlayerController()).getTitleText();
                        String caption = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                        int progress = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                        // Integer.parseInt throws NumberFormatException if the aspect ratio label is
                        // not a whole number, such as "16:9", and then no stream is loaded.
                        owner.streamUrl = MediaLinkBuilder.build(id, title, subName, con_type, server_name, backdrop, poster, subSize, Integer.parseInt(((PlayerController) owner.getPlayerController()).getAspectRatioLabel()), ((PlayerController) owner.getPlayerController()).getEpisodeNumber(), ((PlayerController) owner.getPlayerController()).getBackdropUrl(), ((PlayerController) owner.getPlayerController()).getTvShowId(), ((PlayerController) owner.getPlayerController()).getSeasonNumber(), ((PlayerController) owner.getPlayerController()).getSourceName(), skip, backurl, res, ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get(), format, desc, speedText, vol, seek, mVideoTitle, episodeName, duration, title_layer, caption, progress);
                        // Loading comes before checkSubtitleState so the check sees the rebuilt
                        // stream.
                        owner.loadStream(owner.streamUrl);
                        ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                        owner.uiController.refresh();
                        ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(selected.getName());
                    }
                } else {
                    // The fallback never downloads; the first entry goes straight into the link
                    // whatever its source type.
                    String id = ((PlayerController) owner.getPlayerController()).getMediaId();
                    String title = ((PlayerController) owner.getPlayerController()).getNextEpisodeLabel();
                    String con_type = ((PlayerController) owner.getPlayerController()).getContentType();
                    String subName = ((PlayerController) owner.getPlayerController()).getSelectSubsText();
                    String poster = String.valueOf(((PlayerController) owner.getPlayerController()).getPosterUri());
                    String server_name = ((PlayerController) owner.getPlayerController()).getServerName();
                    String backdrop = String.valueOf(((PlayerController) owner.getPlayerController()).getArtworkUri());
                    // get(0) is in bounds because the list was checked non-empty.
                    String subSize = String.valueOf(AppUtils.getFileSize(owner, Uri.parse(streamSubtitle.get(0).getUrl())));
                    int res = ((PlayerController) owner.getPlayerController()).getBufferPercent();
                    int skip = ((PlayerController) owner.getPlayerController()).seekOffset.get();
                    String backurl = ((PlayerController) owner.getPlayerController()).getBackdropUrl();
                    String format = streamSubtitle.get(0).getFormat();
                    String overview = ((PlayerController) owner.getPlayerController()).getOverview();
                    String speedText = ((PlayerController) owner.getPlayerController()).getPlaybackSpeedText();
                    int vol = ((PlayerController) owner.getPlayerController()).volumeLevel.get();
                    int seek = ((PlayerController) owner.getPlayerController()).skipSeconds.get();
                    String mVideoTitle = ((PlayerController) owner.getPlayerController()).getVideoTitle();
                    String episodeName = ((PlayerController) owner.getPlayerController()).getEpisodeTitle();
                    int duration = (int) ((PlayerController) owner.getPlayerController()).volume.get();
                    String title_layer = ((PlayerController) owner.getPlayerController()).getTitleText();
                    String caption = ((PlayerController) owner.getPlayerController()).getSubtitleText();
                    int progress = ((PlayerController) owner.getPlayerController()).progressPercent.get();
                    // The same parseInt rule applies; a non-numeric aspect ratio label stops the
                    // fallback before loading.
                    owner.streamUrl = MediaLinkBuilder.build(id, title, subName, con_type, server_name, backdrop, poster, subSize, Integer.parseInt(((PlayerController) owner.getPlayerController()).getAspectRatioLabel()), ((PlayerController) owner.getPlayerController()).getEpisodeNumber(), ((PlayerController) owner.getPlayerController()).getBackdropUrl(), ((PlayerController) owner.getPlayerController()).getTvShowId(), ((PlayerController) owner.getPlayerController()).getSeasonNumber(), ((PlayerController) owner.getPlayerController()).getSourceName(), skip, backurl, res, ((PlayerController) owner.getPlayerController()).selectedSpeedIndex.get(), format, overview, speedText, vol, seek, mVideoTitle, episodeName, duration, title_layer, caption, progress);
                    owner.loadStream(owner.streamUrl);
                    ((PlayerController) owner.getPlayerController()).checkSubtitleState();
                    owner.uiController.refresh();
                    ((PlayerController) owner.getPlayerController()).setSubtitlesLabel(streamSubtitle.get(0).getName());
                }
            }
        }

        @Override
        public final void onError(@NotNull Throwable throwable) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show());
        }

        @Override
        public final void onComplete() { }

        public SubtitleFallbackObserver(EasyPlexMainPlayer player, String language) {
            this.owner = player;
            this.language = language;
        }

        // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
        public static void handleSingleSubtitleDownload(final SubtitleFallbackObserver observer, NamedItem selected, File file) throws vm.a_2 {
            Log.i("TAG", "file download completed");
            // This object is built from the bare name, while the branches below open the archive by
            // its full path.
            rm.a_2 zipFile = new rm.a_2("subs.zip");
            zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (zipEntryInfo != null) {
                zipFile.t(zipEntryInfo);
            } else {
                // Format names are matched exactly and case-sensitively; anything else reaches the
                // toast.
                if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperL(observer, file, 1));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new AssUnzipperK(observer, file));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SrtUnzipperK(observer, file));
                } else {
                    // A null, empty or unknown format shows this toast.
                    Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
            }
            new i4.SubtitleSelectRunnable(observer, selected, 7).run();
        }
    }

    /**
     * Observer for the subtitle list of a stream source.
     */
    public static final class SubtitleListObserver implements Observer {
        /**
         * The player activity supplies the context, the storage directory and the UI controller.
         */
        public final EasyPlexMainPlayer owner;
        public final String language;

        @Override
        public final void onSubscribe(@NotNull Disposable d) { }

        @Override
        public final void onNext(@NotNull Object value) {
            List<NamedItem> streamSubtitle = ((StreamSource) value).getSubtitles();
            if (streamSubtitle != null && !streamSubtitle.isEmpty()) {
                // Entries are matched through KeyMatchPredicate, not IdMatchPredicate, and the first
                // match wins.
                NamedItem selected = streamSubtitle.stream().filter(new KeyMatchPredicate(this.language)).findFirst().orElse(null);
                if (selected != null) {
                    if (selected.getSourceType() == 1) {
                        // The download always targets the shared subs.zip path.
                        new FileDownloadTask(owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip", new r4.FavoriteRunnable(this, selected, 7)).execute(selected.getUrl());
                        Toast.makeText(owner, "The " + selected.getName() + owner.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                        owner.uiController.refresh();
                    } else {
                        // A non-archive subtitle is handled after a 200 ms delay on the main thread,
                        // not in this call.
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionTask(this, selected, 7), 200);
                    }
                } else {
                    // With no match, the whole list is handed on after 2000 ms; an empty or null list
                    // never reaches here.
                    new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.exoplayer2.source.ads.g(this, streamSubtitle, 2), 2000);
                }
            }
        }

        @Override
        public final void onError(@NotNull Throwable throwable) { }

        @Override
        public final void onComplete() { }

        public SubtitleListObserver(EasyPlexMainPlayer player, String language) {
            this.owner = player;
            this.language = language;
        }

        // Unpacks the downloaded subtitle archive according to the selected subtitle's format, then plays it.
        public static void handleSingleSubtitleDownload(final SubtitleListObserver observer, NamedItem selected, File file) throws vm.a_2 {
            Log.i("TAG", "file download completed");
            rm.a_2 zipFile = new rm.a_2("subs.zip");
            zm.f_2 zipEntryInfo = zipFile.f(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
            if (zipEntryInfo != null) {
                zipFile.t(zipEntryInfo);
            } else {
                // Format names are matched exactly; anything else reaches the toast.
                if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("vtt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new VttUnzipper(observer, file));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("ass")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperM(observer, file, 1));
                } else if (selected.getFormat() != null && !selected.getFormat().isEmpty() && selected.getFormat().equals("srt")) {
                    (new rm.a_2(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip")).g().forEach(new SubtitleUnzipperN(observer, file, 1));
                } else {
                    // A null, empty or unknown format shows this toast.
                    Toast.makeText(observer.owner, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                }
            }
            new s6.SubtitleDelayRunnable(observer, selected, 4).run();
        }
    }
}
