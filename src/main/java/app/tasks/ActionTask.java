/*
 * Dispatches one deferred action chosen by an integer kind, so a single Runnable type can carry
 * several different jobs to a handler or executor. Each kind reads its inputs from the two untyped
 * slots and casts them to the types that branch expects. Kinds 0 to 5 hand their inputs to one
 * other component, while kind 6 and the default branch rebuild the player's media link from the
 * controller's current state and restart playback. The constructor used must match the kind,
 * because every branch casts without checking.
 */
package app.tasks;

import app.defaults.DefaultTokens;
import app.entities.Token;
import app.main.AppUtils;
import app.model.media.MediaLinkBuilder;
import model.NamedItem;
import app.player.PlayerController;
import app.settings.SettingsRepository;
import app.work.ContextTask;

import com.my.target.k3_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.my.tracker.obfuscated.j0_2;
import com.my.tracker.obfuscated.q0_2;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.MediaSubtitleObserver;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleListObserver;

import java.util.List;
import java.util.Objects;
import java.util.Random;

// Runs one of several deferred actions, selected by kind.
public final class ActionTask implements Runnable {

    /**
     * Selects the branch in run; values other than 0 to 6 fall through to the subtitle-list
     * branch.
     */
    public final int kind;
    /**
     * Cast to a different type by each kind, so a mismatched object fails with ClassCastException
     * only when run executes.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Callers must put the objects in the slots that their kind's branch casts from.
     */
    public ActionTask(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fixes kind 5, with the database in primary and the context in secondary, which is the order
     * case 5 reads them back in.
     */
    public ActionTask(Context context, AppDatabase appDatabase) {
        this.kind = 5;
        this.secondary = context;
        this.primary = appDatabase;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) primary;
                Context context = (Context) secondary;
                // Fails fast with NullPointerException before any handler is created if no
                // initializer was supplied.
                Objects.requireNonNull(initializer);
                Handler mainHandler;
                // From API 28, an async handler's messages are not held back by synchronization
                // barriers on the main looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    mainHandler = Handler.createAsync(Looper.getMainLooper());
                } else {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
                // Post the work after a randomized delay of 5 to 6 seconds.
                int delayLimitMs = 1000;
                // Keeps the bound at least 1, since Random.nextInt throws for a zero or negative
                // bound.
                int maxInitDelayMs = Math.max(delayLimitMs, 1);
                int initDelay = new Random().nextInt(maxInitDelayMs);
                // With a bound of 1000, initDelay is 0 to 999, so the task runs 5000 to 5999 ms
                // later; for example, a draw of 250 gives 5250 ms.
                mainHandler.postDelayed(new ContextTask(context, 1), ((long) initDelay) + 5000L);
                return;
            }
            case 1: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) primary;
                Exception e = (Exception) secondary;
                // Forwards the codec exception unchanged to the dispatcher.
                eventDispatcher.videoCodecError(e);
                return;
            }
            case 2: {
                k3_2 listener = (k3_2) primary;
                Context context = (Context) secondary;
                k3_2.a(listener, context);
                return;
            }
            case 3: {
                j0_2 job = (j0_2) primary;
                List installedPackages = (List) secondary;
                j0_2.a(job, installedPackages);
                return;
            }
            case 4: {
                q0_2 job = (q0_2) primary;
                List installedPackages = (List) secondary;
                q0_2.a(job, installedPackages);
                return;
            }
            case 5: {
                Context context = (Context) secondary;
                AppDatabase appDatabase = (AppDatabase) primary;
                // A saved token takes precedence over the built-in defaults.
                String token = SettingsRepository.getInstance(context).getToken();
                // When no token is saved, the first default entry is used as the same object and
                // not a copy, so the next line also marks that array element.
                Token authToken = (token != null) ? new Token(token) :
                        DefaultTokens.tokens[0];
                authToken.builtIn = true;
                // The chosen token is inserted before the default list, so it is already present
                // when the defaults are added.
                appDatabase.tokenDao().add(authToken);
                Token[] defaults = DefaultTokens.tokens;
                appDatabase.tokenDao().addAll(defaults);
                return;
            }
            case 6: {
                MediaSubtitleObserver observer = (MediaSubtitleObserver) primary;
                NamedItem namedItem = (NamedItem) secondary;
                Objects.requireNonNull(observer);
                // Only the exact lowercase extensions "ass" and "vtt" are matched; a null, empty
                // or any other extension, such as "SRT" or "sub", takes the .srt path.
                if ((namedItem.getExtension() != null) && (!namedItem.getExtension().isEmpty()) && (namedItem.getExtension().equals("ass"))) {
                    observer.owner.subtitleUri =
                            "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/" + "" + "1" + ".ass";
                } else if ((namedItem.getExtension() != null) && (!namedItem.getExtension().isEmpty()) && (namedItem.getExtension().equals("vtt"))) {
                    observer.owner.subtitleUri =
                            "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/" + "" + "1" + ".vtt";
                } else {
                    observer.owner.subtitleUri =
                            "file:///storage/emulated/0/Android/data/" + observer.owner.getPackageName() + "/files/data/" + "" + "1" + ".srt";
                }
                // subtitleUri has to be assigned first, because the file size passed here is read
                // from that URI; the null slots leave the episode-related fields unset for this
                // single-item case.
                observer.owner.mediaLink = MediaLinkBuilder.build(((PlayerController) observer.owner.getPlayerController()).getMediaId(), namedItem.getName(), ((PlayerController) observer.owner.getPlayerController()).getSelectSubsText(),

                        ((PlayerController) observer.owner.getPlayerController()).getContentType(), ((PlayerController) observer.owner.getPlayerController()).getServerName(), String.valueOf(((PlayerController) observer.owner.getPlayerController()).getArtworkUri()), String.valueOf(((PlayerController) observer.owner.getPlayerController()).getPosterUri()), String.valueOf(AppUtils.getFileSize(observer.owner, Uri.parse(observer.owner.subtitleUri))), null, null, null, null, null, null, null, null, ((PlayerController) observer.owner.getPlayerController()).getBufferPercent(), ((PlayerController) observer.owner.getPlayerController()).selectedSpeedIndex.get(), namedItem.getExtension(), ((PlayerController) observer.owner.getPlayerController()).getOverview(), ((PlayerController) observer.owner.getPlayerController()).getPlaybackSpeedText(), ((PlayerController) observer.owner.getPlayerController()).volumeLevel.get(), ((PlayerController) observer.owner.getPlayerController()).skipSeconds.get(), ((PlayerController) observer.owner.getPlayerController()).getVideoTitle(), null,
                        ((PlayerController) observer.owner.getPlayerController()).volume.get(), ((PlayerController) observer.owner.getPlayerController()).getTitleText(), ((PlayerController) observer.owner.getPlayerController()).getSubtitleText(), ((PlayerController) observer.owner.getPlayerController()).progressPercent.get());
                // The controller checks and label are updated after playback starts with the new
                // link, and the manager refresh comes in between.
                observer.owner.playMedia(observer.owner.mediaLink);
                ((PlayerController) observer.owner.getPlayerController()).checkSubtitleState();
                observer.owner.playerManager.refresh();
                ((PlayerController) observer.owner.getPlayerController()).setSubtitlesLabel(namedItem.getName());
                return;
            }
            default: {
                // Reached for kind 7 and for any other value outside 0 to 6.
                SubtitleListObserver observer = (SubtitleListObserver) primary;
                NamedItem namedItem = (NamedItem) secondary;
                // The file size is taken from the selected item's own URI here, not from a built
                // subtitle path. Integer.parseInt throws NumberFormatException if the aspect-ratio
                // label is not a plain integer, and in that case no link is built and playback is
                // not restarted.
                observer.owner.mediaLink = MediaLinkBuilder.build(((PlayerController) observer.owner.getPlayerController()).getMediaId(), ((PlayerController) observer.owner.getPlayerController()).getNextEpisodeLabel(), ((PlayerController) observer.owner.getPlayerController()).getSelectSubsText(),

                        ((PlayerController) observer.owner.getPlayerController()).getContentType(), ((PlayerController) observer.owner.getPlayerController()).getServerName(), String.valueOf(((PlayerController) observer.owner.getPlayerController()).getArtworkUri()), String.valueOf(((PlayerController) observer.owner.getPlayerController()).getPosterUri()), String.valueOf(AppUtils.getFileSize(observer.owner, Uri.parse(namedItem.getUri()))), (Integer.parseInt(((PlayerController) observer.owner.getPlayerController()).getAspectRatioLabel())), ((PlayerController) observer.owner.getPlayerController()).getEpisodeNumber(), ((PlayerController) observer.owner.getPlayerController()).getBackdropUrl(), ((PlayerController) observer.owner.getPlayerController()).getTvShowId(), ((PlayerController) observer.owner.getPlayerController()).getSeasonNumber(), ((PlayerController) observer.owner.getPlayerController()).getSourceName(), ((PlayerController) observer.owner.getPlayerController()).seekOffset.get(), ((PlayerController) observer.owner.getPlayerController()).getBackdropUrl(), ((PlayerController) observer.owner.getPlayerController()).getBufferPercent(), ((PlayerController) observer.owner.getPlayerController()).selectedSpeedIndex.get(), namedItem.getExtension(), ((PlayerController) observer.owner.getPlayerController()).getOverview(), ((PlayerController) observer.owner.getPlayerController()).getPlaybackSpeedText(), ((PlayerController) observer.owner.getPlayerController()).volumeLevel.get(), ((PlayerController) observer.owner.getPlayerController()).skipSeconds.get(), ((PlayerController) observer.owner.getPlayerController()).getVideoTitle(), ((PlayerController) observer.owner.getPlayerController()).getEpisodeTitle(),
                        ((PlayerController) observer.owner.getPlayerController()).volume.get(), ((PlayerController) observer.owner.getPlayerController()).getTitleText(), ((PlayerController) observer.owner.getPlayerController()).getSubtitleText(), ((PlayerController) observer.owner.getPlayerController()).progressPercent.get());
                // Uses the same order after the build as kind 6: play, check the subtitle state,
                // refresh, then set the label.
                observer.owner.playMedia(observer.owner.mediaLink);
                ((PlayerController) observer.owner.getPlayerController()).checkSubtitleState();
                observer.owner.playerManager.refresh();
                ((PlayerController) observer.owner.getPlayerController()).setSubtitlesLabel(namedItem.getName());
                return;
            }
        }
    }
}
