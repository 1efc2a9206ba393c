/*
 * Handles a click on a dialog button by picking one of five actions from the kind given to the
 * constructor, and casts the holder and item fields to the types that kind expects. Kind 0 runs a
 * CallbackDispatcher built from an anime view holder on the IO scheduler and adds that work to the
 * adapter's disposables. Kinds 1 and 3, and any value without a case, start playback through
 * AppUtils. Kind 2 shows a rewarded ad from the network named in the app settings. The dialog is
 * then closed, by dismiss for kinds 0 and 2 and by hide otherwise.
 */
package app.favourites;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.Random;

import app.scraper.CallbackDispatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.main.AppUtils;
import client.ApiClient;
import app.rewards.ApplovinRewardListener;
import app.rewards.AppodealRewardListener;
import app.rewards.UnityRewardListener;
import schedulers.IoScheduler;
import ads.AdSource;
import app.stream.dialogs.MediaSelectionCallback;
import app.stream.dialogs.QualityFetchCallbackHolder;
import reactive.Observable2;

public final class AdDialogClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 3 have their own case, and any other value runs the
     * quality-fetch playback after the switch.
     */
    public final int kind;
    /**
     * Typed as Object, so a holder whose type does not match the kind fails with
     * ClassCastException when onClick casts it.
     */
    public final Object holder;
    public final Object item;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AnimeListAdapter.AnimeViewHolder viewHolder = (AnimeListAdapter.AnimeViewHolder) this.holder;
                Animes anime = (Animes) this.item;
                Dialog shownDialog = this.dialog;
                CompositeDisposable disposables = viewHolder.adapter.disposables;
                CallbackDispatcher action = new CallbackDispatcher(viewHolder, anime, 7);
                // The subscription joins the adapter's CompositeDisposable, so disposing that
                // container also stops this work, which runs on IoScheduler rather than on the
                // click thread.
                disposables.add(new Observable2(action).subscribeOn(IoScheduler.INSTANCE).subscribe());
                shownDialog.dismiss();
                return;
            }
            case 1: {
                EpisodeDetailsActivity activity = (EpisodeDetailsActivity) this.holder;
                LatestEpisodes episode = (LatestEpisodes) this.item;
                Dialog shownDialog = this.dialog;
                // Plays the episode's own link with the activity's settings manager.
                AppUtils.playLatestEpisode(activity, episode.getLink(), episode, activity.settingsManager);
                // hide() leaves the dialog attached to its window, unlike the dismiss() used in
                // cases 0 and 2.
                shownDialog.hide();
                return;
            }
            case 2: {
                StreamingetailsActivity activity = (StreamingetailsActivity) this.holder;
                Media media = (Media) this.item;
                Dialog shownDialog = this.dialog;
                // The rewarded network name from settings picks the ad below; a name that matches
                // no branch shows no ad, and the dialog is still dismissed.
                String adNetwork = activity.settingsHolder.getSettings().getRewardedAdNetwork();
                if (activity.getString(R.string.applovin).equals(adNetwork)) {
                    if (activity.maxRewardedAd.isReady()) {
                        activity.maxRewardedAd.showAd();
                    }
                    // The listener is set after showAd, and whether or not the ad was ready.
                    activity.maxRewardedAd.setListener(new ApplovinRewardListener(activity, media));
                } else if ("Vungle".equals(adNetwork)) {
                    activity.showVungleAd(media);
                } else if ("Ironsource".equals(adNetwork)) {
                    activity.showIronSourceRewardedVideo(media);
                } else if ("AppNext".equals(adNetwork)) {
                    activity.showAppnextRewardedVideo(media);
                } else if ("StartApp".equals(adNetwork)) {
                    activity.showStartAppRewardedAd(media);
                } else if ("UnityAds".equals(adNetwork)) {
                    UnityAds.show(activity, activity.settingsHolder.getSettings().getUnityRewardedPlacementId(), new UnityRewardListener(activity, media));
                } else if ("Admob".equals(adNetwork)) {
                    activity.showRewardedAd(media);
                } else if ("Facebook".equals(adNetwork)) {
                    activity.showInterstitialAd(media);
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, media));
                } else if ("Auto".equals(adNetwork)) {
                    // nextInt(7) yields 0 to 6, so each of the seven listed networks has an equal
                    // chance; for example, 2 shows Appodeal and registers its reward listener.
                    switch (new Random().nextInt(7)) {
                        case 0: {
                            activity.showStartAppRewardedAd(media);
                            break;
                        }
                        case 1: {
                            UnityAds.show(activity, activity.settingsHolder.getSettings().getUnityRewardedPlacementId(), new UnityRewardListener(activity, media));
                            break;
                        }
                        case 2: {
                            Appodeal.show(activity, 128);
                            Appodeal.setRewardedVideoCallbacks(new AppodealRewardListener(activity, media));
                            break;
                        }
                        case 3: {
                            activity.showInterstitialAd(media);
                            break;
                        }
                        case 4: {
                            activity.showVungleAd(media);
                            break;
                        }
                        case 5: {
                            activity.showAppnextRewardedVideo(media);
                            break;
                        }
                        case 6: {
                            activity.showIronSourceRewardedVideo(media);
                            break;
                        }
                        default: {
                            activity.showRewardedAd(media);
                            break;
                        }
                    }
                }
                shownDialog.dismiss();
                return;
            }
            case 3: {
                MediaSelectionCallback callback = (MediaSelectionCallback) this.holder;
                Media media = (Media) this.item;
                Dialog shownDialog = this.dialog;
                Context context = callback.parent.owner.context;
                // Only the first video is used, so the media needs at least one; get(0) on an
                // empty list throws IndexOutOfBoundsException.
                String link = media.getVideos().get((int) 0).getLink();
                ApiClient settings = callback.parent.owner.settings;
                AppUtils.playMedia(context, link, media, media.getVideos().get((int) 0));
                shownDialog.hide();
                return;
            }
        }
        // Reached for every kind without a case above, such as kind 4; it plays the first video of
        // the source's first episode, so both lists must be non-empty.
        QualityFetchCallbackHolder callback = (QualityFetchCallbackHolder) this.holder;
        AdSource source = (AdSource) this.item;
        Dialog shownDialog = this.dialog;
        AppUtils.playEpisode(callback.parent.owner.context, source.getEpisodes().get((int) 0).getVideos().get((int) 0).getLink(), source.getEpisodes().get((int) 0), callback.parent.owner.settings);
        shownDialog.hide();
    }

    /**
     * Arguments come as holder, item, dialog, then kind, and the holder and item must be the types
     * that the chosen kind casts to.
     */
    public AdDialogClickListener(Object object, Object object2, Dialog dialog, int n) {
        this.kind = n;
        this.holder = object;
        this.item = object2;
        this.dialog = dialog;
    }
}
