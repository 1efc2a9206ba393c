package app.player;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.m_2;

import cast.CastSessionManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.k_2;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.EasyPlexApp;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.GenresByID;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.player.views.EasyPlexPlayerView;
import com.valsavex.ui.viewmodels.PlayerViewModel;

import app.clicks.NavigationClickListener;
import app.clicks.CastClickListener;
import app.clicks.DialogClickListener;
import app.clicks.ClickRouter;

import app.data.repo.MediaRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Observable;

import adhandlers.AdFreeHandler;
import adhandlers.ExternalAdHandler;

import contract.PlayerHost;

import org.jetbrains.annotations.NotNull;

import callbacks.MovieObserver;
import app.player.listeners.NextEpisodeObserver;
import app.player.listeners.CountdownObserver;
import app.player.listeners.PlaylistNextObserver;
import app.player.listeners.GenresLoadObserver;
import app.player.listeners.GenreListObserver;
import app.player.listeners.EpisodeGenresLoadObserver;
import app.player.listeners.DialogDismissListener;
import app.player.listeners.EpisodeObserver;
import app.player.listeners.PlayerClickListener;
import app.player.listeners.PlayerViewClickListener;
import app.player.listeners.PlayerControlClickListener;
import app.player.listeners.PlayerControlClickListener2;
import app.player.listeners.PlayerHideClickListener;
import app.player.listeners.LaunchPlayerClickListener;
import app.player.listeners.MediaSourceClickListener;
import app.player.listeners.GenreSeasonObserver;

import consumers.ErrorHandler;
import consumers.LiveDataConsumer;
import consumers.LiveDataSetter;
import consumers.LiveDataUpdater;

import app.model.media.MediaLinkBuilder;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import io.reactivex.rxjava3.disposables.DisposableContainer;
import async.AsyncResult;
import animation.UnlockHelper;
import app.main.AppUtils;
import utils.ShowAnimatorListener;
import adstate.AdEvent;
import adstate.AdRequestState;
import adschedule.AdScheduler;
import speed.PlaybackSpeed;
import speedhelper.PlaybackSpeedHelper;
import dialogs.SpeedSelectListener;
import ads.AdSource;

/**
 * Holds the player screen's observable UI state and reacts to callbacks from both the ExoPlayer
 * and the seek bar. Every method that casts activity expects it to be an EasyPlexMainPlayer.
 */
