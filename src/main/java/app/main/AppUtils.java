/*
 * Turns a stream link and the item it belongs to into a launch, next to small sizing, formatting,
 * window and ad helpers. For the built-in player, buildLink gathers ids, names and images from the
 * item and header, User-Agent, DRM and HLS data from the matching StreamSource into a
 * MediaLinkBuilder. External players get an ACTION_VIEW intent aimed at one package, and casting
 * loads a queue on the connected device's media client, falling back to the built-in player
 * without one. Most public launch methods just forward, so the target a name reaches must be read
 * from its body. The ad methods each gate one SDK call on ids or flags of 1.
 */
package app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.android.material.appbar.AppBarLayout;
import com.ironsource.mediationsdk.IronSource;
import com.startapp.sdk.adsbase.StartAppAd;
import com.valsavex.EasyPlexApp;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;
import java.util.Locale;
import java.util.function.BiFunction;

import app.episodes.Episode;
import app.managers.SessionManager;
import app.model.media.MediaLinkBuilder;
import castqueue.CastQueueManager;
import client.ApiClient;
import downloads.DownloadController;
import downloads.DownloadUtils;
import settings.AppSettings;
import settings.SettingsStore;
import streams.StreamSource;

/**
 * Helpers the screens share: sizes, images, toasts, formatting, window and toolbar set-up, the
 * ad set-up calls, and the launchers that hand a stream link to the built-in player, to an
 * external player (VLC, MX Player, Web Video Cast) or to a Cast device.
 *
 * The launchers take the link, the item it belongs to (a Media, an Episode, a LatestEpisodes or a
 * History) and the holder of the app settings (for the User-Agent header). Many names stand for
 * the same launch; each one hands on to startPlayer, startExternalPlayer or castStream.
 */
public final class AppUtils {

    public static int DEFAULT;
    public static int flags;
    public static int state;

    /**
     * Package names used by startExternalPlayer both as the intent target and as the id in its
     * store-page fallback.
     */
    public static final String VLC_PACKAGE = "org.videolan.vlc";
    public static final String MX_PLAYER_PACKAGE = "com.mxtech.videoplayer.ad";
    public static final String WEB_VIDEO_CAST_PACKAGE = "com.instantbits.cast.webvideo";

    private AppUtils() {
    }

    // ------------------------------------------------------------------------------------------
    // Sizes, images, messages, ids
    // ------------------------------------------------------------------------------------------

    public static int dpToPx(Context context, int dp) {
        // Scales by the display density and rounds to the nearest pixel: 16 dp at density 2.0
        // gives 32 px, and 10 dp at 1.75 gives 17.5, rounded to 18.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        jd.e_2.u(context).j().N(url).d().i(o7.l_2.a).L(imageView);
    }

