/*
 * Handles a click in a chooser dialog. The mode picks one of eight branches, and the three Object
 * fields are cast to the types that branch needs. Mode 0 shows a rewarded ad through the network
 * named in the settings, and mode 1 opens a downloaded file in a fixed external player app. The
 * remaining modes pass a stream URL, with its episode or media, to one of the AppUtils play
 * helpers. Every branch except mode 1 closes the dialog itself, using dismiss() in mode 0 and
 * hide() elsewhere.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.unity3d.ads.UnityAds;
import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import client.ApiClient;
import app.listeners.EpisodeQualitiesCallback;
import app.main.AppUtils;
import app.episodes.Episode;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import app.stream.dialogs.MediaClickHolder;
import app.support.BundleHelper;
import app.ui.dialogs.DownloadDetailsObserver;
import app.ui.listeners2.QualitySelectCallback;
import app.ui.listeners2.QualitySelectionCallback;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.MediaListAdapter;
import app.util.IntentExtras;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class PlayerChoiceClickListener implements View.OnClickListener {
    public final int mode;

    /**
     * What target, data and media hold depends on mode. Mode 0 takes an AnimeDetailsActivity, a
     * History and a Media, and mode 1 a DownloadDetailsObserver, a Download and a Context. Modes 2
     * to 4 and the default take a listener, a QualityOption list and a Media. Mode 5 takes a view
     * holder, a URL String and a LatestEpisodes, and mode 6 a callback, a quality list and a
     * LatestEpisodes.
     */
    public PlayerChoiceClickListener(Object objectRef, Object object, Object object1, Dialog dialog, int mode) {
        this.mode = mode;
        target = objectRef;
        data = object;
        media = object1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(mode) {
            case(0): {
                AnimeDetailsActivity activity = (AnimeDetailsActivity)target;
                History historyRecord = (History) data;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;

                // A null network name skips the whole selection, as does any name not matched
                // below. No ad is shown then, but the dialog is still dismissed.
                String str = activity.settingsManager.getSettings().getAdNetwork();
                if (str != null) {
                    switch (str) {
                        // This name is matched but shows nothing in this branch.
                        case ("StartApp"):
                            break;

                        // The rewarded placement id is read from the settings on each click, and
                        // the listener receives the history and the media.
                        case ("UnityAds"): {
                            str = activity.settingsManager.getSettings().getUnityRewardedId();
                            UnityAds.show(
                                    activity, str, new UnityRewardListener(activity, historyRecord, media));
                        }
                        break;

                        case ("Admob"): {
                            activity.showAdmobRewarded(historyRecord, media);
                        }
                        break;

                        case ("Facebook"): {
                                activity.showFacebookRewarded(historyRecord, media);
                        }
                        break;

                        // The rewarded callbacks are registered right after the show call, with
                        // the history and media carried by AnimeRewardListener.
                        case ("Appodeal"): {
                            Appodeal.show(
                                    activity,
                                    128);
                            Appodeal.setRewardedVideoCallbacks(
                                    new AnimeRewardListener(activity, historyRecord, media));
                        }
                        break;

                        case ("Auto"): {
                            // "Auto" draws 0 to 3 evenly: 1 goes to Unity, 3 to Facebook, and 0
                            // and 2 go to AdMob.
                            switch (new Random().nextInt(4)) {
                                case (0): {
                                    activity.showAdmobRewarded(historyRecord,
                                            media);
                                }
                                break;

                                case (1): {
                                    str = activity.settingsManager.getSettings().getUnityRewardedId();
                                    UnityAds.show(
                                            activity, str, new UnityRewardListener(activity, historyRecord, media));
                                }
                                break;

                                case (3): {
                                    activity.showFacebookRewarded(historyRecord,
                                            media);
                                }
                                break;

                                default: {
                                    activity.showAdmobRewarded(historyRecord,
                                            media);
                                }
                                break;
                            }
                        }
                        break;
                    }
                }

                // Reached for every network value, including null, so the chooser always closes in
                // mode 0.
                dialog.dismiss();
            } break;

            case(1): {
                DownloadDetailsObserver dialog = (DownloadDetailsObserver)target;
                Download download = (Download) data;
                Context context = (Context) media;
                Dialog dlg = this.dialog;
                // Throws a NullPointerException early when no observer was given; the observer's
                // view holder supplies the User-Agent below.
                Objects.requireNonNull(dialog);

                Intent localIntent = new Intent("android.intent.action.VIEW");
                localIntent.setDataAndType(Uri.parse(((Download)download).link), "video/*");
                localIntent.setPackage("com.mxtech.videoplayer.ad");
                localIntent.putExtra("title", download.getTitle());
                Bundle bundle = IntentExtras.putExtraWithBundle(localIntent, "poster", download.getPoster());
                // Only a User-Agent header is set here, read through the observer's view holder;
                // unlike the episode path, no Referer is added.
                BundleHelper.putValue(dialog.viewHolder.this$0.userAgent, bundle, "User-Agent");
                // The same bundle goes under both header keys so that a player reading either key
                // receives it.
                localIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                localIntent.putExtra("headers", bundle);
                localIntent.putExtra("secure_uri", true);
                try {
                    context.startActivity(localIntent);
                    // The dialog is hidden only on a successful launch. The store fallback leaves
                    // it on screen, and a failed fallback launch is ignored.
                    dlg.hide();
                } catch (ActivityNotFoundException activityNotFoundException) {
                    localIntent = new Intent("android.intent.action.VIEW");
                    localIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(localIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
            } break;

            case(2): {
                QualitySelectionCallback mediaListener = (QualitySelectionCallback)target;
                ArrayList qualities = (ArrayList) data;
                Media seasonContainer = (Media) media;
                Dialog dialog = this.dialog;

                // Modes 2 to 4 share one pattern: the first quality's URL and the first episode of
                // the media's first season go to a different AppUtils helper, here openWebCast.
                // The quality list and the seasons must be non-empty, or get(0) throws.
                AppUtils.openWebCast(
                        mediaListener.owner.outer.context,
                        ((QualityOption) qualities.get(0)).url,
                        (Episode) ((SeasonGroup) seasonContainer.getSeasons().get(0)).getEpisodes().get(0),
                        mediaListener.owner.outer.apiClient);
                dialog.hide();
            } break;

            case(3): {
                QualitySelectCallback selectCallback = (QualitySelectCallback)target;
                ArrayList qualities = (ArrayList) data;
                Media seasonContainer = (Media) media;
                Dialog dialog = this.dialog;

                // Same inputs as mode 2, routed through AppUtils.openMxPlayer with the context and
                // API client reached through the callback's screen.
                AppUtils.openMxPlayer(
                        selectCallback.screen.outer.context,
                        ((QualityOption) qualities.get(0)).url,
                        (Episode) ((SeasonGroup) seasonContainer.getSeasons().get(0)).getEpisodes().get(0),
                        selectCallback.screen.outer.apiClient);
                dialog.hide();
            } break;

            case(4): {
                MediaListAdapter.DetailsScreen.SeriesAdapterListener streamHandler = (MediaListAdapter.DetailsScreen.SeriesAdapterListener)target;
                ArrayList qualities = (ArrayList) data;
                Media showContainer = (Media) media;
                Dialog dialog = this.dialog;
                // Same inputs as modes 2 and 3, routed through AppUtils.playEpisode via the
                // listener's parent.
                AppUtils.playEpisode(streamHandler.parent.outer.context,
                        ((QualityOption) qualities.get(0)).url, (Episode) ((SeasonGroup) showContainer.getSeasons().get(0)).getEpisodes().get(0),
                        streamHandler.parent.outer.apiClient);
                dialog.hide();
            } break;

            case(5): {
                LatestEpisodesAdapter.ViewHolder listener = (LatestEpisodesAdapter.ViewHolder) target;
                // Unlike the other modes, data is already the URL String, so no quality list is
                // indexed.
                String streamUrl = (String) data;
                LatestEpisodes epdsrc = (LatestEpisodes) media;
                Dialog dialog = this.dialog;
                AppUtils.playLatestEpisode(listener.outer.context, streamUrl, epdsrc, listener.outer.apiClient);
                dialog.hide();
            } break;

            case(6): {
                EpisodeQualitiesCallback empl = (EpisodeQualitiesCallback)target;
                ArrayList availStreams = (ArrayList) data;
                LatestEpisodes sampleMedia = (LatestEpisodes) media;
                Dialog dialog = this.dialog;
                // The activity serves as the context and supplies its settings manager in place of
                // an API client.
                AppUtils.streamLatestEpisode(empl.activity,
                        ((QualityOption) availStreams.get(0)).url,
                        sampleMedia,
                        empl.activity.settingsManager);
                dialog.hide();
            } break;

            default: {
                MediaClickHolder adapter = (MediaClickHolder)target;
                ArrayList baseData = (ArrayList) data;
                Media baseTarget = (Media) media;
                Dialog dialog = this.dialog;
                Context baseContext = adapter.callback.parent.outer.context;
                // The default plays the first quality's URL for the whole media rather than for an
                // episode; its context and API client come through the holder's callback chain.
                String streamLink = ((QualityOption) baseData.get(0)).url;

                ApiClient client = adapter.callback.parent.outer.apiClient;
                StreamSource stream = (StreamSource) baseTarget.getVideos().get(0);

                AppUtils.streamMedia(baseContext,
                        streamLink,
                        baseTarget,
                        client);
                dialog.hide();
            } break;
        }
    }

    /**
     * The runtime types follow the table at the constructor. A mode paired with the wrong objects
     * throws ClassCastException when clicked.
     */
    public final Object target;
    public final Object data;
    public final Object media;
    public final Dialog dialog;
}
