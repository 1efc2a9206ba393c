/*
 * Click handler for a dialog option that either plays the first quality entry directly or shows a
 * rewarded ad whose listener receives the episode data. Kinds 0 to 3 take the url of the first
 * QualityOption in items, pair it with an episode and the owner's context and settings manager,
 * pass them to AppUtils and hide the dialog. Kind 4 treats the owner as an EpisodeDetailsActivity
 * and shows a rewarded ad on the network named by getRewardedNetwork, with a per-network listener
 * carrying the LatestEpisodes. Any other kind treats the owner as a SerieDetailsActivity and does
 * the same for a History and Media, using getDefaultRewardedNetwork. Both ad paths dismiss the
 * dialog afterwards.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import app.player.listeners.AdClickListener;
import app.player.listeners.AdClosedListener;
import app.stream.dialogs.NoOpAdLoadedListener;
import app.stream.dialogs.NoOpAdOpenedListener;
import quality.QualityOption;
import app.episodes.Episode;
import app.listeners.EpisodeAdmobContentCallback;
import app.listeners.AdErrorToastListener;
import app.listeners.EpisodeAppodealCallbacks;
import app.listeners.EpisodeFacebookAdListener;
import app.listeners.EpisodeIronSourceListener;
import app.listeners.StartAppEpisodeListener;
import app.listeners.UnityAdEpisodeListener;
import app.listeners.VungleLoadListener;
import app.listeners.EpisodeVunglePlayListener;
import app.listeners.SerieAdmobContentCallback;
import app.listeners.SerieAppLovinListener;
import app.listeners.AppnextAdClosedListener;
import app.listeners.SerieAppodealCallbacks;
import app.listeners.SerieFacebookAdListener;
import app.listeners.RewardedVideoAdListener;
import app.listeners.UnityAdCompleteListener;
import app.listeners.VungleLoadNoopListener;
import app.listeners.SerieVunglePlayListener;
import app.ui.listeners2.MediaListAdapter;
import app.core.ValueMapper;
import callbacks.EpisodeVideoEndedListener;
import app.player.ads.AppnextAdClickListener;
import app.player.ads.AppnextErrorListener;
import app.player.ads.AppnextLoadedListener2;
import app.stream.dialogs.NoOpAdOpenedListener;
import app.seasons.SeasonGroup;
import app.ui.listeners2.MediaListAdapter;
import app.main.AppUtils;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    /**
     * Branch selector. Values 0 to 4 have their own cases, and every other value, negative ones
     * too, takes the SerieDetailsActivity path.
     */
    public final int kind;
    public final Object owner;
    public final Dialog dialog;
    /**
     * Their types depend on kind. For kinds 0 to 3 they are an ArrayList of QualityOption with an
     * Episode or Media. For kind 4, items is a LatestEpisodes. For every other kind they are a
     * History with a Media.
     */
    public final Object items, media;

    public RewardedAdClickListener2(Object owner, Object items, Object media, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Always the first quality option, never one picked by position. An empty list
                // throws IndexOutOfBoundsException.
                AppUtils.startEpisode(((QualitySelectListener) owner).owner.outer.context, ((ArrayList< QualityOption >) items).get(0).url, (Episode) media,
                        ((QualitySelectListener) owner).owner.outer.settingsManager);
                dialog.hide();
                break;
            case 1:
                // The episode is the first one of the first season of the Media.
                AppUtils.startEpisode(((MediaListAdapter.DetailsScreen.SeriesAdapterListener) owner).parent.outer.context, ((ArrayList< QualityOption >) items).get(0).url,
                        (Episode) ((SeasonGroup) ((Media) media).getSeasons().get(0)).getEpisodes().get(0),
                        ((MediaListAdapter.DetailsScreen.SeriesAdapterListener) owner).parent.outer.settingsManager);
                dialog.hide();
                break;
            case 2:
                // Unlike kinds 0, 1 and 3, this calls openEpisode rather than startEpisode.
                AppUtils.openEpisode(((MediaListAdapter.DetailsScreen.LoadCallback) owner).parent.outer.context,
                        ((ArrayList< QualityOption >) items).get(0).url,
                        (Episode) media,
                        ((MediaListAdapter.DetailsScreen.LoadCallback) owner).parent.outer.settingsManager);
                dialog.hide();
                break;
            case 3:
                // Same call as kind 0.
                AppUtils.startEpisode(((QualitySelectListener) owner).owner.outer.context, ((ArrayList< QualityOption >) items).get(0).url,
                        (Episode) media,
                        ((QualitySelectListener) owner).owner.outer.settingsManager);
                dialog.hide();
                break;
            case 4:
                EpisodeDetailsActivity detailsListener = (EpisodeDetailsActivity) owner;
                LatestEpisodes latestEpisode = (LatestEpisodes) items;
                // Literal, case-sensitive match on the network name. A null or unknown name shows
                // no ad and still dismisses the dialog below.
                String rewardedVideo1 = detailsListener.settingsManager.getSettings().getRewardedNetwork();
                if ("Vungle".equals(rewardedVideo1)) {
                    // The same placement id is passed to load and, straight after, to play. Only
                    // the play listener carries the episode.
                    Vungle.loadAd(detailsListener.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadListener());
                    Vungle.playAd(detailsListener.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new EpisodeVunglePlayListener(detailsListener, latestEpisode));
                } else if ("Ironsource".equals(rewardedVideo1)) {
                    IronSource.setRewardedVideoListener(new EpisodeIronSourceListener(detailsListener, latestEpisode));
                    IronSource.showRewardedVideo(detailsListener.settingsManager.getSettings().getIronsourceRewardPlacementName());
                } else if ("AppNext".equals(rewardedVideo1)) {
                    // A new AppNext rewarded video is built per click, and all callbacks are
                    // attached before loadAd and showAd are called. The closed callback gets the
                    // activity, the episode and the value 1.
                    RewardedVideo rewardedVideo = new RewardedVideo(detailsListener,
                            detailsListener.settingsManager.getSettings().getAppNextRewardPlacementId());
                    // Loaded, opened and clicked use shared singleton listeners, while closed and
                    // error get instances bound to this activity.
                    rewardedVideo.setOnAdLoadedCallback(NoOpAdLoadedListener.INSTANCE);
                    rewardedVideo.setOnAdOpenedCallback(NoOpAdOpenedListener.INSTANCE);
                    rewardedVideo.setOnAdClickedCallback(AdClickListener.DETAILS_INSTANCE);
                    rewardedVideo.setOnAdClosedCallback(new AdClosedListener(detailsListener,
                            latestEpisode, 1));
                    rewardedVideo.setOnAdErrorCallback(new AdErrorToastListener(detailsListener));
                    rewardedVideo.setOnVideoEndedCallback(ValueMapper.VALUE_10);
                    rewardedVideo.loadAd();
                    rewardedVideo.showAd();
                } else if ("StartApp".equals(rewardedVideo1))
                    detailsListener.startAppAd.showAd(new StartAppEpisodeListener(detailsListener, latestEpisode));
                else if ("UnityAds".equals(rewardedVideo1))
                    UnityAds.show(detailsListener, detailsListener.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdEpisodeListener(detailsListener, latestEpisode));
                else if ("Admob".equals(rewardedVideo1)) {
                    RewardedAd rewardedAd = detailsListener.rewardedAd;
                    // The Admob ad is whatever the activity has already loaded into rewardedAd. If
                    // none is there, only a toast appears and no ad runs.
                    if (rewardedAd == null)
                        Toast.makeText(detailsListener, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    else {
                        rewardedAd.setFullScreenContentCallback(new EpisodeAdmobContentCallback(detailsListener));
                        // show is called on the field rather than the local, which is the same
                        // object here. The listener passed to show is built from the activity and
                        // the episode.
                        detailsListener.rewardedAd.show(detailsListener,
                                new com.google.android.datatransport.runtime.scheduling.jobscheduling.e_2(detailsListener, latestEpisode));
                    }
                } else if ("Facebook".equals(rewardedVideo1)) {
                    // Only loadAd is called here. The load config carries the listener, which is
                    // also given the InterstitialAd itself.
                    InterstitialAd interstitialAd = new InterstitialAd(detailsListener, detailsListener.settingsManager.getSettings().getFacebookRewardUnitId());
                    EpisodeFacebookAdListener abstractAdListener = new EpisodeFacebookAdListener(detailsListener, interstitialAd, latestEpisode);
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(abstractAdListener).build());
                } else if ("Appodeal".equals(rewardedVideo1)) {
                    // Appodeal's rewarded callbacks are registered right after the show call, with
                    // the activity and the episode.
                    Appodeal.show(detailsListener, 128);
                    Appodeal.setRewardedVideoCallbacks(new EpisodeAppodealCallbacks(detailsListener, latestEpisode));
                }
                this.dialog.dismiss();
                break;
            default:
                SerieDetailsActivity findText = (SerieDetailsActivity) owner;
                History streamingModel = (History) items;
                Media catalog = (Media) media;
                // This path reads getDefaultRewardedNetwork, a different setting from the one kind
                // 4 reads.
                String rewardedVideo =  findText.settingsManager.getSettings().getDefaultRewardedNetwork();
                // The first four networks are matched against string resources, so the matching
                // text follows the app's resources. StartApp, UnityAds, Admob, Facebook and
                // Appodeal are matched against literals.
                if (findText.getString(R.string.applovin).equals(rewardedVideo)) {
                    if (findText.maxRewardedAd.isReady())
                        findText.maxRewardedAd.showAd();
                    // The listener is attached after the ready check, whether or not showAd ran.
                    findText.maxRewardedAd.setListener(new SerieAppLovinListener(findText, streamingModel, catalog));
                }else if (findText.getString(R.string.vungle).equals(rewardedVideo)) {
                    Vungle.loadAd(findText.settingsManager.getSettings().getVungleRewardPlacementId(), new VungleLoadNoopListener());
                    Vungle.playAd(findText.settingsManager.getSettings().getVungleRewardPlacementId(), new AdConfig(), new SerieVunglePlayListener(findText, streamingModel,  catalog));
                } else if (findText.getString(R.string.ironsource).equals(rewardedVideo)) {
                    IronSource.setRewardedVideoListener(new RewardedVideoAdListener(findText, streamingModel,  catalog));
                    IronSource.showRewardedVideo(findText.settingsManager.getSettings().getIronsourceRewardPlacementName());
                } else if (findText.getString(R.string.appnext).equals(rewardedVideo)) {
                    RewardedVideo rewardedVideo2 = new RewardedVideo(findText,
                            findText.settingsManager.getSettings().getAppNextRewardPlacementId());
                    rewardedVideo2.setOnAdLoadedCallback(AppnextLoadedListener2.SERIES_LOADED);
                    rewardedVideo2.setOnAdOpenedCallback(NoOpAdOpenedListener.INSTANCE);
                    rewardedVideo2.setOnAdClickedCallback(AppnextAdClickListener.SERIES_ACTION);
                    rewardedVideo2.setOnAdClosedCallback(new AppnextAdClosedListener(findText, streamingModel,  catalog));
                    rewardedVideo2.setOnAdErrorCallback(AppnextErrorListener.SERIES_ERROR);
                    rewardedVideo2.setOnVideoEndedCallback(EpisodeVideoEndedListener.INSTANCE);
                    rewardedVideo2.loadAd();
                    rewardedVideo2.showAd();
                } else{ if ("StartApp".equals(rewardedVideo))
                        findText.showStartAppRewardedAd(streamingModel, catalog);
                    // This chain is separate from the StartApp check above. Since a name equals at
                    // most one literal, at most one ad branch runs for a given name.
                    if ("UnityAds".equals(rewardedVideo))
                        UnityAds.show(findText,
                                findText.settingsManager.getSettings().getUnityRewardPlacementId(), new UnityAdCompleteListener(findText,
                                        streamingModel,  catalog));
                    else if ("Admob".equals(rewardedVideo)) {
                        RewardedAd rewardedAd = findText.rewardedAd;
                        // No loaded ad: a toast appears through AppUtils on the application
                        // context, and nothing else happens.
                        if (rewardedAd == null) {
                            AppUtils.showToast(findText.getApplicationContext(),
                                    "The rewarded ad wasn't ready yet");
                        } else {
                            rewardedAd.setFullScreenContentCallback(new SerieAdmobContentCallback(findText));
                            // MediaWatchCallbacks is the listener passed to show and receives the
                            // activity, the History and the Media.
                            findText.rewardedAd.show(findText, new MediaWatchCallbacks(findText,
                                    streamingModel,  catalog));
                        }
                    } else if ("Facebook".equals(rewardedVideo)) {
                        // As in kind 4, the ad is only loaded here, with a listener holding the
                        // ad, the History and the Media.
                        InterstitialAd interstitialAd = new InterstitialAd(findText,
                                findText.settingsManager.getSettings().getFacebookRewardUnitId());
                        SerieFacebookAdListener abstractAdListener = new SerieFacebookAdListener(findText, interstitialAd, streamingModel,  catalog);
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(abstractAdListener).build());
                    } else if ("Appodeal".equals(rewardedVideo)) {
                        Appodeal.show(findText, 128);
                        Appodeal.setRewardedVideoCallbacks(new SerieAppodealCallbacks(findText,
                                streamingModel,  catalog));
                    }
                }
                // Dismissed whichever network branch ran, including when the name matched none.
                this.dialog.dismiss();
                break;
        }
    }
}
