/*
 * Handles a rewarded AdMob ad once the user earns the reward. It then plays the captured media,
 * going through playMediaWithAd when showInterstitial is true and playMedia otherwise. The reward
 * item itself is not read.
 */
package app.details;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

public final class RewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;

    public final boolean showInterstitial;
    public final Media media;

    public RewardListener(MovieDetailsActivity activity, boolean showInterstitial, Media media) {
        this.activity = activity;
        this.showInterstitial = showInterstitial;
        this.media = media;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        MovieDetailsActivity activity = this.activity;
        boolean showInterstitial = this.showInterstitial;
        Media item = this.media;
        int i = MovieDetailsActivity.REQUEST_CODE;
        // The flag fixed at construction picks the playback path.
        if (showInterstitial) {
            activity.playMediaWithAd(item);
        } else {
            activity.playMedia(item);
        }
    }
}