public final class PlayerController
	extends Observable
	implements contract.PlayerController, Player.Listener, SeekBar.OnSeekBarChangeListener {
	public static final int DEFAULT_VALUE = 0;

	/**
	 * Width-to-height ratio from the last video size change; 1.0 when the reported height was 0.
	 */
	public float videoAspectRatio;
	public UnlockHelper unlockHelper;
	public ExoPlayer exoPlayer;
	public MediaLinkBuilder currentSource;
	public PlayerHost activity;
	public EasyPlexPlayerView playerView;
	public SharedPreferences preferences;
	/**
	 * True from the start to the end of a seek bar drag.
	 */
	public boolean isSeeking;
	public final ObservableField<Boolean> controlsLocked;
	public final ObservableField<Boolean> unlockVisible;
	public final ObservableInt progressPercent;
	public final ObservableField<String> titleText;
	public final ObservableField<String> subtitleText;
	public final ObservableInt selectedSpeedIndex;
	public final ObservableInt playbackState;
	public final ObservableBoolean isPlaying;
	public final ObservableBoolean isFullscreen;
	public final ObservableField<String> speedLabel;
	public final ObservableBoolean hasError;
	public final ObservableFloat volume;
	public final ObservableField<String> tvShowId;
	public final ObservableField<String> serverName;
	public final ObservableField<String> qualityLabel;
	public final ObservableField<String> videoTitle;
	public final ObservableField<String> episodeTitle;
	public final ObservableField<String> posterUrl;
	public final ObservableField<String> backdropUrl;
	public final ObservableField<String> overview;
	public final ObservableInt seekOffset;
	public final ObservableField<Uri> artworkUri;
	public final ObservableField<String> subtitlesLabel;
	public final ObservableField<String> addToListLabel;
	public final ObservableField<String> selectSubsText;
	public final ObservableField<String> mediaId;
	public final ObservableField<String> mediaName;
	public final ObservableField<String> nameLabel;
	public final ObservableField<String> sourceName;
	public final ObservableField<String> extraLabel;
	public final ObservableField<Boolean> isSelected;
	public final ObservableField<String> nextEpisodeLabel;
	public final ObservableField<String> contentType;
	public final ObservableField<Uri> externalUri;
	public final ObservableField<Long> durationMs;
	public final ObservableField<Long> positionMs;
	public final ObservableField<Long> bufferedMs;
	public final ObservableField<String> remainingTime;
	public final ObservableField<String> currentTime;
	public final ObservableField<Boolean> isBuffering;
	public final ObservableField<Boolean> isCasting;
	public final ObservableField<String> streamUrl;
	public final ObservableField<Boolean> isFullscreenLocked;
	public final ObservableField<Boolean> isLocked;
	public final ObservableField<Boolean> isAudioFocused;
	public final ObservableField<String> aspectRatioLabel;
	public final ObservableField<String> subtitleLanguage;
	public final ObservableField<String> qualityName;
	public final ObservableInt bufferPercent;
	public final ObservableField<Boolean> isSubtitleVisible;
	public final ObservableField<Boolean> isAdLoaded;
	public final ObservableField<Boolean> isAdPending;
	public final ObservableField<String> currentServer;
	public final ObservableInt episodeProgress;
	public final ObservableField<Boolean> isRestarting;
	// Whether the IMA ad now playing is skippable (AdEventHandler sets it per ad, clears it when ads stop).
	public final ObservableField<Boolean> isTrailerShown = new ObservableField<>(Boolean.FALSE);
	public final ObservableField<Boolean> autoPlayEnabled;
	public final ObservableField<Boolean> isPlayerReady;
	public final ObservableField<Boolean> showNextEpisodePanel;
	public final ObservableField<String> upNextText;
	public final ObservableField<String> playbackSpeedText;
	public final ObservableInt volumeLevel;
	public final ObservableInt skipSeconds;
	public final ObservableField<Boolean> showLoading;
	public final ObservableField<Boolean> isAudioOnly;
	public final ObservableField<Boolean> isMuted;
	public final Handler handler;
	// Posted to the handler to refresh the progress once a second while playing
	public final k_2 progressTicker;

	public PlayerController() {
		controlsLocked = new ObservableField<>(Boolean.FALSE);
		unlockVisible = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.FALSE);
		progressPercent = new ObservableInt();
		titleText = new ObservableField<>();
		subtitleText = new ObservableField<>();
		selectedSpeedIndex = new ObservableInt();
		// Starts at 1, the same value reported when there is no player in onTimelineChanged and
		// onPositionDiscontinuity.
		playbackState = new ObservableInt(1);
		isPlaying = new ObservableBoolean(false);
		this.isFullscreen = new ObservableBoolean(false);
		// EasyPlexApp.context must already be set when this is constructed, since these labels
		// read string resources.
		speedLabel = new ObservableField<>(EasyPlexApp.context.getString(com.valsavex.R.string.speed_normal));
		hasError = new ObservableBoolean(false);
		volume = new ObservableFloat(0.0F);
		tvShowId = new ObservableField<>("");
		serverName = new ObservableField<>("");
		qualityLabel = new ObservableField<>("");
		videoTitle = new ObservableField<>("");
		episodeTitle = new ObservableField<>("");
		posterUrl = new ObservableField<>("");
		backdropUrl = new ObservableField<>("");
		overview = new ObservableField<>("");
		seekOffset = new ObservableInt();
		artworkUri = new ObservableField<>();
		subtitlesLabel = new ObservableField<>(EasyPlexApp.context.getString(com.valsavex.R.string.player_substitles));
		addToListLabel = new ObservableField<>(EasyPlexApp.context.getString(com.valsavex.R.string.add_to_my_list_player));
		selectSubsText = new ObservableField<>(EasyPlexApp.context.getString(com.valsavex.R.string.select_subs_player));
		mediaId = new ObservableField<>("");
		mediaName = new ObservableField<>("");
		nameLabel = new ObservableField<>("");
		sourceName = new ObservableField<>("");
		extraLabel = new ObservableField<>("");
		isSelected = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.TRUE);
		nextEpisodeLabel = new ObservableField<>("");
		new ObservableField<>();
		contentType = new ObservableField<>("");
		externalUri = new ObservableField<>();
		durationMs = new ObservableField<>(0L);
		positionMs = new ObservableField<>(0L);
		new ObservableField<>(0L);
		bufferedMs = new ObservableField<>(0L);
		remainingTime = new ObservableField<>("");
		currentTime = new ObservableField<>("");
		isBuffering = new ObservableField<>(Boolean.FALSE);
		isCasting = new ObservableField<>(Boolean.FALSE);
		streamUrl = new ObservableField<>("");
		isFullscreenLocked = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.FALSE);
		isLocked = new ObservableField<>(Boolean.FALSE);
		isAudioFocused = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.FALSE);
		aspectRatioLabel = new ObservableField<>("4:3");
		subtitleLanguage = new ObservableField<>("");
		qualityName = new ObservableField<>("");
		bufferPercent = new ObservableInt();
		isSubtitleVisible = new ObservableField<>(Boolean.FALSE);
		isAdLoaded = new ObservableField<>(Boolean.FALSE);
		isAdPending = new ObservableField<>(Boolean.FALSE);
		currentServer = new ObservableField<>("");
		episodeProgress = new ObservableInt(0);
		isRestarting = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.FALSE);
		autoPlayEnabled = new ObservableField<>(Boolean.FALSE);
		isPlayerReady = new ObservableField<>(Boolean.FALSE);
		showNextEpisodePanel = new ObservableField<>(Boolean.FALSE);
		new ObservableField<>(Boolean.FALSE);
		upNextText = new ObservableField<>("");
		playbackSpeedText = new ObservableField<>("");
		volumeLevel = new ObservableInt();
		skipSeconds = new ObservableInt(0);
		showLoading = new ObservableField<>(Boolean.FALSE);
		isAudioOnly = new ObservableField<>(Boolean.FALSE);
		isMuted = new ObservableField<>(Boolean.FALSE);
		// Bound to the main looper, so the progress ticker always runs on the UI thread whatever
		// thread builds the controller.
		handler = new Handler(Looper.getMainLooper());
		progressTicker = new k_2(this, 7);
	}

	/**
	 * Wires the overlay buttons and loads the server list for the current content type. Any other
	 * type only prepares and clears the overlay, leaving every layout hidden.
	 */
	public final void setupContentActions() {
		EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
		m.prepareOverlay();
		m.clearOverlays();
		String type = ((PlayerController) m.getPlayerController()).getContentType();
		if ("0".equals(type)) {
			m.binding.moviePrimaryButton.setOnClickListener(new PlayerViewClickListener(m, 1));
			m.binding.movieLayout.setVisibility(View.VISIBLE);
			m.binding.movieSecondaryButton.setOnClickListener(new CastClickListener(m, 6));
			m.mediaRepository.fetchGenres().subscribeOn(IoScheduler.INSTANCE)
				.observeOn(MainThreadScheduler.get())
				.subscribe(new EpisodeGenresLoadObserver(m));
		} else if ("1".equals(type)) {
			m.prepareOverlay();
			m.clearOverlays();
			m.binding.episodePrimaryButton.setOnClickListener(new ClickRouter(m, 8));
			m.binding.episodeLayout.setVisibility(View.VISIBLE);
			m.binding.episodeSecondaryButton.setOnClickListener(new MediaSourceClickListener(m, 1));
			m.mediaRepository.fetchGenres().subscribeOn(IoScheduler.INSTANCE)
				.observeOn(MainThreadScheduler.get())
				.subscribe(new GenresLoadObserver(m));
		} else if ("anime".equals(type)) {
			m.prepareOverlay();
			m.clearOverlays();
			m.binding.episodePrimaryButton.setOnClickListener(new NavigationClickListener(m, 5));
			m.binding.episodeLayout.setVisibility(View.VISIBLE);
			m.binding.episodeSecondaryButton.setOnClickListener(new PlayerControlClickListener(m, 1));
			m.mediaRepository.fetchGenres().subscribeOn(IoScheduler.INSTANCE)
				.observeOn(MainThreadScheduler.get())
				.subscribe(new GenreListObserver(m));
		}
	}

	/**
	 * Requests the next item by tvShowId for type "1" or "anime". Other types do nothing here.
	 */
	public final void loadNextEpisode() {
		EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
		// Closes the app when the stored value is still the default one
		if (m.sharedPreferences.getString(m.prefKey, m.prefDefault).equals(m.prefDefault)) {
			m.finishAffinity();
		} else if (((PlayerController) m.getPlayerController()).getContentType().equals("1")) {
			MediaRepository repository = m.mediaRepository;
			String showId = ((PlayerController) m.getPlayerController()).getTvShowId();
			String appKey = m.settingsManager.getSettings().appKey;
			CastSessionManager.onMainThread(repository.api.getNextEpisode(showId, appKey).subscribeOn(IoScheduler.INSTANCE))
				.subscribe(new NextEpisodeObserver(m));
		} else if (((PlayerController) m.getPlayerController()).getContentType().equals("anime")) {
			MediaRepository repository = m.mediaRepository;
			String showId = ((PlayerController) m.getPlayerController()).getTvShowId();
			String appKey = m.settingsManager.getSettings().appKey;
			CastSessionManager.onMainThread(repository.api.getNextAnimeEpisode(showId, appKey).subscribeOn(IoScheduler.INSTANCE))
				.subscribe(new PlaylistNextObserver(m));
		}
	}

	public final String getTvShowId() {
		return tvShowId.get();
	}

	public final void loadMediaDetails() {
		EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
		m.prepareOverlay();
		m.clearOverlays();
		m.binding.mediaPrimaryButton.setOnClickListener(new PlayerControlClickListener(m, 0));
		m.binding.mediaLayout.setVisibility(View.VISIBLE);
		m.binding.mediaSecondaryButton.setOnClickListener(new DialogClickListener(m, 9));
		// Type "1" loads through getSerie, and every other type goes through getDetails. Both
		// deliver into the same mediaDetails live data.
		if (((PlayerController) m.getPlayerController()).getContentType().equals("1")) {
			PlayerViewModel vm = m.playerViewModel;
			String id = ((PlayerController) m.getPlayerController()).getBackdropUrl();
			DisposableContainer disposables = vm.disposables;
			AsyncResult request = CastSessionManager.onMainThread(vm.repository.getSerieDetails(id).subscribeOn(IoScheduler.INSTANCE));
			k0_2<Media> details = vm.mediaDetails;
			Objects.requireNonNull(details);
			disposables.add(request.subscribeWith(new LiveDataConsumer(details, 5), new ErrorHandler(vm, 0)));
			m.playerViewModel.mediaDetails.observe(m, new m_2(m, 6));
		} else {
			PlayerViewModel vm = m.playerViewModel;
			String id = ((PlayerController) m.getPlayerController()).getMediaId();
			DisposableContainer disposables = vm.disposables;
			AsyncResult request = CastSessionManager.onMainThread(vm.playerUseCase.fetchMedia(id).subscribeOn(IoScheduler.INSTANCE));
			k0_2<Media> details = vm.mediaDetails;
			Objects.requireNonNull(details);
			disposables.add(request.subscribeWith(new LiveDataSetter(details, 3),
				new com.stripe.android.payments.core.authentication.threeds2.a_2(vm, 12)));
			m.playerViewModel.mediaDetails.observe(m, new GenreSeasonObserver(m, 1));
		}
	}

	/**
	 * Seeks the activity's own player rather than the exoPlayer field.
	 */
	public final void seekToStart() {
		((EasyPlexMainPlayer) activity).exoPlayer.seekTo(0L);
	}

	public final void showBottomSheet() {
		EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
		Objects.requireNonNull(m);
		DisplayMetrics metrics = new DisplayMetrics();
		m.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int heightPixels = metrics.heightPixels;
		// An already expanded sheet behind the player is collapsed before the new one is built.
		if (m.bottomSheetBehavior.getState() == 3) {
			m.bottomSheetBehavior.setState(4);
		}

		View vw = m.getLayoutInflater()
			.inflate(com.valsavex.R.layout.bottom_actions_player, null);
		vw.setBackgroundColor(
			ContextCompat.getColor(
				m, com.valsavex.R.color.grey_1200
			)
		);
		// The external players row is only visible when that setting is non-zero.
		if (m.settingsManager.getSettings().getExternalPlayersEnabled() == 0) {
			vw.findViewById(com.valsavex.R.id.bottom_external_players).setVisibility(View.GONE);
		} else {
			vw.findViewById(com.valsavex.R.id.bottom_external_players).setVisibility(View.VISIBLE);
		}

		vw.findViewById(com.valsavex.R.id.bottom_servers)
			.setOnClickListener(new MediaSourceClickListener(m, 0));
		vw.findViewById(com.valsavex.R.id.bottom_audio)
			.setOnClickListener(new PlayerControlClickListener2(m, 0));
		vw.findViewById(com.valsavex.R.id.bottom_external_players)
			.setOnClickListener(new LaunchPlayerClickListener(m, 0));
		vw.findViewById(com.valsavex.R.id.bottom_refresh)
			.setOnClickListener(new PlayerHideClickListener(m, 1));
		vw.findViewById(com.valsavex.R.id.bottom_playbackspeed)
			.setOnClickListener(new PlayerClickListener(m, 1));
		m.bottomSheetDialog = new BottomSheetDialog(m, com.valsavex.R.style.MyBottomSheetDialogTheme);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.copyFrom(m.bottomSheetDialog.getWindow().getAttributes());
		params.height = -2;
		m.bottomSheetDialog.setContentView(vw, params);
		m.bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Peek height equals the full screen height, so the sheet opens fully expanded.
		m.bottomSheetDialog.getBehavior().setPeekHeight(heightPixels, true);
		m.bottomSheetDialog.getBehavior().setFitToContents(true);
		// Showing is skipped while the activity is finishing. The dismiss listener is still
		// attached either way.
		if (!m.isFinishing()) {
			m.bottomSheetDialog.show();
		}

		m.bottomSheetDialog.setOnDismissListener(new DialogDismissListener(m));
	}

	/**
	 * Shows the genre layout, then fetches genres into the view model's live data. The request is
	 * disposed along with the view model's other requests.
	 */
	public final void loadGenres() {
		EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
		m.binding.genreLayout.setVisibility(View.VISIBLE);
		m.binding.genreSecondaryButton.setOnClickListener(new PlayerHideClickListener(m, 0));
		m.binding.genrePrimaryButton.setOnClickListener(new PlayerClickListener(m, 0));
		PlayerViewModel vm = m.playerViewModel;
		DisposableContainer disposables = vm.disposables;
		MediaRepository repository = vm.repository;
		AsyncResult request = CastSessionManager.onMainThread(
			repository.api.getGenres(repository.session.getSettings().appKey).subscribeOn(IoScheduler.INSTANCE));
		k0_2<GenresByID> genres = vm.genres;
		Objects.requireNonNull(genres);
		disposables.add(request.subscribeWith(new LiveDataUpdater(genres, 3), new ErrorHandler(vm, 0)));
		m.playerViewModel.genres.observe(m, new GenreSeasonObserver(m, 0));
	}

	public final void seekBy(long millis) {
		Player player = exoPlayer;
		if (player == null) {
			return;
		}
		long position = player.getCurrentPosition() + millis;
		// The target is clamped to the start, and to the end when the duration is known. For
		// example, 10 000 + (-30 000) becomes 0, and 590 000 + 30 000 with a 600 000 duration
		// becomes 600 000.
		long duration = exoPlayer.getDuration();
		long target = Math.min(position < 0L ? 0L : position, duration < 0L ? Long.MAX_VALUE : duration);
		PlayerHost host = activity;
		if (host != null && ((EasyPlexPlayerActivity) host).adsEnabled) {
			MediaLinkBuilder source = currentSource;
			Objects.requireNonNull((EasyPlexMainPlayer) host);
			if (source == null) {
				throw new AssertionError();
			}
		}
		Player current = exoPlayer;
		if (current != null) {
			current.seekTo(current.getCurrentMediaItemIndex(), target);
		}
	}

	public final void setAspectRatio(float aspectRatio) {
		EasyPlexPlayerView view = playerView;
		if (view != null) {
			view.setAspectRatio(aspectRatio);
		}
	}

	/**
	 * isPlaying is only updated when a player exists, so it can lag behind if this is called
	 * before the player is set.
	 */
	public final void setPlayWhenReady(boolean playWhenReady) {
		Player player = exoPlayer;
		if (player != null) {
			player.setPlayWhenReady(playWhenReady);
			isPlaying.set(playWhenReady);
		}
		PlayerHost host = activity;
		if (host != null && ((EasyPlexPlayerActivity) host).adsEnabled) {
			MediaLinkBuilder source = currentSource;
			Objects.requireNonNull((EasyPlexMainPlayer) host);
			if (source == null) {
				throw new AssertionError();
			}
		}
	}

	public final void toggleControlsLock() {
		if (controlsLocked.get().booleanValue()) {
			// Unlocking also hides the unlock button. Locking leaves it as is until
			// showUnlockButton is called.
			unlockVisible.set(Boolean.FALSE);
			controlsLocked.set(Boolean.FALSE);
		} else {
			controlsLocked.set(Boolean.TRUE);
		}
	}

	public final void showUnlockButton() {
		unlockVisible.set(Boolean.TRUE);
		UnlockHelper helper = unlockHelper;
		View control = playerView.getControlView().findViewById(com.valsavex.R.id.unlock_btn_second);
		Objects.requireNonNull(helper);
		int defaultValue = AppUtils.DEFAULT;
		control.setVisibility(View.VISIBLE);
		control.setAlpha(0.0F);
		// The button starts transparent and one height lower, then slides up and fades in over 200
		// ms. If it has not been laid out yet its height is 0 and it only fades in.
		control.setTranslationY(control.getHeight());
		control.animate()
			.setDuration(200L)
			.translationY(0.0F)
			.setListener(new ShowAnimatorListener())
			.alpha(1.0F)
			.start();
	}

	/**
	 * With no player view, nothing changes, not even isSubtitleVisible.
	 */
	public final void setSubtitleVisible(boolean visible) {
		EasyPlexPlayerView view = playerView;
		if (view == null) {
			return;
		}
		// INVISIBLE keeps the subtitle view's layout space, unlike GONE.
		view.getSubtitleView().setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
		PlayerHost host = activity;
		if (host != null && ((EasyPlexPlayerActivity) host).adsEnabled) {
			Objects.requireNonNull(host);
		}
		isSubtitleVisible.set(visible);
	}

	/**
	 * Reads position, duration and buffer, using 0 for each when there is no player. It then runs
	 * the ad checks and reschedules the once-a-second refresh.
	 */
	public final void updateProgress() {
		Player player = exoPlayer;
		long buffered = 0L;
		long current;
		if (player == null) {
			current = 0L;
		} else {
			current = player.getCurrentPosition();
		}
		Player durationPlayer = exoPlayer;
		long duration;
		if (durationPlayer == null) {
			duration = 0L;
		} else {
			duration = durationPlayer.getDuration();
		}
		Player bufferPlayer = exoPlayer;
		if (bufferPlayer != null) {
			buffered = bufferPlayer.getBufferedPosition();
		}

		// While the user drags the seek bar, the position, duration, buffer and time labels are
		// left alone so playback does not pull the thumb back. Only the ad checks below still see
		// the live position.
		if (!isSeeking) {
			positionMs.set(current);
			durationMs.set(duration);
			bufferedMs.set(buffered);
			// For example, a duration of 600 000 ms and a position of 150 000 ms leave 450 000 ms.
			// The up-next text reuses that same remaining value.
			long remaining = duration - current;
			remainingTime.set(AppUtils.formatDuration(remaining, true));
			upNextText.set(playerView.getContext().getString(com.valsavex.R.string.up_next)
				+ AppUtils.formatDuration(remaining, true));
			currentTime.set(AppUtils.formatDuration(current, false));
		}

		Objects.toString(positionMs.get());
		PlayerHost host = activity;
		if (host != null && ((EasyPlexPlayerActivity) host).adsEnabled) {
			MediaLinkBuilder source = currentSource;
			EasyPlexMainPlayer it = (EasyPlexMainPlayer) host;
			if (source == null) {
				throw new AssertionError();
			}

			AdScheduler scheduler = it.adScheduler;
			AdRequestState adState = scheduler.adController.state;
			// No ad scheduling is done while the ad state is one of these two handlers.
			if (!(adState instanceof AdFreeHandler) && !(adState instanceof ExternalAdHandler)) {
				// Each flag re-arms whenever the position is not yet past the scheduled positions.
				// So MAKE_AD_CALL and SHOW_ADS fire once per crossing, and again after a seek back
				// to before it.
				if (scheduler.hasPassed(scheduler.callPositions, current) && scheduler.callPending) {
					scheduler.callPending = false;
					int index = scheduler.nextAdIndex;
					if (index >= 0) {
						long adPosition = scheduler.showPositions[index];
						Objects.requireNonNull(scheduler.adController);
						scheduler.adController.dispatch(AdEvent.MAKE_AD_CALL);
					}
				} else if (!scheduler.hasPassed(scheduler.callPositions, current)) {
					scheduler.callPending = true;
				}

				if (scheduler.hasPassed(scheduler.showPositions, current) && scheduler.showPending) {
					scheduler.showPending = false;
					scheduler.adController.dispatch(AdEvent.SHOW_ADS);
				} else if (!scheduler.hasPassed(scheduler.showPositions, current)) {
					scheduler.showPending = true;
				}
			}

			// skipSeconds is in seconds and the position is in ms. With 90 it becomes 90 000 ms,
			// and once playback passes that point autoplay is switched off on every tick.
			if (!((PlayerController) it.getPlayerController()).getMediaId().isEmpty()
				&& !((PlayerController) it.getPlayerController()).getContentType().isEmpty()
				&& ((PlayerController) it.getPlayerController()).skipSeconds.get() * 1000L < current) {
				((PlayerController) it.getPlayerController()).setAutoPlay(false);
			}

			// After 6.5 s of playback the overlay fades out over 500 ms. This runs again on every
			// tick past that point.
			if (6500L < current) {
				it.binding.overlayView.animate()
					.translationZ(it.binding.overlayView.getHeight())
					.alpha(0.0F)
					.setDuration(500L);
			}

			contract.PlayerController controller = it.getPlayerController();
			// isPlayerReady tracks whether the stored preference differs from its default. While
			// it still equals the default, every tick closes the app.
			boolean changed = !it.sharedPreferences.getString(it.prefKey, it.prefDefault).equals(it.prefDefault);
			((PlayerController) controller).isPlayerReady.set(changed);
			if (it.sharedPreferences.getString(it.prefKey, it.prefDefault).equals(it.prefDefault)) {
				it.finishAffinity();
			}

			// Removing before posting keeps at most one pending tick. Otherwise each state change
			// would add another chain of once-a-second refreshes.
			handler.removeCallbacks(progressTicker);
			int stateCode = playbackState.get();
			// The ticker is only rescheduled when ads are enabled, the state is neither 1 nor 4,
			// and the player is set to play. A paused player therefore stops the refresh until the
			// next callback.
			if (stateCode != 1 && stateCode != 4 && ((EasyPlexPlayerActivity) activity).adsEnabled) {
				Player playing = exoPlayer;
				if (playing != null && !playing.getPlayWhenReady()) {
					return;
				}
				handler.postDelayed(progressTicker, 1000L);
			}
		}
	}

	public final void showPlaybackSpeedDialog() {
		PlayerHost host = activity;
		if (host == null) {
			return;
		}
		PlaybackSpeedHelper it = ((EasyPlexMainPlayer) host).playbackSpeedHelper;
		Objects.requireNonNull(it);

		ArrayList displayedSpeeds = new ArrayList<>();
		ArrayList speedValues = new ArrayList<>();
		for (PlaybackSpeed speed : PlaybackSpeed.getAllPlaybackSpeedEnums()) {
			displayedSpeeds.add(speed.getText(it.activity));
			speedValues.add(Float.valueOf(speed.getSpeedValue()));
		}

		String[] items = (String[]) displayedSpeeds.toArray(new String[0]);
		// The two lists are filled in the same order, so a dialog index maps straight to
		// speedValues. The checked row follows the player's current speed.
		int checkedItem =
			PlaybackSpeed.getPlaybackSpeedPositionBySpeedValue(it.player.getPlaybackParameters().speed);
		AlertDialog.Builder builder = new AlertDialog.Builder(it.activity);
		builder.setSingleChoiceItems(items, checkedItem, new SpeedSelectListener(it, speedValues, displayedSpeeds));
		Dialog dialog = builder.create();
		dialog.requestWindowFeature(1);
		WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
		if (attributes != null) {
			attributes.gravity = 81;
		}

		// Not focusable while showing so the system UI flags can be copied without leaving immersive mode
		dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
		dialog.show();
		dialog.getWindow().getDecorView()
			.setSystemUiVisibility(it.activity.getWindow().getDecorView().getSystemUiVisibility());
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
	}

	public final String getBackdropUrl() {
		return backdropUrl.get();
	}

	public final String getOverview() {
		return overview.get();
	}

	public final String getSubtitleLanguage() {
		return subtitleLanguage.get();
	}

	public final String getMediaName() {
		return mediaName.get();
	}

	public final String getQualityName() {
		return qualityName.get();
	}

	public final String getServerName() {
		return serverName.get();
	}

	public final String getSubtitleText() {
		return subtitleText.get();
	}

	public final String getTitleText() {
		return titleText.get();
	}

	public final String getAspectRatioLabel() {
		return aspectRatioLabel.get();
	}

	public final String getNameLabel() {
		return nameLabel.get();
	}

	public final String getPlaybackSpeedText() {
		return playbackSpeedText.get();
	}

	public final String getVideoTitle() {
		return videoTitle.get();
	}

	/**
	 * streamUrl starts as an empty string, so this gives an empty Uri until a URL is set, as long
	 * as it is never set to null.
	 */
	public final Uri getStreamUri() {
		return Uri.parse(streamUrl.get());
	}

	public final String getNextEpisodeLabel() {
		return nextEpisodeLabel.get();
	}

	@Override
	public final void onPlayerError(PlaybackException error) {
		Player.Listener.super.onPlayerError(error);
		hasError.set(true);
		// hasError is set for every error, but only this one code rebuilds the media link from the
		// current fields and reinitialises the player. The current speed index, title, subtitle
		// and progress are carried over into the new link.
		if (error.errorCode == 1002) {
			EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
			String id = ((PlayerController) m.getPlayerController()).getMediaId();
			String type = ((PlayerController) m.getPlayerController()).getContentType();
			String subs = ((PlayerController) m.getPlayerController()).getSelectSubsText();
			String stream = String.valueOf(((PlayerController) m.getPlayerController()).getStreamUri());
			m.mediaLink = MediaLinkBuilder.create(id, null, subs, type,
				((PlayerController) m.getPlayerController()).getServerName(),
				String.valueOf(((PlayerController) m.getPlayerController()).getArtworkUri()), stream,
				null, null, null, null, null, null, null, null, null,
				((PlayerController) m.getPlayerController()).getBufferPercent(),
				((PlayerController) m.getPlayerController()).selectedSpeedIndex.get(),
				null, null, null, 0, 0, null, null, 0.0F,
				((PlayerController) m.getPlayerController()).getTitleText(),
				((PlayerController) m.getPlayerController()).getSubtitleText(),
				((PlayerController) m.getPlayerController()).progressPercent.get());
			m.initializePlayer(m.mediaLink);
		}
	}

	@Override
	public final void onPlayerStateChanged(boolean playWhenReady, int state) {
		// playbackState must be stored before updateProgress, because updateProgress reads it to
		// decide whether to keep ticking.
		playbackState.set(state);
		isPlaying.set(playWhenReady);
		updateProgress();
		if (!isRestarting() && state == 4) {
			EasyPlexMainPlayer m = (EasyPlexMainPlayer) activity;
			if (!((PlayerController) m.getPlayerController()).isRestarting()) {
				// The autoplay preference counts as on when it was never written. If autoplay is
				// off, or the id or type is empty or of another kind, playback ends by leaving the
				// screen.
				if (m.sharedPreferences.getBoolean("autoplay_check", true)
					&& !((PlayerController) m.getPlayerController()).getMediaId().isEmpty()
					&& !((PlayerController) m.getPlayerController()).getContentType().isEmpty()
					&& (((PlayerController) m.getPlayerController()).getContentType().equals("0")
					|| ((PlayerController) m.getPlayerController()).getContentType().equals("1")
					|| ((PlayerController) m.getPlayerController()).getContentType().equals("anime"))) {
					// Every side overlay is hidden before the up-next panel appears so they do not
					// stack over it.
					if (m.binding.episodeLayout.getVisibility() == View.VISIBLE) {
						m.binding.episodeLayout.setVisibility(View.GONE);
					}
					if (m.binding.mediaLayout.getVisibility() == View.VISIBLE) {
						m.binding.mediaLayout.setVisibility(View.GONE);
					}
					if (m.binding.movieLayout.getVisibility() == View.VISIBLE) {
						m.binding.movieLayout.setVisibility(View.GONE);
					}
					if (m.binding.mediaLayout.getVisibility() == View.VISIBLE) {
						m.binding.mediaLayout.setVisibility(View.GONE);
					}
					if (m.binding.genreLayout.getVisibility() == View.VISIBLE) {
						m.binding.genreLayout.setVisibility(View.GONE);
					}
					if (m.binding.sideLayout.getVisibility() == View.VISIBLE) {
						m.binding.sideLayout.setVisibility(View.GONE);
					}
					if (m.binding.bottomLayout.getVisibility() == View.VISIBLE) {
						m.binding.bottomLayout.setVisibility(View.GONE);
					}
					// Ad networks are initialised once, ahead of the next item
					if (!m.adsInitialized) {
						if ("AppLovin".equals(m.settingsManager.getSettings().getAdNetwork())) {
							(m.maxInterstitialAd = new MaxInterstitialAd(m.settingsManager.getSettings().getApplovinInterstitialUnitId(), m)).loadAd();
						} else if ("AppNext".equals(m.settingsManager.getSettings().getAdNetwork())) {
							Appnext.init(m);
						} else if ("Ironsource".equals(m.settingsManager.getSettings().getAdNetwork())
							&& m.settingsManager.getSettings().getIronsourceAppKey() != null) {
							IronSource.init(m, m.settingsManager.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
						} else if ("StartApp".equals(m.settingsManager.getSettings().getAdNetwork())
							&& m.settingsManager.getSettings().getStartappId() != null) {
							if (m.settingsManager.getSettings().getStartappId() != null) {
								m.startAppAd = new StartAppAd(m);
							}
						} else if ("Appodeal".equals(m.settingsManager.getSettings().getAdNetwork())
							&& m.settingsManager.getSettings().getAppodealAppKey() != null) {
							Appodeal.initialize(m, m.settingsManager.getSettings().getAppodealAppKey(), 3);
						}
						m.adsInitialized = true;
					}
					// Type "1" and "anime" fetch the following episode by tvShowId. Any other
					// type, including "0", asks for a movie suggestion instead.
					if (((PlayerController) m.getPlayerController()).getContentType().equals("1")) {
						m.binding.nextUpLayout.setVisibility(View.VISIBLE);
						Animation animation = new AlphaAnimation(0.0F, 1.0F);
						animation.setDuration(500L);
						m.binding.nextUpLayout.startAnimation(animation);
						m.binding.nextUpButton.setOnClickListener(new LaunchPlayerClickListener(m, 1));
						m.binding.nextUpPanel.setVisibility(View.VISIBLE);
						m.binding.controlsPanel.setVisibility(View.GONE);
						m.binding.infoPanel.setVisibility(View.GONE);
						MediaRepository repository = m.mediaRepository;
						String showId = ((PlayerController) m.getPlayerController()).getTvShowId();
						String appKey = m.settingsManager.getSettings().appKey;
						CastSessionManager.onMainThread(repository.api.getNextEpisode(showId, appKey).subscribeOn(IoScheduler.INSTANCE))
							.subscribe(new EpisodeObserver(m));
					} else if (((PlayerController) m.getPlayerController()).getContentType().equals("anime")) {
						m.binding.nextUpLayout.setVisibility(View.VISIBLE);
						Animation animation = new AlphaAnimation(0.0F, 1.0F);
						animation.setDuration(500L);
						m.binding.nextUpLayout.startAnimation(animation);
						m.binding.nextUpButton.setOnClickListener(new PlayerHideClickListener(m, 2));
						m.binding.nextUpPanel.setVisibility(View.VISIBLE);
						m.binding.controlsPanel.setVisibility(View.GONE);
						m.binding.infoPanel.setVisibility(View.GONE);
						PlayerViewModel vm = m.playerViewModel;
						String showId = ((PlayerController) m.getPlayerController()).getTvShowId();
						String appKey = m.settingsManager.getSettings().appKey;
						DisposableContainer disposables = vm.disposables;
						AsyncResult request = CastSessionManager.onMainThread(
							vm.repository.api.getNextAnimeEpisode(showId, appKey).subscribeOn(IoScheduler.INSTANCE));
						k0_2<AdSource> episodes = vm.episodeData;
						Objects.requireNonNull(episodes);
						disposables.add(request.subscribeWith(new LiveDataConsumer(episodes, 6), new ErrorHandler(vm, 1)));
						m.playerViewModel.episodeData.observe(m, new CountdownObserver(m, 1));
					} else {
						// Movies and other types show the same up-next panel, but its button opens
						// the suggestion flow.
						m.binding.nextUpLayout.setVisibility(View.VISIBLE);
						Animation animation = new AlphaAnimation(0.0F, 1.0F);
						animation.setDuration(500L);
						m.binding.nextUpLayout.startAnimation(animation);
						m.binding.nextUpButton.setOnClickListener(new PlayerControlClickListener2(m, 1));
						m.binding.nextUpPanel.setVisibility(View.VISIBLE);
						m.binding.controlsPanel.setVisibility(View.GONE);
						m.binding.infoPanel.setVisibility(View.GONE);
						MediaRepository repository = m.mediaRepository;
						repository.api.getMovieSuggestion(repository.session.getSettings().appKey)
							.subscribeOn(IoScheduler.INSTANCE)
							.observeOn(MainThreadScheduler.get())
							.subscribe(new MovieObserver(m));
					}
				} else {
					m.onBackPressed();
				}
			}
		}
	}

	/**
	 * Refreshes the state and the progress after seeks and item changes, using 1 when no player is
	 * attached.
	 */
	@Override
	public final void onPositionDiscontinuity(@NotNull Player.PositionInfo oldPosition, @NotNull Player.PositionInfo newPosition, int reason) {
		Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
		Player player = exoPlayer;
		int state = player == null ? 1 : player.getPlaybackState();
		playbackState.set(state);
		updateProgress();
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		Player player = exoPlayer;
		if (player != null) {
			long duration = player.getDuration();
			int defaultValue = AppUtils.DEFAULT;
			// A duration below 1 ms is replaced by the marker Long.MIN_VALUE + 1, and the next
			// line maps that marker to position 0.
			if (duration < 1L) {
				duration = -9223372036854775807L;
			}
			// Progress scales the duration with multiplication done first, in long. For example,
			// 600 000 ms with progress 250 of max 1000 gives 150 000 ms.
			long pos = duration == -9223372036854775807L ? 0L : duration * seekBar.getProgress() / seekBar.getMax();
			PlayerHost host = activity;
			if (host != null && ((EasyPlexPlayerActivity) host).adsEnabled) {
				Player current = exoPlayer;
				if (current != null) {
					current.getCurrentPosition();
				}
				PlayerHost pl = activity;
				MediaLinkBuilder src = currentSource;
				Objects.requireNonNull((EasyPlexMainPlayer) pl);
				if (src == null) {
					throw new AssertionError();
				}
			}
			Player seekPlayer = exoPlayer;
			if (seekPlayer != null) {
				seekPlayer.seekTo(seekPlayer.getCurrentMediaItemIndex(), pos);
			}
		}
		// Cleared even when there is no player, so progress updates resume after every drag.
		isSeeking = false;
	}

	/**
	 * Same refresh as after a discontinuity, so a new timeline updates the duration right away.
	 */
	@Override
	public final void onTimelineChanged(@NotNull Timeline timeline, int reason) {
		Player player = exoPlayer;
		int state = player == null ? 1 : player.getPlaybackState();
		playbackState.set(state);
		updateProgress();
	}

	@Override
	public final void onVideoSizeChanged(VideoSize videoSize) {
		Player.Listener.super.onVideoSizeChanged(videoSize);
		int width = videoSize.width;
		int height = videoSize.height;
		// Display ratio uses the pixel aspect. For example, 1440×1080 with pixel ratio 1.333 gives
		// about 1.78. A height of 0 yields 1.0 instead of dividing by zero.
		videoAspectRatio = height == 0 ? 1.0F : width * videoSize.pixelWidthHeightRatio / height;
	}

	public final String getContentType() {
		return contentType.get();
	}

	public final String getSourceName() {
		return sourceName.get();
	}

	public final String getEpisodeTitle() {
		return episodeTitle.get();
	}

	public final String getSelectSubsText() {
		return selectSubsText.get();
	}

	public final String getMediaId() {
		return mediaId.get();
	}

	public final Uri getArtworkUri() {
		return artworkUri.get();
	}

	/**
	 * Unboxes the field. It starts as FALSE, so this only fails if null is stored in it.
	 */
	public final boolean isPlayerReady() {
		return isPlayerReady.get().booleanValue();
	}

	public final boolean isRestarting() {
		return isRestarting.get().booleanValue();
	}

	public final Integer getBufferPercent() {
		return bufferPercent.get();
	}

	public final void resetPlayer() {
		((EasyPlexMainPlayer) activity).reloadPlayer();
	}

	public final void setSubtitlesLabel(String label) {
		subtitlesLabel.set(label);
	}

	@Override
	public final void onAudioAttributesChanged(AudioAttributes attributes) {
		Player.Listener.super.onAudioAttributesChanged(attributes);
	}

	@Override
	public final void onAudioSessionIdChanged(int audioSessionId) {
		Player.Listener.super.onAudioSessionIdChanged(audioSessionId);
	}

	@Override
	public final void onAvailableCommandsChanged(Player.Commands availableCommands) {
		Player.Listener.super.onAvailableCommandsChanged(availableCommands);
	}

	@Override
	public final void onCues(List cues) {
		Player.Listener.super.onCues(cues);
	}

	@Override
	public final void onDeviceInfoChanged(DeviceInfo deviceInfo) {
		Player.Listener.super.onDeviceInfoChanged(deviceInfo);
	}

	@Override
	public final void onDeviceVolumeChanged(int volume, boolean muted) {
		Player.Listener.super.onDeviceVolumeChanged(volume, muted);
	}

	@Override
	public final void onEvents(Player player, Player.Events events) {
		Player.Listener.super.onEvents(player, events);
	}

	@Override
	public final void onIsLoadingChanged(boolean isLoading) {
		Player.Listener.super.onIsLoadingChanged(isLoading);
	}

	@Override
	public final void onIsPlayingChanged(boolean isPlaying) {
		Player.Listener.super.onIsPlayingChanged(isPlaying);
	}

	@Override
	public final void onLoadingChanged(boolean isLoading) {
		Player.Listener.super.onLoadingChanged(isLoading);
	}

	@Override
	public final void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
		Player.Listener.super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs);
	}

	@Override
	public final void onMediaItemTransition(MediaItem mediaItem, int reason) {
		Player.Listener.super.onMediaItemTransition(mediaItem, reason);
	}

	@Override
	public final void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
	}

	@Override
	public final void onMetadata(Metadata metadata) {
		Player.Listener.super.onMetadata(metadata);
	}

	@Override
	public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
		Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
	}

	@Override
	public final void onPlaybackParametersChanged(@NotNull PlaybackParameters playbackParameters) {
	}

	@Override
	public final void onPlaybackStateChanged(int state) {
		Player.Listener.super.onPlaybackStateChanged(state);
	}

	@Override
	public final void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
		Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
	}

	@Override
	public final void onPlayerErrorChanged(PlaybackException error) {
		Player.Listener.super.onPlayerErrorChanged(error);
	}

	@Override
	public final void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
		Player.Listener.super.onPlaylistMetadataChanged(mediaMetadata);
	}

	@Override
	public final void onPositionDiscontinuity(int reason) {
		Player.Listener.super.onPositionDiscontinuity(reason);
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
	}

	@Override
	public final void onRenderedFirstFrame() {
	}

	@Override
	public final void onRepeatModeChanged(int repeatMode) {
	}

	@Override
	public final void onSeekBackIncrementChanged(long seekBackIncrementMs) {
		Player.Listener.super.onSeekBackIncrementChanged(seekBackIncrementMs);
	}

	@Override
	public final void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
		Player.Listener.super.onSeekForwardIncrementChanged(seekForwardIncrementMs);
	}

	@Override
	public final void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
	}

	@Override
	public final void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
		Player.Listener.super.onSkipSilenceEnabledChanged(skipSilenceEnabled);
	}

	/**
	 * Freezes the progress fields until onStopTrackingTouch.
	 */
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		isSeeking = true;
	}

	@Override
	public final void onSurfaceSizeChanged(int width, int height) {
		Player.Listener.super.onSurfaceSizeChanged(width, height);
	}

	@Override
	public final void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
		Player.Listener.super.onTrackSelectionParametersChanged(parameters);
	}

	@Override
	public final void onTracksChanged(Tracks tracks) {
		Player.Listener.super.onTracksChanged(tracks);
	}

	@Override
	public final void onVolumeChanged(float volume) {
		Player.Listener.super.onVolumeChanged(volume);
	}

	public final void setAutoPlay(boolean autoPlay) {
		autoPlayEnabled.set(autoPlay);
	}

	public final void checkSubtitleState() {
		Objects.requireNonNull(isSubtitleVisible);
	}

	/**
	 * The link's fields that only the screen's callers read back (the player fills them with the
	 * rest from the link it plays).
	 */
	public final ObservableField<Uri> posterUri = new ObservableField<>();
	public final ObservableField<String> seasonNumber = new ObservableField<>("");
	public final ObservableField<String> episodeNumber = new ObservableField<>("");
	public final ObservableField<String> seasonId = new ObservableField<>("");
	/**
	 * The index of the playing episode in its season's list.
	 */
	public final ObservableInt episodePosition = new ObservableInt();
	/**
	 * The playing link's intro start and end (its 22nd and 23rd slots) and vote average (26th),
	 * kept so a link rebuilt for another quality or server carries them on.
	 */
	public final ObservableField<Integer> introStart = new ObservableField<>();
	public final ObservableField<Integer> introEnd = new ObservableField<>();
	public final ObservableFloat voteAverage = new ObservableFloat();
	public final Playlist playlist = new Playlist();
	public final ObservableField<String> mediaType = new ObservableField<>("");
	public final ObservableField<String> tvShowName = new ObservableField<>("");
	public final ObservableField<String> backdropPath = new ObservableField<>("");
	public final ObservableField<String> posterPath = new ObservableField<>("");
	public final ObservableField<String> externalId = new ObservableField<>("");

	public final String getTvShowName() {
		return tvShowName.get();
	}

	public final String getBackdropPath() {
		return backdropPath.get();
	}

	public final String getPosterPath() {
		return posterPath.get();
	}

	public final String getExternalId() {
		return externalId.get();
	}
	/**
	 * The playing item's premium flag (1: premium members only), from the Media the player was
	 * opened with; the episode and server rows check it before they play.
	 */
	public final ObservableField<Integer> premium = new ObservableField<>();

	public final Integer getPremium() {
		return premium.get();
	}
	public final ObservableField<String> mediaGenre = new ObservableField<>("");
	public final ObservableField<String> mediaBackdrop = new ObservableField<>("");

	public final String getMediaType() {
		return mediaType.get();
	}

	public final String getMediaGenre() {
		return mediaGenre.get();
	}

	public final String getMediaBackdrop() {
		return mediaBackdrop.get();
	}

	public final Uri getPosterUri() {
		return posterUri.get();
	}

	public final String getSeasonNumber() {
		return seasonNumber.get();
	}

	public final String getEpisodeNumber() {
		return episodeNumber.get();
	}

	public final String getSeasonId() {
		return seasonId.get();
	}
	public final ObservableField<String> seasonName = new ObservableField<>("");
	public final ObservableField<String> category = new ObservableField<>("");
	public final ObservableField<String> linkType = new ObservableField<>("");
	public final ObservableField<String> videoType = new ObservableField<>("");
	public final ObservableField<String> drm = new ObservableField<>("");
	public final ObservableField<String> drmUuid = new ObservableField<>("");

	public final String getSeasonName() {
		return seasonName.get();
	}

	public final String getCategory() {
		return category.get();
	}

	public final String getLinkType() {
		return linkType.get();
	}

	public final String getVideoType() {
		return videoType.get();
	}

	public final String getDrm() {
		return drm.get();
	}

	public final String getDrmUuid() {
		return drmUuid.get();
	}

	/**
	 * Where the playing episode stands in its season's list.
	 */
	public static final class Playlist {
		public int currentIndex;
	}
}
