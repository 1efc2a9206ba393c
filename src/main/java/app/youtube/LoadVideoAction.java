package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import app.core.PrivateCall;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.PlaybackResumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadVideoAction extends Lambda implements Function0 {
    public final LegacyYouTubePlayerView playerView;

    public LoadVideoAction(LegacyYouTubePlayerView playerView) {
        super(0);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke() {
        // When the player isn't ready, the stored initialize is run instead and the pending load is left untouched.
        if (!this.playerView.isYouTubePlayerReady$core_release()) {
            ((Function0) PrivateCall.get(LegacyYouTubePlayerView.class, "initialize", this.playerView)).invoke();
        } else {
            PlaybackResumer pendingLoad = (PlaybackResumer) PrivateCall.get(LegacyYouTubePlayerView.class, "playbackResumer", this.playerView);
            WebViewYouTubePlayer youTubePlayer = this.playerView.getYouTubePlayer$core_release();
            String str = (String) PrivateCall.get(PlaybackResumer.class, "currentVideoId", pendingLoad);
            // A null videoId makes no player call, yet error is still cleared below.
            if (str != null) {
                // Only HTML_5_PLAYER makes a call; loadVideo is used only when isPlaying and canLoad
                // are both true, otherwise cueVideo.
                if ((Boolean) PrivateCall.get(PlaybackResumer.class, "isPlaying", pendingLoad) && PrivateCall.get(PlaybackResumer.class, "error", pendingLoad) == PlayerError.HTML_5_PLAYER) {
                    if ((Boolean) PrivateCall.get(PlaybackResumer.class, "canLoad", pendingLoad)) {
                        youTubePlayer.loadVideo(str, (Float) PrivateCall.get(PlaybackResumer.class, "currentSecond", pendingLoad));
                    } else {
                        youTubePlayer.cueVideo(str, (Float) PrivateCall.get(PlaybackResumer.class, "currentSecond", pendingLoad));
                    }
                } else if (!(Boolean) PrivateCall.get(PlaybackResumer.class, "isPlaying", pendingLoad) && PrivateCall.get(PlaybackResumer.class, "error", pendingLoad) == PlayerError.HTML_5_PLAYER) {
                    youTubePlayer.cueVideo(str, (Float) PrivateCall.get(PlaybackResumer.class, "currentSecond", pendingLoad));
                }
            }
            // With error cleared, a repeat invocation makes no call until a new error is set.
            PrivateCall.set(PlaybackResumer.class, "error", pendingLoad, null);
        }
        return Unit.INSTANCE;
    }
}
