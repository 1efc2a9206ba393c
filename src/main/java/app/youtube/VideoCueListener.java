/*
 * One-shot listener that starts the given video when the player becomes ready. It loads the video
 * for playback only when autoPlay is true and the inner legacy view allows play. Otherwise it only
 * cues the video, and in both cases it starts at 0 seconds. It then removes itself from the
 * player.
 */
package app.youtube;

import app.core.PrivateCall;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import org.jetbrains.annotations.NotNull;

public final class VideoCueListener extends AbstractYouTubePlayerListener {
    public final boolean autoPlay;
    public final YouTubePlayerView playerView;
    public final String videoId;

    public VideoCueListener(YouTubePlayerView playerView, String videoId, boolean autoPlay) {
        this.playerView = playerView;
        this.videoId = videoId;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void onReady(@NotNull YouTubePlayer youTubePlayer) {
        // A null videoId skips both calls, but the listener is still removed.
        if (this.videoId != null) {
            // The legacy view is read from YouTubePlayerView's private field through PrivateCall.
            // For example, canPlay true with autoPlay false gives false, so the video is only
            // cued.
            boolean shouldPlay = ((LegacyYouTubePlayerView) PrivateCall.get(YouTubePlayerView.class, "legacyTubePlayerView", this.playerView)).getCanPlay$core_release() && this.autoPlay;
            String videoId = this.videoId;
            if (shouldPlay) {
                youTubePlayer.loadVideo(videoId, 0.0f);
            } else {
                youTubePlayer.cueVideo(videoId, 0.0f);
            }
        }
        // Removal keeps a later onReady from loading or cueing the video again.
        youTubePlayer.removeListener(this);
    }
}
