/*
 * One-shot listener that marks the player view ready when the YouTube player reports onReady. It
 * then runs each callback the view queued in its private youTubePlayerCallbacks set, which is read
 * through PrivateCall. Afterwards it clears that set and unregisters itself, so later onReady
 * events neither rerun the callbacks nor reach this listener.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import app.core.PrivateCall;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback;

import java.util.HashSet;

import org.jetbrains.annotations.NotNull;

public final class ReadyListener extends AbstractYouTubePlayerListener {
    public final LegacyYouTubePlayerView playerView;

    public ReadyListener(LegacyYouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onReady(@NotNull YouTubePlayer youTubePlayer) {
        // Ready is set before the callbacks run, so code they trigger sees the player as ready.
        this.playerView.setYouTubePlayerReady$core_release(true);
        // Callbacks come from a HashSet, so they run in no fixed order.
        for (YouTubePlayerCallback pendingAction : (HashSet<YouTubePlayerCallback>) PrivateCall.get(LegacyYouTubePlayerView.class, "youTubePlayerCallbacks", this.playerView)) {
            pendingAction.onYouTubePlayer(youTubePlayer);
        }
        ((HashSet<YouTubePlayerCallback>) PrivateCall.get(LegacyYouTubePlayerView.class, "youTubePlayerCallbacks", this.playerView)).clear();
        // Removal makes this listener fire at most once.
        youTubePlayer.removeListener(this);
    }
}
