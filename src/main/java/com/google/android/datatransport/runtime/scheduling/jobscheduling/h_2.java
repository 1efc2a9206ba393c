package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.ui.listeners2.LatestEpisodesAdapter;

/**
 * The AdMob reward of the latest-episodes play gate (RewardedAdClickListener kind 0): once the
 * reward is earned, the episode plays.
 */
public final class h_2 implements OnUserEarnedRewardListener {
    public final LatestEpisodesAdapter.ViewHolder a;
    public final LatestEpisodes b;
    public final int c;

    public h_2(LatestEpisodesAdapter.ViewHolder holder, LatestEpisodes episode, int position) {
        this.a = holder;
        this.b = episode;
        this.c = position;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        this.a.playEpisode(this.b, this.c);
    }
}
