package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

/**
 * AdMob's rewarded ad for a movie: once the reward is earned, kind says where the movie opens.
 * Kind 6: the launch screen opens it.
 */
public final class MovieRewardListener implements OnUserEarnedRewardListener {
    public final Object owner;
    public final Media media;
    public final int kind;

    public MovieRewardListener(Object owner, Media media, int kind) {
        this.owner = owner;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        switch (kind) {
            case 6:
                ((MovieNotificationLaunchActivity) owner).onRewardGranted(media);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
