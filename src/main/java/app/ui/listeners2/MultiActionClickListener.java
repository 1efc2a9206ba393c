/*
 * One click handler shared by several quality and episode dialogs; actionType picks how the
 * untyped fields are cast and which playback call runs. Cases 0 to 3, case 5 and the default read
 * items as a quality list and play the URL at position. Case 4 instead shows an interstitial from
 * the ad network named in the settings and passes the episode and position to that network's
 * callback. Every case ends by dismissing the dialog, so an exception thrown earlier in a case
 * leaves the dialog open.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.applovin.mediation.MaxAdListener;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.main.AppUtils;
import app.player.ads.AppnextAdClickListener;
import app.player.ads.AppnextErrorListener;
import app.player.ads.AppnextLoadedListener2;
import app.player.ads.AppodealInterstitialListener;
import app.player.ads.VungleLoadCallback;
import app.player.ads.EpisodeAdListener;
import app.player.ads.EpisodeAdapter2.EpisodeViewHolder;
import app.player.ads.FacebookAdListener;
import app.player.ads.IronSourceInterstitialListener3;
import app.player.ads.StartAppDisplayListener;
import app.player.ads.UnityShowListener;
import app.ui.listeners2.EpisodeAdOpenedListener;
import app.player.ads.VungleRewardCallback;
import app.player.ads.AdmobInterstitialLoadCallback;
import app.stream.dialogs.MediaClickHolder;
import app.stream.dialogs.QualityListCallback;
import streams.StreamSource;
import quality.QualityOption;
import ads.AdSource;
import app.seasons.SeasonGroup;
import app.episodes.Episode;

/**
 * The general constructor accepts any actionType. The other two fix it at 3 and 4 and store the
 * episode in payload.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    // selects how holder, items and payload are read in onClick
    public final int actionType;
    /**
     * onClick casts this to QualitySelectListener for 0, QualitySelectionCallback for 1,
     * QualitySelectCallback for 2, StreamOptionsCallback for 3, EpisodeViewHolder for 4,
     * MediaClickHolder for 5 and QualityListCallback for any other value. A mismatch throws
     * ClassCastException.
     */
    public final Object holder;
    /**
     * Holds a LatestEpisodes for cases 0 and 3, a Media for 1, 2 and 5, an Episode for 4, and an
     * AdSource otherwise.
     */
    public final Object payload;
    /**
     * Indexes the quality list, except in case 4, where it is only passed on to the ad callbacks.
     */
    public final int position;
    /**
     * Holds the quality list in every case but 4, which stores and reads a Context here.
     */
    public final Object items;
    public final Dialog dialog;

    /**
     * actionType 4 needs the Context constructor. This one stores the quality list in items, and
     * case 4 would fail when it casts items to Context.
     */
    public MultiActionClickListener(Object holder, ArrayList<QualityOption> options, int position, Object payload, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.holder = holder;
        this.items = options;
        this.position = position;
        this.payload = payload;
        this.dialog = dialog;
    }

    // Caso 3
    public MultiActionClickListener(StreamOptionsCallback holder, LatestEpisodes ep, ArrayList<QualityOption> options, int pos, Dialog dialog) {
        this.actionType = 3;
        this.holder = holder;
        this.payload = ep;
        this.items = options;
        this.position = pos;
        this.dialog = dialog;
    }

    // Caso 4
    public MultiActionClickListener(EpisodeViewHolder holder, Context ctx, Episode ep, int pos, Dialog dialog) {
        this.actionType = 4;
        this.holder = holder;
        this.items = ctx;
        this.payload = ep;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (actionType) {
            case 0: {
                QualitySelectListener h = (QualitySelectListener) holder;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                LatestEpisodes ep = (LatestEpisodes) payload;
                // position indexes the quality list; an out-of-range index throws before the
                // dialog is dismissed.
                AppUtils.startEpisodePlayback(h.host.adapter.context, opts.get(position).url, ep, h.host.adapter.apiClient);
                dialog.dismiss();
                break;
            }
            case 1: {
                QualitySelectionCallback h = (QualitySelectionCallback) holder;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                Media media = (Media) payload;
                // This always plays the first episode of the first season. An empty seasons or
                // episodes list throws before the dialog is dismissed.
                AppUtils.playFirstEpisode(h.owner.owner.activity, opts.get(position).url, (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), h.owner.owner.configProvider);
                dialog.dismiss();
                break;
            }
            case 2: {
                // Takes the same path as case 1, but goes through the holder's screen field and
                // playFirstSeasonEpisode. It also reads the first episode of the first season.
                QualitySelectCallback h = (QualitySelectCallback) holder;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                Media media = (Media) payload;
                AppUtils.playFirstSeasonEpisode(
                        h.screen.owner.activity,
                        opts.get(position).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        h.screen.owner.configProvider
                );
                dialog.dismiss();
                break;
            }
            case 3: {
                StreamOptionsCallback h = (StreamOptionsCallback) holder;
                LatestEpisodes ep = (LatestEpisodes) payload;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                // Plays through the holder's own playEpisode with the selected URL, not through
                // AppUtils.
                h.holder.playEpisode(ep, opts.get(position).url, 0);
                dialog.dismiss();
                break;
            }
            case 4: {
                EpisodeViewHolder h = (EpisodeViewHolder) holder;
                Context ctx = (Context) items;
                Episode ep = (Episode) payload;

                // A null or unmatched network name fails every equals test below. Then no ad is
                // shown and no episode plays, but the dialog is still dismissed.
                String adNetwork = h.owner.configProvider.getSettings().getAdNetwork();
                // Network names are compared against string resources, so changing a resource
                // value changes which settings value selects that network.
                if (ctx.getString(R.string.applovin).equals(adNetwork)) {
                    h.owner.maxInterstitialAd.showAd();
                    MaxAdListener maxAdListener = new EpisodeAdListener(h, ep, position, ctx);
                    h.owner.maxInterstitialAd.setListener(maxAdListener);
                } else if (ctx.getString(R.string.vungle).equals(adNetwork)) {
                    // A missing placement id shows the rewards_ads_not_ready message instead of an
                    // ad. The ironSource, Unity and AdMob branches check their ids the same way.
                    if (h.owner.configProvider.getSettings().getVunglePlacementId() == null) {
                        AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        Vungle.loadAd(h.owner.configProvider.getSettings().getVunglePlacementId(), new VungleLoadCallback());
                        // Playing the episode is left to VungleRewardCallback, which receives the
                        // holder, episode, position and context.
                        Vungle.playAd(h.owner.configProvider.getSettings().getVunglePlacementId(), new AdConfig(),
                                new VungleRewardCallback(h, ep, position, ctx));
                    }
                } else if (ctx.getString(R.string.ironsource).equals(adNetwork)) {
                    if (h.owner.configProvider.getSettings().getIronsourceInterstitialPlacement() == null) {
                        AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        IronSource.loadInterstitial();
                        IronSourceInterstitialListener3 listener = new IronSourceInterstitialListener3(h, ep, position, ctx);
                        IronSource.setInterstitialListener(listener);
                    }
                } else if (ctx.getString(R.string.appnext).equals(adNetwork)) {
                    h.owner.interstitialAd.showAd();
                    h.owner.interstitialAd.setOnAdLoadedCallback(AppnextLoadedListener2.PLAYER_LOADED);
                    h.owner.interstitialAd.setOnAdOpenedCallback(EpisodeAdOpenedListener.EPISODE_OPENED_DEFAULT);
                    h.owner.interstitialAd.setOnAdClickedCallback(AppnextAdClickListener.PLAYER_ACTION);
                    // Only the close callback plays the episode; the other Appnext callbacks are
                    // fixed shared listeners.
                    h.owner.interstitialAd.setOnAdClosedCallback(() -> h.play(ep, position, ctx));
                    h.owner.interstitialAd.setOnAdErrorCallback(AppnextErrorListener.PLAYER_ERROR);
                } else if (ctx.getString(R.string.startapp).equals(adNetwork)) {
                    h.owner.startAppAd.showAd(new StartAppDisplayListener(h, ep, position, ctx));
                } else if (ctx.getString(R.string.unityads).equals(adNetwork)) {
                    if (h.owner.configProvider.getSettings().getUnityPlacementId() == null) {
                        AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        // The context is cast to EasyPlexMainPlayer, so this branch needs ctx to
                        // be that activity or it throws ClassCastException.
                        UnityAds.show((EasyPlexMainPlayer)ctx, h.owner.configProvider.getSettings().getUnityPlacementId(),
                                new UnityShowListener(h, ep, position, ctx));
                    }
                } else if (ctx.getString(R.string.admob).equals(adNetwork)) {
                    if (h.owner.configProvider.getSettings().getAdmobInterstitialId() == null) {
                        AppUtils.showMessage(ctx, ctx.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest adRequest = new AdRequest.Builder().build();
                        // The ad is only loaded here; AdmobInterstitialLoadCallback receives the
                        // holder, context, episode and position.
                        InterstitialAd.load(ctx, h.owner.configProvider.getSettings().getAdmobInterstitialId(), adRequest,
                                new AdmobInterstitialLoadCallback(h, ctx, ep, position));
                    }
                } else if (ctx.getString(R.string.facebook).equals(adNetwork)) {
                    com.facebook.ads.InterstitialAd facebookAd = new com.facebook.ads.InterstitialAd(ctx, h.owner.configProvider.getSettings().getFacebookPlacementId());
                    // The listener gets the ad instance itself along with the episode. It is
                    // attached through the load config, not a setter.
                    FacebookAdListener listener = new FacebookAdListener(h, facebookAd, ep, position, ctx);
                    com.facebook.ads.InterstitialAd.InterstitialLoadAdConfig config = facebookAd.buildLoadAdConfig().withAdListener(listener).build();
                    facebookAd.loadAd(config);
                } else if (ctx.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(h, ctx, ep, position));
                }

                // Runs after every network branch, including the ones that only showed the
                // not-ready message.
                dialog.dismiss();
                break;
            }
            case 5: {
                MediaClickHolder h = (MediaClickHolder) holder;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                Media media = (Media) payload;
                StreamSource firstSource = (StreamSource) media.getServers().get(0);
                // Plays the selected quality URL with the whole Media object.
                AppUtils.startMediaPlayback(
                        h.handler.owner.context,
                        opts.get(position).url,
                        media,
                        h.handler.owner.configProvider
                );
                dialog.dismiss();
                break;
            }
            // Any actionType outside 0 to 5 lands here and plays the first episode of the
            // AdSource. An empty episode list throws before the dialog is dismissed.
            default: {
                QualityListCallback h = (QualityListCallback) holder;
                ArrayList<QualityOption> opts = (ArrayList<QualityOption>) items;
                AdSource source = (AdSource) payload;
                AppUtils.openEpisodePlayer(h.owner.owner.owner.context, opts.get(position).url, (Episode) source.getEpisodes().get(0), h.owner.owner.owner.configProvider);
                dialog.dismiss();
                break;
            }
        }
    }
}
