/*
 * Plays a media item with the method that matches its content kind once an AppLovin MAX rewarded
 * video has been watched to the end. The constructor fixes the screen, the kind string and the
 * media. onAdDisplayed starts loading the next ad on the owner's shared rewardedAd, and the other
 * callbacks do nothing.
 */
package app.ui.listeners2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.valsavex.data.local.entity.Media;

public final class MediaRewardedAdListener implements MaxRewardedAdListener {
    public final MediaListAdapter.DetailsScreen holder;
    public final String adType;
    public final Media media;

    public MediaRewardedAdListener(MediaListAdapter.DetailsScreen holder,
                             String adType,
                             Media media) {
        this.holder = holder;
        this.adType = adType;
        this.media = media;
    }

    /**
     * Reloading as soon as this ad is displayed means owner.rewardedAd is loading again while the
     * user watches.
     */
    @Override
    public void onAdDisplayed(MaxAd ad) {
        // Al mostrar el ad, recargar el rewardedAd:
        holder.owner.rewardedAd.loadAd();
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // nada
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // nada
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        // nada
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // nada
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
        // nada
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // nada
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        // nada
    }

    /**
     * adType must be one of the four exact, case-sensitive strings; any other value throws
     * IllegalStateException. A null adType throws NullPointerException from the string switch
     * itself.
     */
    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Decide qué método llamar según adType
        switch (adType) {
            case "anime":
                holder.playAnime(media);
                break;
            case "streaming":
                holder.playStreaming(media);
                break;
            case "serie":
                holder.playSeries(media);
                break;
            case "movie":
                holder.playMovie(media);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + adType);

        }
    }
}