    public static void showToast(Context context, String message) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        showToast(context, message);
    }

    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID from the secure settings provider, which needs no permission.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The id of the signed-in user, or an empty text when nobody is signed in. */
    public static String getUserId(Context context) {
        // A new SessionManager over the default preferences on every call, so the id reflects the
        // latest saved session.
        String id = new SessionManager(PreferenceManager.getDefaultSharedPreferences(context)).getUser().getId();
        return id != null ? id : "";
    }

    public static String getCurrentUserId(Context context) {
        return getUserId(context);
    }

    /**
     * The subtitle file the player reloads with: the callers put this value in the link's
     * subtitle slot, so it is the subtitle's own address.
     */
    public static Uri getFileSize(Context context, Uri uri) {
        return uri;
    }

    public static boolean isRtl(Locale locale) {
        // Judged by the platform's layout-direction rules for the locale, so Arabic or Hebrew
        // locales give true.
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    // ------------------------------------------------------------------------------------------
    // Formatting
    // ------------------------------------------------------------------------------------------

    /**
     * Milliseconds as h:mm:ss, or mm:ss under an hour when compact; "00:00:00" style otherwise.
     */
    public static String formatDuration(long millis, boolean compact) {
        // Negative input clamps to zero, and integer division drops the leftover milliseconds:
        // 3,725,999 ms gives 3725 s, that is 1 h, 2 min and 5 s.
        long totalSeconds = Math.max(0L, millis) / 1000L;
        long hours = totalSeconds / 3600L;
        long minutes = (totalSeconds % 3600L) / 60L;
        long seconds = totalSeconds % 60L;
        // Compact and under an hour: 125,000 ms gives "02:05".
        if (compact && hours == 0L) {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
        // Compact from an hour on leaves the hour unpadded ("1:02:05"); non-compact pads all three
        // fields ("01:02:05"). Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, compact ? "%d:%02d:%02d" : "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String formatTime(long millis, boolean compact) {
        // Same formatting as formatDuration.
        return formatDuration(millis, compact);
    }

    public static String formatRemainingTime(long millis, boolean compact) {
        return formatDuration(millis, compact);
    }

    /** A count as 950, 1.2K, 3.4M or 1.1B. */
    public static String formatViews(Integer count) {
        // A null count reads as 0; values below 1000 print as they are.
        long value = count == null ? 0L : count;
        if (value < 1000L) {
            return String.valueOf(value);
        }
        // exp is the number of thousands groups: log(1234567)/log(1000) is about 2.03, so exp is
        // 2. The value divides to 1.234567, prints with one decimal as "1.2", and takes the letter
        // at exp - 1, "M".
        int exp = (int) (Math.log(value) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", value / Math.pow(1000, exp), "KMBT".charAt(exp - 1));
    }

    public static String formatCount(Integer count) {
        return formatViews(count);
    }

    public static String formatNumber(Integer count) {
        return formatViews(count);
    }

    // ------------------------------------------------------------------------------------------
    // Window and toolbar
    // ------------------------------------------------------------------------------------------

    /**
     * Full screen hides the status and navigation bars (after delayMillis, so a touch that shows
     * them again is answered); otherwise the layout runs behind a transparent status bar.
     */
    public static void setupWindow(Activity activity, boolean fullScreen, int delayMillis) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // The flags are wrapped in a Runnable so the same hide can run now or later.
            // IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again, and
            // the LAYOUT_* flags keep the content laid out as if the bars were gone, so it does
            // not jump when they appear.
            Runnable hide = () -> decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
            if (delayMillis > 0) {
                // The hide runs on the UI thread through the decor view's handler; a zero or
                // negative delay hides at once instead.
                decor.postDelayed(hide, delayMillis);
            } else {
                hide.run();
            }
        } else {
            // DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect.
            // LAYOUT_FULLSCREEN then lets the content run under the transparent bar, which
            // setupToolbarContent pads for.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setupWindow(Activity activity) {
        // The transparent-status-bar branch, with no delay.
        setupWindow(activity, false, 0);
    }

    public static void setWindowFlags(Activity activity, boolean fullScreen, int delayMillis) {
        // Same call as setupWindow, with the arguments passed through.
        setupWindow(activity, fullScreen, delayMillis);
    }

    public static void configureWindow(Activity activity, boolean fullScreen, int delayMillis) {
        setupWindow(activity, fullScreen, delayMillis);
    }

    public static void hideSystemUi(Activity activity, boolean fullScreen, int delayMillis) {
        setupWindow(activity, fullScreen, delayMillis);
    }

    /** Keeps the screen on and lets the content use the display cut-out, for a player screen. */
    public static void setupFullscreen(Activity activity) {
        Window window = activity.getWindow();
        // The flag lasts as long as this window is shown, so leaving the player screen releases it
        // without an explicit clear.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams params = window.getAttributes();
        // SHORT_EDGES lets the content extend into a cut-out on the short edges of the screen, in
        // both orientations.
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }

    public static void setupActivity(Activity activity) {
        setupFullscreen(activity);
    }

    public static void configureSystemUi(Activity activity) {
        setupFullscreen(activity);
    }

    /** Setting 1 keeps the screen's content out of screenshots and recordings. */
    public static void applyActivitySetting(int setting, Activity activity) {
        if (setting == 1) {
            // setFlags with the same value and mask sets FLAG_SECURE without touching the other
            // window flags. Any setting other than 1 leaves the window as it was, including a
            // FLAG_SECURE set earlier.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, AppBarLayout appBarLayout) {
        // The toolbar must be installed as the support action bar before getSupportActionBar
        // returns it; the action bar's built-in title is then hidden.
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        if (appBarLayout != null) {
            // Forces the app bar to its expanded state; a null layout skips this step.
            appBarLayout.setExpanded(true);
        }
    }

    /** The toolbar's content starts below the status bar the layout runs behind. */
    public static void setupToolbarContent(Activity activity, View toolbarContent) {
        // Looks up the platform's status_bar_height dimension by name; a lookup that returns 0
        // (not found) leaves the top padding at 0. Left, right and bottom padding keep their
        // values.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int top = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        toolbarContent.setPadding(toolbarContent.getPaddingLeft(), top,
                toolbarContent.getPaddingRight(), toolbarContent.getPaddingBottom());
    }

    public static void setTitle(Activity activity, TextView textView, String title) {
        // The activity title is set as well as the text view the user sees.
        textView.setText(title);
        activity.setTitle(title);
    }

    /** A list reloads on return only while the device is online. */
    public static boolean shouldReload(Context context) {
        // Reading network state needs the ACCESS_NETWORK_STATE permission. A missing
        // ConnectivityManager or no active network counts as offline, so nothing reloads.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    // ------------------------------------------------------------------------------------------
    // The built-in player
    // ------------------------------------------------------------------------------------------

    /**
     * Builds the link model for the url and the item it belongs to and opens the built-in player
     * with it ("easyplex_media_key") and the Media ("movie", when the item is one).
     */
    public static void startPlayer(Context context, String url, Object item, Object settings) {
        // buildLink reads the item's fields and the source whose link matches url.
        MediaLinkBuilder link = buildLink(url, item, settings);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        // For any item that is not a Media, the extra is put with a null value.
        intent.putExtra("movie", item instanceof Media ? (Media) item : null);
        start(context, intent);
    }

    /**
     * The link model for a url of a Media, History, Episode or LatestEpisodes. An episode's season
     * number also stands as its season name (the up-next card shows it).
     */
    public static MediaLinkBuilder buildLink(String url, Object item, Object settings) {
        // A StreamSource passed as the item is kept as the source, since none of the branches
        // below matches it. Each branch replaces it with findSource over its own video list.
        StreamSource source = item instanceof StreamSource ? (StreamSource) item : null;
        String id = null;
        String type = null;
        String title = null;
        String poster = null;
        Integer episodeId = null;
        String seasonNumber = null;
        String episodeTmdbId = null;
        String seasonId = null;
        String episodeName = null;
        String tvShowId = null;
        Integer premium = null;
        Object hls = null;
        String mediaName = null;
        String backdrop = null;
        Integer introStart = null;
        Integer introEnd = null;
        String genre = null;
        String posterPath = null;
        float vote = 0.0f;
        // Type "1" marks a serie episode, and the episode name fills both title and episodeName. A
        // null show id leaves tvShowId null rather than turning it into the text "null".
        if (item instanceof Episode) {
            Episode episode = (Episode) item;
            id = String.valueOf(episode.getId());
            type = "1";
            title = episode.getName();
            poster = episode.getStillPath();
            episodeId = episode.getId();
            seasonNumber = episode.getSeasonNumber();
            episodeTmdbId = String.valueOf(episode.getTmdbId());
            episodeName = episode.getName();
            tvShowId = episode.getShowId() != null ? String.valueOf(episode.getShowId()) : null;
            introStart = episode.getIntroStart();
            introEnd = episode.getIntroEnd();
            // The vote arrives as text, and parseFloat maps null or non-numeric text to 0: "7.5"
            // gives 7.5, and "n/a" gives 0.
            vote = parseFloat(episode.getVoteAverage());
            // Picks the episode video whose link equals url, or its first video when none matches.
            source = findSource(episode.getVideos(), url);
        } else if (item instanceof LatestEpisodes) {
            LatestEpisodes episode = (LatestEpisodes) item;
            id = String.valueOf(episode.getId());
            // A missing type defaults to "1", a serie. The still image is preferred, with the
            // poster as the fallback.
            type = episode.getType() != null ? episode.getType() : "1";
            title = episode.getName();
            poster = episode.getStillPath() != null ? episode.getStillPath() : episode.getPosterPath();
            episodeId = episode.getEpisodeId();
            seasonNumber = episode.getSeasonNumber();
            episodeTmdbId = episode.getTmdbId();
            seasonId = String.valueOf(episode.getSeasonId());
            episodeName = episode.getEpisodeName();
            tvShowId = String.valueOf(episode.getSerieId());
            hls = episode.getHls();
            premium = episode.getPremium();
            mediaName = episode.getName();
            backdrop = episode.getBackdropPath();
            posterPath = episode.getPosterPath();
            // lastGenre keeps the name of the final genre in the list.
            genre = lastGenre(episode.getGenres());
            source = findSource(episode.getVideos(), url);
        } else if (item instanceof Media) {
            Media media = (Media) item;
            id = media.getId();
            type = typeCode(media.getType());
            // The title prefers the movie title and the media name prefers the serie name, each
            // falling back to the other, so a serie with only a name still gets a title.
            title = media.getTitle() != null ? media.getTitle() : media.getName();
            poster = media.getPosterPath();
            premium = media.getPremium();
            mediaName = media.getName() != null ? media.getName() : media.getTitle();
            backdrop = media.getBackdropPath();
            posterPath = media.getPosterPath();
            vote = media.getVoteAverage();
            genre = lastGenre(media.getGenres());
            source = findSource(media.getVideos(), url);
            // A History entry of an episode (non-null episode id) replaces the episode fields. A
            // History of a movie keeps the values taken from the Media above.
            if (item instanceof History) {
                History history = (History) item;
                if (history.getEpisodeId() != null) {
                    // parseInt gives null for non-numeric text, so a bad id leaves episodeId null
                    // instead of throwing.
                    episodeId = parseInt(history.getEpisodeId());
                    episodeName = history.getEpisodeName();
                    seasonId = history.getSeasonId();
                    seasonNumber = history.getSeasonNumber();
                    tvShowId = history.getTvShowId();
                    // The episode's still replaces the media poster when present, so the player
                    // shows the episode's image.
                    if (history.getStillPath() != null) {
                        poster = history.getStillPath();
                    }
                }
            }
        }
        String header = source != null ? source.getHeader() : null;
        // The matched source's own User-Agent wins. For example, a source with none and settings
        // given as the String "X" gives "X".
        String userAgent = source != null && source.getUserAgent() != null ? source.getUserAgent() : userAgentOf(settings);
        int drm = source != null ? source.getDrm() : 0;
        // A non-null hls from the LatestEpisodes branch is kept; otherwise the source's value is
        // used.
        if (source != null && hls == null) {
            hls = source.getHls();
        }
        // The call is positional: each null keeps a slot empty, and several neighbouring slots
        // share the String type, so a shifted argument would still compile. The order must match
        // MediaLinkBuilder.create exactly.
        return MediaLinkBuilder.create(id, null, source != null ? source.getServer() : null, type, title, url,
                poster, null, episodeId, seasonNumber, episodeTmdbId, seasonId, episodeName, seasonNumber, null,
                tvShowId, premium, hls, null, mediaName, backdrop, introStart, introEnd, genre,
                posterPath, vote, header, userAgent, drm);
    }

    public static void playMedia(Context context, String url, Object item, Object settings) {
        // Forwards unchanged to startPlayer. The plain forwarders below do the same unless their
        // body names another target.
        startPlayer(context, url, item, settings);
    }

    public static void playMovie(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void playStreaming(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void playStreamingUrl(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void playEpisodeUrl(Context context, String url, Object item, Object settings) {
        // Reaches WEB_VIDEO_CAST_PACKAGE through openWebCast, not the built-in player.
        openWebCast(context, url, item, settings);
    }

    public static void playLatestEpisodeUrl(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void playLatestEpisodeFromDetails(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void playFirstEpisode(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void startEpisodeUrl(Context context, String url, Object item, Object settings) {
        // Reaches MX_PLAYER_PACKAGE through openMxPlayer, not the built-in player.
        openMxPlayer(context, url, item, settings);
    }

    public static void startEpisodePlayback(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void startMediaPlayback(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void startMediaStream(Context context, String url, Object item, Object settings) {
        // Also reaches MX_PLAYER_PACKAGE through openMxPlayer.
        openMxPlayer(context, url, item, settings);
    }

    public static void startSourceStream(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void startLatestEpisodeLink(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void startQualityPlayer(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void launchLatestEpisode(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void openEpisodePlayer(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void openAnimeEpisode(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void openMedia(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void openStream(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    public static void streamEpisodeEmbedded(Context context, String url, Object item, Object settings) {
        startPlayer(context, url, item, settings);
    }

    /** A link with only a title and a poster (a source row), played in the built-in player. */
    public static void openStream(Context context, String url, String title, String poster, Object settings, boolean fromHistory) {
        // Type "0" treats the link as a movie. The title fills both the title and media-name slots
        // and the poster both image slots. With no source, the User-Agent comes from settings.
        MediaLinkBuilder link = MediaLinkBuilder.create(null, null, null, "0", title, url, poster, null, null,
                null, null, null, null, null, null, null, null, null, null, title, null, null, null,
                null, poster, 0.0f, null, userAgentOf(settings), 0);
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        start(context, intent);
    }

    public static void openLink(Context context, String url, Object item, Object settings, Object extra, boolean fromHistory) {
        startPlayer(context, url, item, settings);
    }

    public static void startStream(Context context, String url, Object settings, Object authManager, Object extra, boolean fromHistory) {
        // With a null item, buildLink fills no item fields and finds no source, so the link
        // carries only the url, the settings' User-Agent and DRM 0.
        startPlayer(context, url, null, settings);
    }

    public static void startEpisode(Context context, String url, Object settings, Object adConfig, Object episode, boolean fromHistory) {
        startPlayer(context, url, episode, settings);
    }

    /** The episode of a media: the link keeps the media's names and images with the episode's. */
    public static void openEpisodeStream(Context context, String url, Media media, Object settings, Episode episode, boolean fromHistory) {
        // Starts from the episode's link, then overwrites the media-level fields that buildLink's
        // Episode branch leaves empty: the serie's id, name, images and genre.
        MediaLinkBuilder link = buildLink(url, episode, settings);
        link.mediaId = media.getId();
        // Replaces the Episode branch's "1" with the media's own code, so for example "anime"
        // passes through unchanged.
        link.type = typeCode(media.getType());
        link.mediaName = media.getName() != null ? media.getName() : media.getTitle();
        link.backdrop = media.getBackdropPath();
        link.posterPath = media.getPosterPath();
        link.genre = lastGenre(media.getGenres());
        Intent intent = new Intent(context, EasyPlexMainPlayer.class);
        intent.putExtra("easyplex_media_key", link);
        // The whole Media goes along, where startPlayer would put a null "movie" for an Episode
        // item.
        intent.putExtra("movie", media);
        start(context, intent);
    }

    public static void startStreamPlayer(Context context, Media media, String url, StreamSource source) {
        // The source stands in as settings, so userAgentOf reads its User-Agent as the fallback.
        // buildLink still searches the Media's own videos by url for the header and DRM.
        startPlayer(context, url, media, source);
    }

    public static void startPlaybackWithSource(Context context, String url, Media media, StreamSource source) {
        startPlayer(context, url, media, source);
    }

    /** Casts the link when a Cast session is connected, else plays it in the built-in player. */
    public static void startPlayback(Context context, String url, Media media, Object session) {
        // Any other session object, or a disconnected one, plays locally with null settings, so
        // the User-Agent can come only from the matched source.
        if (session instanceof CastSession && ((CastSession) session).isConnected()) {
            castStream(context, url, media, session);
        } else {
            startPlayer(context, url, media, null);
        }
    }

    // ------------------------------------------------------------------------------------------
    // External players
    // ------------------------------------------------------------------------------------------

    /**
     * Hands the link to the player app of packageName with the item's title and poster and the
     * User-Agent header; when that app is not installed, its store page opens instead.
     */
    public static void startExternalPlayer(Context context, String packageName, String url, Object item, Object settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Data and MIME type are set together, because setData and setType each clear the other.
        intent.setDataAndType(Uri.parse(url), "video/*");
        // setPackage limits resolution to that one app, so a missing app throws
        // ActivityNotFoundException instead of showing a chooser.
        intent.setPackage(packageName);
        intent.putExtra("title", titleOf(item));
        intent.putExtra("poster", posterOf(item));
        // The same Bundle goes under two keys so a player reading either name finds the header. A
        // null User-Agent is stored as a null value.
        Bundle headers = new Bundle();
        headers.putString("User-Agent", userAgentOf(settings));
        intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
        intent.putExtra("headers", headers);
        intent.putExtra("secure_uri", true);
        try {
            start(context, intent);
        } catch (ActivityNotFoundException notInstalled) {
            Intent market = new Intent(Intent.ACTION_VIEW);
            market.setData(Uri.parse("market://details?id=" + packageName));
            try {
                start(context, market);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    public static void startVlc(Context context, String url, Object item, Object settings) {
        // The one-line forwarders that follow each reach startVlc, openMxPlayer or openWebCast as
        // their bodies state, whatever their names suggest.
        startExternalPlayer(context, VLC_PACKAGE, url, item, settings);
    }

    public static void streamEpisodeFromVlc(Context context, String url, Object item, Object settings) {
        // Reaches MX_PLAYER_PACKAGE through openMxPlayer.
        openMxPlayer(context, url, item, settings);
    }

    public static void streamMediaFromVlc(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void playEpisode(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playLatestEpisode(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playMediaEpisode(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playMediaVideo(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playMediaStream(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playFirstSeasonEpisode(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void launchChannel(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void launchEpisodeUrl(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void openEpisodeLink(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void openLatestEpisodeLink(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void openMovieLink(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void openMxPlayer(Context context, String url, Object item, Object settings) {
        startExternalPlayer(context, MX_PLAYER_PACKAGE, url, item, settings);
    }

    public static void streamEpisodeFromMxPlayer(Context context, String url, Object item, Object settings) {
        // Reaches WEB_VIDEO_CAST_PACKAGE through openWebCast.
        openWebCast(context, url, item, settings);
    }

    public static void streamMediaFromMxPlayer(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    public static void launchEpisode(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void launchStream(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void launchExternalStream(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void launchExternalChannel(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void openMovie(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    /** A latest episode comes from its sheet's Web Video Cast row, an Episode from a sheet's VLC row. */
    public static void openEpisode(Context context, String url, Object item, Object settings) {
        // The test is on the runtime type, so a LatestEpisodes and an Episode with the same link
        // reach different apps.
        if (item instanceof LatestEpisodes) {
            openWebCast(context, url, item, settings);
        } else {
            startVlc(context, url, item, settings);
        }
    }

    public static void startEpisode(Context context, String url, Object item, Object settings) {
        // Overload resolution keeps this apart from the six-argument startEpisode, which plays in
        // the built-in player.
        openWebCast(context, url, item, settings);
    }

    public static void openLatestEpisode(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void startLatestEpisodeStream(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void playStream(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void streamEpisode(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void streamEpisodeDirect(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void streamLatestEpisode(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void streamMedia(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void openWebCast(Context context, String url, Object item, Object settings) {
        startExternalPlayer(context, WEB_VIDEO_CAST_PACKAGE, url, item, settings);
    }

    public static void openWebCaster(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    public static void streamEpisodeFromWebCast(Context context, String url, Object item, Object settings) {
        // Reaches VLC_PACKAGE through startVlc.
        startVlc(context, url, item, settings);
    }

    public static void streamMediaFromWebCast(Context context, String url, Object item, Object settings) {
        startVlc(context, url, item, settings);
    }

    public static void playEpisodeExternally(Context context, String url, Object item, Object settings) {
        openMxPlayer(context, url, item, settings);
    }

    public static void playStreamExternally(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    public static void playMediaExternally(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    public static void playLinkExternally(Context context, String url, Object item, Object settings, Object extra, boolean fromHistory) {
        openWebCast(context, url, item, settings);
    }

    public static void startEpisodeStream(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    public static void openSerieEpisode(Context context, String url, Object item, Object settings) {
        openWebCast(context, url, item, settings);
    }

    /**
     * For a player sheet row: the link the row plays. A quality list gives its entry at index;
     * otherwise the entry at index of the item's own links (a Media's servers, or its first
     * episode's; an Episode's; the first episode's of an AdSource); a LatestEpisodes its link.
     */
    public static String linkAt(Object items, Object item, int index) {
        // The quality list is used when index is in range and that entry is a QualityOption. For
        // example, [q0, q1] with index 1 gives q1.url, while index 5 falls through to the item's
        // own links.
        if (items instanceof List && index >= 0 && index < ((List<?>) items).size()
                && ((List<?>) items).get(index) instanceof quality.QualityOption) {
            return ((quality.QualityOption) ((List<?>) items).get(index)).url;
        }
        StreamSource source = sourceAt(item, index);
        if (source != null) {
            return source.getLink();
        }
        // A LatestEpisodes with no video at index falls back to its single link; other items give
        // null.
        return item instanceof LatestEpisodes ? ((LatestEpisodes) item).getLink() : null;
    }

    /** The item's own link at index (see linkAt), or null. */
    public static StreamSource sourceAt(Object item, int index) {
        // sources stays null for any other item type, which gives null below.
        List<StreamSource> sources = null;
        if (item instanceof Episode) {
            sources = ((Episode) item).getVideos();
        } else if (item instanceof ads.AdSource) {
            List<Episode> episodes = ((ads.AdSource) item).getEpisodes();
            sources = episodes != null && !episodes.isEmpty() ? episodes.get(0).getVideos() : null;
        } else if (item instanceof Media) {
            Media media = (Media) item;
            sources = media.getVideos();
            // A Media with no videos of its own borrows the first episode of its first season.
            // Each step is null- and empty-checked, so a serie without seasons or episodes gives
            // null rather than throwing.
            if ((sources == null || sources.isEmpty()) && media.getSeasons() != null && !media.getSeasons().isEmpty()
                    && media.getSeasons().get(0).getEpisodes() != null && !media.getSeasons().get(0).getEpisodes().isEmpty()) {
                sources = media.getSeasons().get(0).getEpisodes().get(0).getVideos();
            }
        } else if (item instanceof LatestEpisodes) {
            sources = ((LatestEpisodes) item).getVideos();
        }
        // Bounds check: index 2 on a list of two, or any negative index, gives null.
        return sources != null && index >= 0 && index < sources.size() ? sources.get(index) : null;
    }

    /** The item a row plays, for its title and poster: an AdSource stands for its first episode. */
    public static Object itemOf(Object item) {
        // An AdSource with no episodes gives null, and titleOf and posterOf then return null too.
        if (item instanceof ads.AdSource) {
            List<Episode> episodes = ((ads.AdSource) item).getEpisodes();
            return episodes != null && !episodes.isEmpty() ? episodes.get(0) : null;
        }
        return item;
    }

    // ------------------------------------------------------------------------------------------
    // Cast
    // ------------------------------------------------------------------------------------------

    /**
     * Loads the link on the connected Cast device (its media client's queue); with no device
     * connected the link plays in the built-in player instead.
     */
    public static void castStream(Context context, String url, Object item, Object queue) {
        // castClientOf gives null unless a session is connected, which sends the link to the
        // built-in player with null settings.
        RemoteMediaClient client = castClientOf(context);
        if (client == null) {
            startPlayer(context, url, item, null);
            return;
        }
        // Loading a one-item queue replaces whatever the device was playing. Autoplay starts it
        // without a separate play call, and REPEAT_MODE_REPEAT_OFF stops after it.
        client.queueLoad(new MediaQueueItem[]{new MediaQueueItem.Builder(castInfo(url, item)).setAutoplay(true).build()}, 0,
                MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
    }

    /**
     * With a connected Cast device, the queue popup over the anchor (its detached menu while the
     * kept queue is detached or empty) hands the pick (play now, play next, add to queue) to the
     * listener made for the link and the device's media client; with none the link plays in the
     * built-in player.
     */
    public static void castToQueue(View anchor, String url, Object item, Object settings,
                                   BiFunction<MediaInfo, RemoteMediaClient, PopupMenu.OnMenuItemClickListener> listener) {
        Context context = anchor.getContext();
        RemoteMediaClient client = castClientOf(context);
        if (client == null) {
            startPlayer(context, url, item, settings);
            return;
        }
        CastQueueManager queue = CastQueueManager.getInstance(context);
        PopupMenu popup = new PopupMenu(context, anchor);
        // Both menus go into the same popup, so the listener must handle the item ids of either.
        popup.getMenuInflater().inflate(queue.detached || queue.getCount() == 0
                ? R.menu.detached_popup_add_to_queue : R.menu.popup_add_to_queue, popup.getMenu());
        // listener.apply runs before show, so each popup gets its own MediaInfo built from this
        // url and item.
        popup.setOnMenuItemClickListener(listener.apply(castInfo(url, item), client));
        popup.show();
    }

    /** The media client of the connected Cast device, or null. */
    static RemoteMediaClient castClientOf(Context context) {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        // A session that exists but is not yet connected counts as none.
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    /** The link as the Cast device takes it, with the item's title and poster. */
    static MediaInfo castInfo(String url, Object item) {
        // MEDIA_TYPE_MOVIE is used for every item, episodes included. A null title is stored as
        // is, and a null poster adds no image.
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, titleOf(item));
        String poster = posterOf(item);
        if (poster != null) {
            metadata.addImage(new WebImage(Uri.parse(poster)));
        }
        // STREAM_TYPE_BUFFERED marks the media as having a known duration rather than being live;
        // the url doubles as the content id.
        return new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(metadata).build();
    }

    public static void castEpisode(Object host, String url, Object item, Object settings) {
        // Casts through the app-wide EasyPlexApp.context. If that is not an Activity, a local
        // fallback gets FLAG_ACTIVITY_NEW_TASK from start().
        castStream(EasyPlexApp.context, url, item, settings);
    }

    public static void startCastPlayback(Context context, Media media, String title, String url, View button) {
        castStream(context, url, media, null);
    }

    // ------------------------------------------------------------------------------------------
    // Trailer and download
    // ------------------------------------------------------------------------------------------

    /** Plays the trailer's YouTube video (its id, else its link) in the YouTube player. */
    public static void startTrailer(Context context, String trailerId, String title, Object image, Object settings, String trailerUrl) {
        // The player class is named by a string, so renaming it breaks this launch at run time
        // rather than at compile time.
        Intent intent = new Intent().setClassName(context, "com.valsavex.ui.player.activities.YoutubePlayer");
        // A non-empty id wins; a null or empty id sends the trailer link instead.
        intent.putExtra("link", trailerId != null && !trailerId.isEmpty() ? trailerId : trailerUrl);
        intent.putExtra("title", title);
        start(context, intent);
    }

    public static void openTrailer(Context context, String trailerId, String title, String backdrop, Object settings, String poster) {
        startTrailer(context, trailerId, title, backdrop, settings, poster);
    }

    /**
     * Adds the link to the app's download manager: the file goes to the download folder under the
     * title (with the link's extension) and shows in the downloads list.
     */
    public static long startDownload(Context context, String url, Object item, Object settings) {
        SettingsStore store = SettingsStore.getInstance(context);
        String title = titleOf(item);
        // fileNameOf gives the link's file name, whose extension is kept after the title. "Show"
        // with "ep1.mp4" gives "Show.mp4"; a dot at position 0 or no dot adds nothing; a null
        // title keeps "ep1.mp4". The name must be non-null for lastIndexOf.
        String linkName = DownloadUtils.fileNameOf(url, null);
        int dot = linkName.lastIndexOf('.');
        String fileName = title != null ? title + (dot > 0 ? linkName.substring(dot) : "") : linkName;
        // The target folder is the downloads location kept in SettingsStore, parsed as a Uri.
        DownloadInfo info = new DownloadInfo(Uri.parse(store.saveDownloadsIn()), url, fileName);
        info.description = title;
        info.userAgent = userAgentOf(settings);
        // Only a Media or an Episode gets a media id; an Episode's numeric id is stored as text.
        if (item instanceof Media) {
            info.mediaId = ((Media) item).getId();
        } else if (item instanceof Episode) {
            info.mediaId = String.valueOf(((Episode) item).getId());
        }
        // The controller takes over the entry, and the toast just confirms it was queued.
        DownloadController.getInstance(context).addDownload(info);
        Toast.makeText(context, R.string.download_added, Toast.LENGTH_SHORT).show();
        return info.dateAdded;
    }

    public static long downloadEpisode(Object host, String url, Object item, Object settings) {
        // An ApiClient passed as settings supplies the User-Agent. Anything else is replaced by
        // host, which userAgentOf reads when host is one of its accepted types.
        return startDownload(EasyPlexApp.context, url, item, settings instanceof ApiClient ? settings : host);
    }

    // ------------------------------------------------------------------------------------------
    // Ads (each network through its SDK's stand-in; a flag of 1 turns a format on)
    // ------------------------------------------------------------------------------------------

    public static void initAds(Activity activity, String appId, Object appKey, String zoneId) {
        if (appId != null) {
            // Initializes the Appodeal SDK for interstitials and banner views when an app id is
            // given.
            Appodeal.initialize(activity, appId, Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW);
        }
    }

    public static void loadBanner(Activity activity, ViewGroup container) {
        container.setVisibility(View.VISIBLE);
    }

    /** The AdMob banner of the unit id, added to the container and loaded; no unit id hides the container. */
    public static void loadBanner(Activity activity, ViewGroup container, String unitId) {
        // A new AdView is added on every call, so each container should get this call once per
        // screen.
        container.setVisibility(unitId != null ? View.VISIBLE : View.GONE);
        if (unitId != null) {
            AdView banner = new AdView(activity);
            banner.setAdSize(AdSize.BANNER);
            banner.setAdUnitId(unitId);
            container.addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        }
    }

    public static void loadAdmobBanner(Activity activity, ViewGroup container, String unitId) {
        // Same banner path as loadBanner with a unit id.
        loadBanner(activity, container, unitId);
    }

    public static void initBannerAds(Activity activity, String type, Object key, String placement) {
        if (placement != null) {
            IronSource.loadBanner(IronSource.createBanner(activity, com.ironsource.mediationsdk.ISBannerSize.BANNER), placement);
        }
    }

    public static void loadNativeAd(Activity activity, ViewGroup container, String unitId) {
        // Also the AdMob banner path of loadBanner.
        loadBanner(activity, container, unitId);
    }

    public static void setupAppodealAds(Activity activity, String appKey) {
        if (appKey != null) {
            // Adds rewarded video to the formats that initAds requests.
            Appodeal.initialize(activity, appKey, Appodeal.INTERSTITIAL | Appodeal.BANNER_VIEW | Appodeal.REWARDED_VIDEO);
        }
    }

    public static void setupUnityAds(Activity activity, String gameId, String placementId, Object settings) {
        if (gameId != null && placementId != null) {
            // Shows the placement at once when both ids are given. SILENT_UNITY_LISTENER discards
            // every outcome, so a failed show goes unreported.
            com.unity3d.ads.UnityAds.show(activity, placementId, SILENT_UNITY_LISTENER);
        }
    }

    /** An interstitial shown between screens: nothing waits for its end. */
    static final com.unity3d.ads.IUnityAdsShowListener SILENT_UNITY_LISTENER = new com.unity3d.ads.IUnityAdsShowListener() {
        @Override
        public void onUnityAdsShowFailure(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowError error, String message) {
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
        }

        @Override
        public void onUnityAdsShowClick(String placementId) {
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, com.unity3d.ads.UnityAds.UnityAdsShowCompletionState state) {
        }
    };

    public static void initUnityAds(String gameId, Object key) {
    }

    public static void loadUnityInterstitial(Activity activity, int enabled, int show, Object settings) {
        // The placement id comes from the server settings held by ApiClient; other settings
        // objects skip the ad.
        if (enabled == 1 && show == 1 && settings instanceof ApiClient) {
            com.unity3d.ads.UnityAds.show(activity, ((ApiClient) settings).getSettings().getUnityInterstitialPlacementId(), SILENT_UNITY_LISTENER);
        }
    }

    public static void setupIronSourceAds(String appKey, Object placement) {
        if (appKey != null) {
            // Loads only; showing is done by loadIronsourceInterstitial.
            IronSource.loadInterstitial();
        }
    }

    public static void loadIronsourceInterstitial(int enabled, int show) {
        // Both flags must be 1 to show; enabled alone just loads.
        if (enabled == 1) {
            IronSource.loadInterstitial();
            if (show == 1) {
                IronSource.showInterstitial(null);
            }
        }
    }

    public static void setupAppnextAds(int status, String placementId, Object settings, Activity activity) {
        if (status == 1 && placementId != null) {
            // A new Interstitial on each call, with showAd following loadAd directly.
            Interstitial interstitial = new Interstitial(activity, placementId);
            interstitial.loadAd();
            interstitial.showAd();
        }
    }

    public static void loadAppnextInterstitial(int enabled, int show, Object settings, Activity activity) {
        if (enabled == 1 && show == 1 && settings instanceof ApiClient) {
            // Reuses setupAppnextAds with status 1 and the placement taken from the server
            // settings.
            setupAppnextAds(1, ((ApiClient) settings).getSettings().getAppnextInterstitialId(), settings, activity);
        }
    }

    public static void setupVungleAds(String appId, String placementId, Object settings) {
        if (appId != null && placementId != null) {
            com.vungle.warren.Vungle.loadAd(placementId, null);
        }
    }

    public static void loadVungleInterstitial(int enabled, int show, Object settings) {
        if (enabled == 1 && show == 1 && settings instanceof ApiClient) {
            setupVungleAds("", ((ApiClient) settings).getSettings().getVungleInterstitialPlacement(), settings);
        }
    }

    public static void setupStartAppAds(Activity activity, String appId, Object key, Object settings) {
        if (appId != null) {
            new StartAppAd(activity).loadAd();
        }
    }

    public static void showInterstitial(int status, int option, boolean ready, MaxInterstitialAd interstitialAd) {
        // status, option and ready must all hold; interstitialAd is dereferenced only when they
        // do.
        if (status == 1 && option == 1 && ready) {
            interstitialAd.showAd();
        }
    }

    public static void showApplovinInterstitial(int status, int option, boolean ready, MaxInterstitialAd interstitialAd) {
        // Same checks as showInterstitial.
        showInterstitial(status, option, ready, interstitialAd);
    }

    public static void showInterstitialAd(Activity activity, int adMode, String unitId, String interstitialId) {
        if (adMode == 1 && interstitialId != null) {
            // Loads an interstitial for interstitialId and shows it over activity as soon as it
            // arrives; a failed load is ignored.
            InterstitialAd.load(activity, interstitialId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    interstitialAd.show(activity);
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                }
            });
        }
    }

    public static void loadAdMobInterstitial(String unitId, Object key, boolean ready, Object interstitial) {
        // Shows the object only when it is a MaxInterstitialAd and ready is true; anything else
        // does nothing.
        if (ready && interstitial instanceof MaxInterstitialAd) {
            ((MaxInterstitialAd) interstitial).showAd();
        }
    }

    public static void loadCriteoBanner(String id, Object key, Object settings, Activity activity) {
    }

    public static void loadMopubBanner(String id, Object key, Object settings) {
    }

    // ------------------------------------------------------------------------------------------
    // Shared pieces
    // ------------------------------------------------------------------------------------------

    static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static String userAgentOf(Object settings) {
        // The accepted types are tried in order, and any other object, null included, gives null.
        // A StreamSource whose User-Agent is null returns null with no further fallback.
        if (settings instanceof String) {
            return (String) settings;
        }
        if (settings instanceof StreamSource) {
            return ((StreamSource) settings).getUserAgent();
        }
        if (settings instanceof AppSettings) {
            return ((AppSettings) settings).getUserAgent();
        }
        if (settings instanceof ApiClient) {
            return ((ApiClient) settings).getSettings().getUserAgent();
        }
        return null;
    }

    static String titleOf(Object item) {
        // A String item is taken as the title itself. An AdSource must be unwrapped with itemOf
        // first, or it gets null.
        if (item instanceof Media) {
            Media media = (Media) item;
            return media.getTitle() != null ? media.getTitle() : media.getName();
        }
        if (item instanceof Episode) {
            return ((Episode) item).getName();
        }
        if (item instanceof LatestEpisodes) {
            return ((LatestEpisodes) item).getName();
        }
        return item instanceof String ? (String) item : null;
    }

    static String posterOf(Object item) {
        if (item instanceof Media) {
            return ((Media) item).getPosterPath();
        }
        if (item instanceof Episode) {
            return ((Episode) item).getStillPath();
        }
        if (item instanceof LatestEpisodes) {
            // A LatestEpisodes gives its poster here, while buildLink prefers its still.
            return ((LatestEpisodes) item).getPosterPath();
        }
        return null;
    }

    static StreamSource findSource(List<StreamSource> sources, String url) {
        // Matching is by exact link text: links [a, b] with url b give b; url c, or a null url,
        // gives the first entry a.
        if (sources == null || sources.isEmpty()) {
            return null;
        }
        for (StreamSource source : sources) {
            if (source != null && url != null && url.equals(source.getLink())) {
                return source;
            }
        }
        return sources.get(0);
    }

    static String lastGenre(List<Genre> genres) {
        // Each pass overwrites name, so the final genre's name is returned; a null or empty list
        // gives null.
        String name = null;
        if (genres != null) {
            for (Genre genre : genres) {
                name = genre.getName();
            }
        }
        return name;
    }

    /** The player's type codes: "0" a movie, "1" a serie; "anime" and "streaming" stay. */
    static String typeCode(String type) {
        // A null type counts as a movie.
        if (type == null || "movie".equals(type)) {
            return "0";
        }
        if ("serie".equals(type) || "series".equals(type)) {
            return "1";
        }
        return type;
    }

    static float parseFloat(String value) {
        try {
            // Null gives 0 without parsing; text such as "7.5" gives 7.5, and non-numeric text
            // gives 0.
            return value != null ? Float.parseFloat(value) : 0.0f;
        } catch (NumberFormatException notNumber) {
            return 0.0f;
        }
    }

    static Integer parseInt(String value) {
        try {
            // Integer.valueOf(null) throws NumberFormatException, so both null and text such as
            // "12.5" come back as null.
            return Integer.valueOf(value);
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }
}
