package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import org.jetbrains.annotations.NotNull;

public final class PlaybackStateListener extends AbstractYouTubePlayerListener {
    public final LegacyYouTubePlayerView playerView;

    public PlaybackStateListener(LegacyYouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Only the PLAYING state is acted on; playback is paused when both canPlay and the player's
     * background playback are false.
     */
    @Override
    public final void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerState state) {
        // Pauses playback unless the view currently allows it
        if (state == PlayerState.PLAYING && !this.playerView.getCanPlay$core_release() && !this.playerView.getYouTubePlayer$core_release().isBackgroundPlaybackEnabled$core_release()) {
            youTubePlayer.pause();
        }
    }
}
