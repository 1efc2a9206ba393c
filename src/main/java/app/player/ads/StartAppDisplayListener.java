/*
 * StartApp display listener that plays the kept episode through the episode view holder as soon as
 * the ad is displayed, not when it is hidden.
 */
package app.player.ads;

import android.content.Context;

import app.episodes.Episode;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public final class StartAppDisplayListener implements AdDisplayListener {

    public final EpisodeAdapter2.EpisodeViewHolder callback;
    public final Episode source;
    public final int index;
    public final Context context;

    public StartAppDisplayListener(final EpisodeAdapter2.EpisodeViewHolder callback, final Episode source, final int index, final Context context) {
        this.callback = callback;
        this.source = source;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        // Playback is requested at the display event itself. Hidden and not-displayed events start
        // nothing, so an ad that never shows never plays the episode.
        callback.play(source, index, context);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {

    }
}
