package app.player.ads;

import android.content.Context;

import com.valsavex.data.local.entity.Media;

import app.main.AppUtils;
import app.managers.SessionManager;
import client.ApiClient;

/**
 * The live-streams list's adapter, as far as its ad callbacks and its rows' play gate reach it: the
 * row that hosts an ad and the playback that starts once the ad is closed.
 */
public class StreamingAdapter {

    public Context context;
    /** The context the gate's no-stream and premium dialogs show in. */
    public Context dialogContext;
    public ApiClient settingsProvider;
    /** The user's session, checked again before a premium stream plays. */
    public SessionManager adPlayer;

    public StreamingAdapter(Context context) {
        this.context = context;
    }

    /** Plays the stream's link in the built-in player. */
    public static void playMedia(StreamingAdapter adapter, Media media) {
        AppUtils.playStreaming(adapter.context, media.getLink(), media, null);
    }

    /** A row of the list that hosts an ad; it keeps the adapter it belongs to. */
    public class AdHostHolder {
        public static final int VIEW_TYPE = 0;
        public final StreamingAdapter this$0 = StreamingAdapter.this;
        public final StreamingAdapter adapter = StreamingAdapter.this;

        /** Shows the Appnext rewarded video; once it is closed the stream plays. */
        public void playAd(Media media) {
            com.appnext.ads.fullscreen.RewardedVideo rewardedVideo = new com.appnext.ads.fullscreen.RewardedVideo(context,
                    settingsProvider.getSettings().getAppnextPlacementId());
            rewardedVideo.loadAd();
            rewardedVideo.showAd();
            rewardedVideo.setOnAdLoadedCallback(AppnextLoadedListener.ZERO_INSTANCE);
            rewardedVideo.setOnAdClickedCallback(AdClickHandler.ZERO_INSTANCE);
            rewardedVideo.setOnAdClosedCallback(new AdClosedListener(this, media, 0));
            rewardedVideo.setOnAdErrorCallback(AppnextLoggingErrorListener.INSTANCE);
        }
    }
}
