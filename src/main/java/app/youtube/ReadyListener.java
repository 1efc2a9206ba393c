package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import player.YouTubePlayer;

import playerevents.AbstractPlayerListener;
import playerevents.PendingAction;

import org.jetbrains.annotations.NotNull;

public final class ReadyListener extends AbstractPlayerListener {
    public final LegacyYouTubePlayerView playerView;

    public ReadyListener(LegacyYouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onReady(@NotNull YouTubePlayer youTubePlayer) {
        // Ready is set before the queued actions run. The list is cleared only after every action
        // has run, and the listener then removes itself, so this happens once.
        this.playerView.setYouTubePlayerReady$core_release(true);
        for (PendingAction pendingAction : this.playerView.i) {
            pendingAction.run();
        }
        this.playerView.i.clear();
        youTubePlayer.removeListener(this);
    }
}
