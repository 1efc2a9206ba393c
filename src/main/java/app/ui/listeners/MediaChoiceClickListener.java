/*
 * Click handler for one option in a stream or quality chooser dialog. The kind, fixed at
 * construction, decides how the untyped owner, items and value are cast. Most kinds take the
 * QualityOption at index from items and pair its url with an episode and with the context and
 * settings manager reached through the owner. They hand these to an AppUtils playback method and
 * hide the dialog. Kind 3 instead shows a rewarded ad on the network named in the API client's
 * settings and then dismisses the dialog. The second constructor always builds kind 2.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import quality.QualityOption;
import app.episodes.Episode;
import streams.StreamSource;
import app.seasons.SeasonGroup;
import app.stream.dialogs.AltStreamOptionsCallback;
import ads.AdSource;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.EpisodeSourceClickListener;
import client.ApiClient;
import app.ui.listeners2.LatestEpisodeAppodealCallbacks;
import app.ui.listeners2.LatestEpisodeStartAppListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import app.main.AppUtils;

public final class MediaChoiceClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Their real types depend on kind. For kinds 0 and 5 they are a QualitySelectListener, an
     * ArrayList of QualityOption and an Episode. For kind 3 they are a
     * LatestEpisodesAdapter.ViewHolder, a LatestEpisodes and the stream String. A mismatch throws
     * ClassCastException on click, not at construction.
     */
    public final Object owner, items, value;
    /**
     * Chosen position. It indexes items in most kinds and the first episode's video list in kind
     * 2, and is only forwarded to the ad calls in kind 3. An out-of-range value throws
     * IndexOutOfBoundsException.
     */
    public final int index;
    public final Dialog dialog;

    public MediaChoiceClickListener(Object owner, Object items, int index, Object value, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.value = value;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Kinds 0 and 5 run the same call.
                AppUtils.playEpisode(((QualitySelectListener) owner).owner.outer.context, ((ArrayList< QualityOption >) items).get(index).url,
                        (Episode) value,
                        ((QualitySelectListener) owner).owner.outer.settingsManager);
                // hide keeps the dialog object alive for a later show, while kind 3 dismisses it.
                dialog.hide();
                break;
            case 1:
                AppUtils.openWebCast(((StreamSelectionCallback) owner).owner.outer.context, ((ArrayList< QualityOption >) items).get(index).url,
                        (LatestEpisodes) value,
                        ((StreamSelectionCallback) owner).owner.outer.apiClient);
                dialog.hide();
                break;
            case 2:
                EpisodeSourceClickListener house = (EpisodeSourceClickListener) owner;
                // The link comes from the video at index within the first episode of the AdSource,
                // so items here is the LatestEpisodes itself rather than a quality list.
                LatestEpisodesAdapter.ViewHolder.playEpisode(house.holder, (LatestEpisodes) items,
                        ((StreamSource) ((Episode) ((AdSource) value).getEpisodes().get(0)).getVideos().get(index)).getLink());
                dialog.hide();
                break;
            case 3:
                LatestEpisodesAdapter.ViewHolder castListener = (LatestEpisodesAdapter.ViewHolder) owner;
                LatestEpisodes latestEpisode = (LatestEpisodes) items;
                String stream = (String) value;
                // Names are compared case-sensitively against literals, and equals on the literal
                // tolerates null. A null or unknown name shows no ad but still reaches the dismiss
                // below.
                String ads = castListener.outer.apiClient.getSettings().getRewardedNetwork();
                if ("Vungle".equals(ads))
                    castListener.showVungleAd(latestEpisode, index, stream);
                else if ("AppNext".equals(ads))
                    castListener.showAppNextAd(latestEpisode, index, stream);
                else if ("Ironsource".equals(ads))
                    castListener.showIronsourceAd(latestEpisode, index, stream);
                else if ("StartApp".equals(ads))
                    castListener.outer.startAppAd.showAd(new LatestEpisodeStartAppListener(castListener, stream, latestEpisode, this.index));
                else if ("UnityAds".equals(ads))
                    castListener.showUnityAd(latestEpisode, index, stream);
                else if ("Admob".equals(ads))
                    castListener.showAdmobAd(latestEpisode, index, stream);
                else if ("Facebook".equals(ads))
                    castListener.showFacebookAd(latestEpisode, index, stream);
                else if ("Appodeal".equals(ads)) {
                    Appodeal.show((BaseActivity) castListener.outer.context, 128);
                    Appodeal.setRewardedVideoCallbacks(new LatestEpisodeAppodealCallbacks(castListener, stream, latestEpisode, index));
                } else if ("Auto".equals(ads)) {
                    // pick one of the ad networks at random
                    switch (new Random().nextInt(7)) {
                        // For example, a draw of 3 shows the Facebook ad. Each of the seven draws
                        // 0 to 6 is equally likely, and a new Random is made per click.
                        case 0:
                            castListener.outer.startAppAd.showAd(new LatestEpisodeStartAppListener(castListener, stream, latestEpisode, index));
                            break;
                        case 1:
                            castListener.showUnityAd(latestEpisode, index, stream);
                            break;
                        case 2:
                            Appodeal.show((BaseActivity) castListener.outer.context, 128);
                            Appodeal.setRewardedVideoCallbacks(new LatestEpisodeAppodealCallbacks(castListener, stream, latestEpisode, index));
                            break;
                        case 3:
                            castListener.showFacebookAd(latestEpisode, index, stream);
                            break;
                        case 4:
                            castListener.showVungleAd(latestEpisode, index, stream);
                            break;
                        case 5:
                            castListener.showAppNextAd(latestEpisode, index, stream);
                            break;
                        case 6:
                            castListener.showIronsourceAd(latestEpisode, index, stream);
                            break;
                        default:
                            castListener.showAdmobAd(latestEpisode, index, stream);
                            break;
                    }
                }
                // Runs after whichever network branch was taken, including when none matched.
                dialog.dismiss();
                break;
            case 4:
                // The episode is the first episode of the first season of the Media. A Media with
                // no seasons, or with an empty first season, throws IndexOutOfBoundsException.
                AppUtils.openEpisode(((MediaListAdapter.DetailsScreen.LoadCallback) owner).parent.outer.context, ((ArrayList< QualityOption >) items).get(index).url,
                        (Episode) ((SeasonGroup) ((Media) value).getSeasons().get(0)).getEpisodes().get(0),
                        ((MediaListAdapter.DetailsScreen.LoadCallback) owner).parent.outer.settingsManager);
                dialog.hide();
                break;
            case 5:
                AppUtils.playEpisode(((QualitySelectListener) owner).owner.outer.context, ((ArrayList< QualityOption >) items).get(index).url,
                        (Episode) value,
                        ((QualitySelectListener) owner).owner.outer.settingsManager);
                dialog.hide();
                break;
            // Every kind from 6 upward lands here. It expects an AltStreamOptionsCallback owner and an
            // AdSource value with at least one episode.
            default:
                AppUtils.openEpisode(((AltStreamOptionsCallback) owner).owner.parent.outer.context, ((ArrayList< QualityOption >) items).get(index).url,
                        (Episode) ((AdSource) value).getEpisodes().get(0),
                        ((AltStreamOptionsCallback) owner).owner.parent.outer.settingsManager);
                dialog.hide();
                break;
        }
    }

    public MediaChoiceClickListener(EpisodeSourceClickListener owner, LatestEpisodes items, AdSource value, int index, Dialog dialog) {
        // Same fields as the general constructor with kind fixed to 2. Note that value comes
        // before index in this parameter list.
        this.kind = 2;
        this.owner = owner;
        this.items = items;
        this.value = value;
        this.index = index;
        this.dialog = dialog;
    }
}
