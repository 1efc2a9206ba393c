/*
 * Handles a tap on one quality or source option inside a choice dialog. Codes 0 and the last
 * branch send the chosen quality URL to a fixed external player through an ACTION_VIEW intent that
 * carries the title, poster and a User-Agent header bundle. When that player is missing, they fall
 * back to its store listing. Codes 1 to 9 hand a URL to the app's own play, open or cast helpers.
 * Most branches hide the dialog once their action returns, and two constructors fix the code at 5
 * and 4.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.listeners.EpisodeQualitiesCallback;
import app.support.BundleHelper;
import app.episodes.Episode;

import app.main.AppUtils;
import client.ApiClient;
import app.ui.listeners2.MediaListAdapter;
import ads.AdSource;
import app.seasons.SeasonGroup;
import quality.QualityOption;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.EpisodeSourceClickListener;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import streams.StreamSource;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.animes.EpisodeListHolder;
import app.listeners.SerieQualitiesCallback;

import java.util.ArrayList;
import java.util.Objects;

public final class OptionClickListener implements View.OnClickListener {
    public final int actionType;

    public final Object target;


    /**
     * For most codes this indexes items. In codes 1, 5 and 8 it indexes the media's videos
     * instead, while the URL always comes from the first item. In code 3 it indexes the videos of
     * the first episode.
     */
    public final int position;

    /**
     * Holds a list of QualityOption for every code except 3, where it holds an AdSource.
     */
    public final Object items;

    public final Dialog dialog;
    public final Object data;

    public OptionClickListener(Object target, Object items, int position, Object data, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.items = items;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Same fields as the first constructor, but with Episode data and list items typed, and a
     * different argument order.
     */
    public OptionClickListener(Object target, Episode data, int position, ArrayList items, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.position = position;
        this.items = items;
        this.dialog = dialog;
    }

    /**
     * Always builds a code 5 listener, the movie option.
     */
    public OptionClickListener(MediaListAdapter.DetailsScreen.MovieAdapterListener target, ArrayList items, Media data, int position, Dialog dialog) {
        this.actionType = 5;
        this.target = target;
        this.items = items;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    /**
     * Always builds a code 4 listener. Its target type is the QualitySelectListener from
     * app.ui.listeners2, a different class from the same-named one in this package that codes 1
     * and 8 cast to.
     */
    public OptionClickListener(app.ui.listeners2.QualitySelectListener target, LatestEpisodes data, ArrayList items, int position, Dialog dialog) {
        this.actionType = 4;
        this.target = target;
        this.data = data;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 9 each have a branch. Any other value, negative included, falls to the last
        // branch, which expects a SerieQualitiesCallback and History data.
        int i = actionType;
        if (i == 0) {
            EpisodeListHolder episodeListHolder = (EpisodeListHolder) target;
            ArrayList arrayList = (ArrayList) items;
            int intValue = position;
            History history = (History) data;
            Dialog dialog = this.dialog;

            Objects.requireNonNull(episodeListHolder);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(((QualityOption) arrayList.get(intValue)).url), "video/*");
            // Restricting the intent to one package means startActivity throws
            // ActivityNotFoundException when that app is missing, which triggers the fallback
            // below.
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", history.getTitle());
            // The returned Bundle also receives the configured User-Agent and is attached under
            // two different header keys.
            Bundle bundle = app.util.IntentExtras.putExtraWithBundle(intent, "poster", history.getPosterPath());
            BundleHelper.putValue(episodeListHolder.parent.outer.settingsManager.getSettings().getUserAgent(), bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                episodeListHolder.parent.outer.startActivity(intent);
                // The dialog is hidden only once the player has started; on the fallback path it
                // stays visible.
                dialog.hide();

            } catch (ActivityNotFoundException ignored) {
                // If no store app answers either, the click does nothing further.
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing for the same package the intent targeted.
                intent1.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    episodeListHolder.parent.outer.startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                }
            }
        } else if (i == 1) {
            QualitySelectListener qualitySelectListener = (QualitySelectListener) target;
            ArrayList arrayList = (ArrayList) items;
            Episode episode = (Episode) this.data;
            int intValue = position;
            Dialog dialog = this.dialog;

            // The URL always comes from the first quality, while position picks the StreamSource
            // from the episode's videos.
            qualitySelectListener.owner.onEpisodeStreamSelected(episode, intValue, ((QualityOption) arrayList.get(0)).url, (StreamSource) episode.getVideos().get(intValue));
            dialog.hide();
        } else if (i == 2) {
            StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) target;
            ArrayList arrayList = (ArrayList) items;
            int intValue = position;
            LatestEpisodes latestEpisodes = (LatestEpisodes) data;
            Dialog dialog = this.dialog;

            AppUtils.playLatestEpisode(streamSelectionCallback.owner.outer.context, ((QualityOption) arrayList.get(intValue)).url, latestEpisodes, streamSelectionCallback.owner.outer.apiClient);
            dialog.hide();
        } else if (i == 3) {
            EpisodeSourceClickListener episodeSourceClickListener = (EpisodeSourceClickListener) target;
            AdSource episodesResponse = (AdSource) items;
            LatestEpisodes latestEpisodes = (LatestEpisodes) data;
            int intValue = position;
            Dialog dialog = this.dialog;

            // The link comes from the video at position within the AdSource's first episode, not
            // from a QualityOption list.
            AppUtils.openLatestEpisodeLink(episodeSourceClickListener.holder.this$0.context, ((StreamSource) ((Episode) episodesResponse.getEpisodes().get(0)).getVideos().get(intValue)).getLink(), latestEpisodes, episodeSourceClickListener.holder.this$0.apiClient);
            dialog.hide();
        } else if (i == 4) {
            app.ui.listeners2.QualitySelectListener qualitySelectListener2 = (app.ui.listeners2.QualitySelectListener) target;
            LatestEpisodes latestEpisodes2 = (LatestEpisodes) data;
            ArrayList arrayList2 = (ArrayList) items;
            int intValue2 = position;
            Dialog dialog = this.dialog;

            // A static helper is called with the listener's host rather than a holder instance.
            LatestEpisodesAdapter.ViewHolder.playEpisode(qualitySelectListener2.host, latestEpisodes2, ((QualityOption) arrayList2.get(intValue2)).url);
            dialog.hide();
        } else if (i == 5) {
            MediaListAdapter.DetailsScreen.MovieAdapterListener movieAdapterListener = (MediaListAdapter.DetailsScreen.MovieAdapterListener) target;
            ArrayList arrayList2 = (ArrayList) items;
            Media media = (Media) data;
            int intValue2 = position;
            Dialog dialog = this.dialog;

            Context context = movieAdapterListener.parent.outer.context;
            String str = ((QualityOption) arrayList2.get(0)).url;
            ApiClient apiClient = movieAdapterListener.parent.outer.apiClient;
            StreamSource streamSource2 = (StreamSource) media.getVideos().get(intValue2);
            // Only the first quality URL is passed on. The position lookup in the media's videos
            // above still runs, so an index past its end throws first.
            AppUtils.playMovie(context, str, media, apiClient);
            dialog.hide();
        } else if (i == 6) {
            MediaListAdapter.DetailsScreen.SeriesAdapterListener castStreamHandler = (MediaListAdapter.DetailsScreen.SeriesAdapterListener) target;
            ArrayList arrayList3 = (ArrayList) items;
            int intValue3 = position;
            Media media2 = (Media) data;
            Dialog dialog = this.dialog;

            // Codes 6 and 7 do the same thing on different target types: cast the chosen URL with
            // the first episode of the first season, which must exist.
            AppUtils.openWebCast(castStreamHandler.parent.outer.context, ((QualityOption) arrayList3.get(intValue3)).url, (Episode) ((SeasonGroup) media2.getSeasons().get(0)).getEpisodes().get(0), castStreamHandler.parent.outer.apiClient);
            dialog.hide();
        } else if (i == 7) {
            MediaListAdapter.DetailsScreen.LoadCallback localStreamHandler = (MediaListAdapter.DetailsScreen.LoadCallback) target;
            ArrayList arrayList3 = (ArrayList) items;
            int intValue3 = position;
            Media media2 = (Media) data;
            Dialog dialog = this.dialog;

            AppUtils.openWebCast(localStreamHandler.parent.outer.context, ((QualityOption) arrayList3.get(intValue3)).url, (Episode) ((SeasonGroup) media2.getSeasons().get(0)).getEpisodes().get(0), localStreamHandler.parent.outer.apiClient);
            dialog.hide();
        } else if (i == 8) {
            QualitySelectListener episodeOptionListener = (QualitySelectListener) target;
            Episode episode2 = (Episode) data;
            int intValue4 = position;
            ArrayList arrayList4 = (ArrayList) items;
            Dialog dialog = this.dialog;

            // Same as code 1: the first quality URL, with position picking the episode's video.
            episodeOptionListener.owner.onEpisodeStreamSelected(episode2, intValue4, ((QualityOption) arrayList4.get(0)).url, (StreamSource) episode2.getVideos().get(intValue4));
            dialog.hide();
        } else if (i == 9) {
            EpisodeQualitiesCallback latestEpisodeOptionListener = (EpisodeQualitiesCallback) target;
            ArrayList arrayList5 = (ArrayList) items;
            int intValue5 = position;
            LatestEpisodes latestEpisodes3 = (LatestEpisodes) data;
            Dialog dialog = this.dialog;

            // Unlike the other cast codes, this passes the activity itself as context and its
            // settings manager in place of an API client.
            AppUtils.openWebCast(latestEpisodeOptionListener.activity, ((QualityOption) arrayList5.get(intValue5)).url, latestEpisodes3, latestEpisodeOptionListener.activity.settingsManager);
            dialog.hide();
        } else {
            // Every code outside 0 to 9 lands here, and it mirrors code 0 with another external
            // player package and a different target type.
            SerieQualitiesCallback serieEpisodeListHolder = (SerieQualitiesCallback) target;
            ArrayList arrayList5 = (ArrayList) items;
            int intValue5 = position;
            History history2 = (History) data;
            Dialog dialog = this.dialog;

            Objects.requireNonNull(serieEpisodeListHolder);
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            intent2.setDataAndType(Uri.parse(((QualityOption) arrayList5.get(intValue5)).url), "video/*");
            // Restricts the intent to a single player app; if it is absent, the catch opens that
            // package's store listing.
            intent2.setPackage("org.videolan.vlc");
            intent2.putExtra("title", history2.getTitle());
            Bundle bundle2 = app.util.IntentExtras.putExtraWithBundle(intent2, "poster", history2.getPosterPath());
            BundleHelper.putValue(serieEpisodeListHolder.handler.outer.settingsManager.getSettings().getUserAgent(), bundle2, "User-Agent");
            intent2.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle2);
            intent2.putExtra("headers", bundle2);
            intent2.putExtra("secure_uri", true);
            try {
                serieEpisodeListHolder.handler.outer.startActivity(intent2);
                dialog.hide();

            } catch (ActivityNotFoundException ignored) {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    serieEpisodeListHolder.handler.outer.startActivity(intent1);
                } catch (ActivityNotFoundException e) {
                }
            }
        }
    }


}
