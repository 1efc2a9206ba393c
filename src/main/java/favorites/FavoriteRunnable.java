package favorites;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * The AdMob reward of a latest episode's watch-ads-to-play button (a_2 kind 1, created with
 * kind 4): once the reward is earned, the episode plays.
 */
public final class FavoriteRunnable implements OnUserEarnedRewardListener {
    public final Object host;
    public final Object item;
    public final int kind;

    public FavoriteRunnable(Object host, Object item, int kind) {
        this.host = host;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((LatestEpisodesAdapter.ViewHolder) this.host).onLoadStream((LatestEpisodes) this.item);
    }
}
