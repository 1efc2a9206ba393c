package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import player.PlayerState;
import player.YouTubePlayer;

import playerevents.AbstractPlayerListener;

import org.jetbrains.annotations.NotNull;

public final class PlaybackStateListener extends AbstractPlayerListener {
    public final LegacyYouTubePlayerView playerView;

    public PlaybackStateListener(LegacyYouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    /**
     * Only the PLAYING state is acted on; playback is paused when both playerView.j and
     * playerView.a.e are false.
     */
    @Override
    public final void onStateChange(@NotNull YouTubePlayer youTubePlayer, @NotNull PlayerState state) {
        // Pauses playback unless the view currently allows it
        if (state == PlayerState.PLAYING && !this.playerView.j && !this.playerView.a.e) {
            youTubePlayer.pause();
        }
    }
}
