package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import playerevents.PlaybackControls;

/**
 * Forwards play and pause requests straight to playerView.c and keeps no state besides the view.
 */
public final class ViewBridgeListener implements PlaybackControls {
    public final YouTubePlayerView playerView;

    public ViewBridgeListener(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onPlayRequested() {
        this.playerView.c.play();
    }

    @Override
    public final void onPauseRequested() {
        this.playerView.c.pause();
    }
}
