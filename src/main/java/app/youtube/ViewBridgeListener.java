package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

/**
 * Forwards entering and leaving full screen straight to playerView and keeps no state besides the view.
 */
public final class ViewBridgeListener implements YouTubePlayerFullScreenListener {
    public final YouTubePlayerView playerView;

    public ViewBridgeListener(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onYouTubePlayerEnterFullScreen() {
        this.playerView.enterFullScreen();
    }

    @Override
    public final void onYouTubePlayerExitFullScreen() {
        this.playerView.exitFullScreen();
    }
}
