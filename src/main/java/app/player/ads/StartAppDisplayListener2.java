/*
 * Plays an episode through its view holder as soon as a StartApp ad is displayed, keeping the
 * episode, its list index and the context until that event.
 */
package app.player.ads;

import android.content.Context;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

import app.episodes.Episode;

public final class StartAppDisplayListener2 implements AdDisplayListener {
    public final Context context;
    public final Episode item;
    public final EpisodeAdapter2.EpisodeViewHolder host;
    public final int index;

    public StartAppDisplayListener2(EpisodeAdapter2.EpisodeViewHolder playbackHost, Episode episode, int index, Context context) {
        this.host = playbackHost;
        this.item = episode;
        this.index = index;
        this.context = context;
    }

    @Override
    public void adClicked(Ad ad) {}

    /**
     * Playback starts on display rather than on hide, so it does not wait for the user to close
     * the ad.
     */
    @Override
    public void adDisplayed(Ad ad) {
        this.host.play(this.item, this.index, this.context);
    }

    @Override
    public void adHidden(Ad ad) {}

    @Override
    public void adNotDisplayed(Ad ad) {}
}
