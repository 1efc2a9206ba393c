package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Action;

/**
 * Run in the background by the movie details view model's removeFavorite: deletes the title from
 * the local favourites. As the AdMob reward of the episode screen's rewarded gate
 * (RewardedAdClickListener2 kind 4) it holds the episode screen and its LatestEpisodes instead,
 * and the earned reward plays the episode.
 */
public final class e_2 implements Action, OnUserEarnedRewardListener {
    public final Object target;
    public final Object item;

    public e_2(Object target, Object item) {
        this.target = target;
        this.item = item;
    }

    @Override
    public void run() {
        MovieDetailViewModel viewModel = (MovieDetailViewModel) target;
        viewModel.repository.removeMedia((Media) item);
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
        activity.continueAfterAd((LatestEpisodes) item);
    }
}
