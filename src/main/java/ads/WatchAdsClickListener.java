package ads;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.valsavex.data.local.entity.History;

import app.stream.dialogs.MediaBinder;

/**
 * The "watch an ad to play" row of the subscribe dialog, by kind. Kind 5 (a history entry,
 * com.stripe.android.view.t_2): the dialog closes, the AdMob rewarded ad plays, and once its
 * reward is earned the entry plays.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object dialog;

    public WatchAdsClickListener(Object owner, Object item, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final MediaBinder.StreamPlayerHandler handler = (MediaBinder.StreamPlayerHandler) owner;
        final History history = (History) item;
        ((Dialog) dialog).dismiss();
        RewardedAd.load(handler.binder.activity, handler.binder.settings.getSettings().getAdmobRewardedUnitId(),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd ad) {
                        ad.show(handler.binder.activity, reward -> handler.saveHistory(history));
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }
}
