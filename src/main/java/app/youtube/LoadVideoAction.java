package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;

import functions.ValueFactory;

import lambdas.LambdaBase;

import player.PlayerType;

import playback.PendingLoad;

import values.UnitValue;

public final class LoadVideoAction extends LambdaBase implements ValueFactory {
    public final LegacyYouTubePlayerView playerView;

    public LoadVideoAction(LegacyYouTubePlayerView playerView) {
        super(0);
        this.playerView = playerView;
    }

    @Override
    public final Object invoke() {
        // When g is false, the stored h is run instead and the pending load is left untouched.
        if (!this.playerView.g) {
            ((ValueFactory) this.playerView.h).invoke();
        } else {
            PendingLoad pendingLoad = this.playerView.e;
            WebViewYouTubePlayer youTubePlayer = this.playerView.getYouTubePlayer$core_release();
            String str = pendingLoad.videoId;
            // A null videoId makes no player call, yet playerType is still cleared below.
            if (str != null) {
                // Only HTML_5_PLAYER makes a call; f is used only when autoPlay and loadVideo are
                // both true, otherwise d.
                if (pendingLoad.autoPlay && pendingLoad.playerType == PlayerType.HTML_5_PLAYER) {
                    if (pendingLoad.loadVideo) {
                        youTubePlayer.f(str, pendingLoad.startSeconds);
                    } else {
                        youTubePlayer.d(str, pendingLoad.startSeconds);
                    }
                } else if (!pendingLoad.autoPlay && pendingLoad.playerType == PlayerType.HTML_5_PLAYER) {
                    youTubePlayer.d(str, pendingLoad.startSeconds);
                }
            }
            // With playerType cleared, a repeat invocation makes no call until a new type is set.
            pendingLoad.playerType = null;
        }
        return UnitValue.INSTANCE;
    }
}
