package app.player.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.episodes.Episode;

/**
 * MAX listener that plays an episode after its interstitial is closed.
 */
public class EpisodeAdListener implements MaxAdListener {

    /**
     * The Holder.
     */
    public final EpisodeAdapter2.EpisodeViewHolder holder;

    /**
     * The Episode.
     */
    public final Episode episode;

    /**
     * The Position.
     */
    public final int position;

    /**
     * The Context.
     */
    public final Context context;

    /**
     * Instantiates a new Episode ad listener.
     *
     * @param holder   the holder
     * @param episode  the episode
     * @param position the position
     * @param context  the context
     */
    public EpisodeAdListener(EpisodeAdapter2.EpisodeViewHolder holder, Episode episode, int position, Context context) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdHidden(MaxAd maxAd) {
        // play clears adsLoaded and stops the current player. position and context are those
        // captured when the listener was built.
        holder.play(episode, position, context);
        // The next ad is requested on the adapter's MaxInterstitialAd, which must already exist.
        holder.adapter.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
        /*Not required*/
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
        /*Not required*/
    }

    /**
     * A display failure plays the episode and requests the next interstitial, as onAdHidden does.
     */
    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
        holder.play(episode, position, context);
        holder.adapter.maxInterstitialAd.loadAd();
    }
}
