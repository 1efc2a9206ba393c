/*
 * Handles a click on one row of a quality or source chooser dialog and starts playback for that
 * row. kind picks the case, and the case fixes the real types behind the Object fields: owner is
 * the caller, dialog holds the chosen row, data holds the item and items is the dialog to hide.
 * Most cases take the URL of the chosen QualityOption, pass it with the item to the owner's
 * stream, cast or player helper, and then hide the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.main.AppUtils;

import app.support.BundleHelper;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import app.listeners.SerieQualitiesCallback;

import app.episodes.Episode;
import streams.StreamSource;
import app.listeners.EpisodeQualitiesCallback;
import app.listeners.SeasonEpisodesAdapter;
import app.stream.dialogs.MediaSelectionCallback;
import app.stream.dialogs.SourceFetchCallback;
import app.stream.dialogs.MediaBinder;
import quality.QualityOption;
import ads.AdSource;
import app.seasons.SeasonGroup;
import app.util.IntentExtras;


import java.util.ArrayList;

public final class ChoiceClickListener implements View.OnClickListener {

    public final Object owner;
    public final Dialog items;
    /**
     * Holds the chosen row index, not a dialog; every case reads it as position.
     */
    public final int dialog;
    public final Object data;
    /**
     * Holds the option list in most cases, but a Media in case 9 and an AdSource in case 1.
     */
    public final Object index;
    // Selects which caller's quality choice this listener handles.
    public final int kind;
    /**
     * The argument order differs from the next constructor: here index is second and data fourth.
     * Calling the wrong one swaps what the cases later cast.
     */
    public ChoiceClickListener(Object owner, Object index, int dialog, Object data, Dialog items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.dialog = dialog;
        this.data = data;
        this.items = items;
    }
    public ChoiceClickListener(Object owner, Object data, ArrayList index, int dialog, Dialog items, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
        this.items = items;
    }
    /**
     * Fixes kind to 6, so a PreRollAdHandler caller passes no selector.
     */
    public ChoiceClickListener(SeasonEpisodesAdapter.PreRollAdHandler owner, Episode data, int dialog, ArrayList index, Dialog items) {
        this.kind = 6;
        this.owner = owner;
        this.data = data;
        this.dialog = dialog;
        this.index = index;
        this.items = items;
    }
    @Override
    public final void onClick(View view) {
      switch (this.kind) {
         // Any kind outside 0 to 9 lands here and casts owner to SourceFetchCallback. A kind that
         // does not match its owner throws ClassCastException at the first cast.
         default: {
            SourceFetchCallback loader = (SourceFetchCallback)this.owner;
            ArrayList options = (ArrayList)this.index;
            int position = this.dialog;
            AdSource source = (AdSource)this.data;
            Dialog hide = (Dialog)this.items;
            // Streams the chosen option as the first episode of the source, so getEpisodes() must
            // be non-empty. Example: with three options and position 2, the third option's URL is
            // played.
            AppUtils.startEpisodeStream(loader.outer.outer.context, ((QualityOption)options.get(position)).url, (Episode)source.getEpisodes().get(0), loader.outer.outer.settingsManager);
            // hide() runs only after the start call returns, so if that call throws, the dialog
            // stays up; every case follows this order.
            hide.hide();
            return;
         }
         case 9: {
            MediaSelectionCallback observer = (MediaSelectionCallback)this.owner;
            Media media = (Media)this.index;
            int position = this.dialog;
            History history = (History)this.data;
            Dialog dlg = (Dialog)this.items;
            // Here position indexes media.getVideos() rather than an option list, and the local
            // player also receives the History entry.
            MediaBinder.StreamPlayerHandler.playLocal(observer.outer, media, position, history, ((StreamSource)media.getVideos().get(position)).getLink());
            dlg.hide();
            return;
         }
         case 8: {
            SerieQualitiesCallback holder = (SerieQualitiesCallback)this.owner;
            ArrayList options = (ArrayList)this.index;
            int position = this.dialog;
            History history = (History)this.data;
            Dialog dlg = (Dialog)this.items;
            // Hand the stream to MX Player, or open its store page when it is not installed.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(Uri.parse(((QualityOption)options.get(position)).url), "video/*");
            intent.setPackage("com.mxtech.videoplayer.ad");
            intent.putExtra("title", history.getTitle());
            Bundle bundle = IntentExtras.putExtraWithBundle(intent, "poster", history.getPosterPath());
            // The user agent from settings goes into the same bundle as the poster. That bundle is
            // then attached under both header keys below.
            BundleHelper.putValue(holder.handler.outer.settingsManager.getSettings().getUserAgent(), bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            try {
                holder.handler.outer.startActivity(intent);
                // The dialog hides once the launch succeeds, and also after the fallback to the
                // store page.
                dlg.hide();
            } catch (ActivityNotFoundException e) {
                Intent marketIntent = new Intent("android.intent.action.VIEW");
                marketIntent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                try {
                    holder.handler.outer.startActivity(marketIntent);
                } catch (ActivityNotFoundException ignored) {
                }
                dlg.hide();
            }
            return;
         }
         case 7: {
            EpisodeQualitiesCallback listener = (EpisodeQualitiesCallback)this.owner;
            LatestEpisodes episode    = (LatestEpisodes)this.data;
            ArrayList options        = (ArrayList)this.index;
            int position             = this.dialog;
            Dialog dlg               = (Dialog)this.items;
            int counter = EpisodeDetailsActivity.counter;
            listener.activity.startPlayback(episode, ((QualityOption)options.get(position)).url);
            dlg.hide();
            return;
         }
         case 6: {
            SeasonEpisodesAdapter.PreRollAdHandler callback = (SeasonEpisodesAdapter.PreRollAdHandler)this.owner;
            Episode episode    = (Episode)this.data;
            int position       = this.dialog;
            ArrayList options  = (ArrayList)this.index;
            Dialog dlg         = (Dialog)this.items;
            // Plays the chosen option's URL with the episode's first video. position is
            // passed to playEpisode as its own argument.
            callback.playSource(episode, position, ((QualityOption)options.get(position)).url, (StreamSource)episode.getVideos().get(0));
            dlg.hide();
            return;
         }
         case 5: {
            MediaListAdapter.DetailsScreen.LoadCallback handler = (MediaListAdapter.DetailsScreen.LoadCallback)this.owner;
            Media media       = (Media)this.data;
            ArrayList options = (ArrayList)this.index;
            int position      = this.dialog;
            Dialog dlg        = (Dialog)this.items;
            // position goes to playStream as well, next to the URL it selected.
            handler.parent.playStream(media, position, ((QualityOption)options.get(position)).url);
            dlg.hide();
            return;
         }
         case 4: {
            MediaListAdapter.DetailsScreen.SeriesAdapterListener handler = (MediaListAdapter.DetailsScreen.SeriesAdapterListener)this.owner;
            Media media       = (Media)this.data;
            ArrayList options = (ArrayList)this.index;
            int position      = this.dialog;
            Dialog dlg        = (Dialog)this.items;
            // Only the media and the URL reach startCast; position is not passed on.
            handler.parent.startCast(media, ((QualityOption)options.get(position)).url);
            dlg.hide();
            return;
         }
         case 3: {
            MediaListAdapter.DetailsScreen.DetailsScreenHolder holder = (MediaListAdapter.DetailsScreen.DetailsScreenHolder)this.owner;
            ArrayList options   = (ArrayList)this.index;
            int position        = this.dialog;
            Media media         = (Media)this.data;
            Dialog dlg          = (Dialog)this.items;
            // Plays the chosen URL as the first episode of the first season, so the media needs at
            // least one season holding at least one episode.
            AppUtils.startEpisodeStream(holder.outer.outer.context, ((QualityOption)options.get(position)).url, (Episode)((SeasonGroup)media.getSeasons().get(0)).getEpisodes().get(0), holder.outer.outer.settingsManager);
            dlg.hide();
            return;
         }
         case 2: {
            MediaListAdapter.DetailsScreen.MovieAdapterListener listener = (MediaListAdapter.DetailsScreen.MovieAdapterListener)this.owner;
            Media media          = (Media)this.data;
            ArrayList options    = (ArrayList)this.index;
            int position         = this.dialog;
            Dialog dlg           = (Dialog)this.items;
            // Uses the url and label of the chosen option, and position goes to startStream as a
            // separate argument. options must be non-empty.
            MediaListAdapter.DetailsScreen.startStream(listener.outer, media, ((QualityOption)options.get(position)).url, ((QualityOption)options.get(position)).label, position);
            dlg.hide();
            return;
         }
         case 1: {
            EpisodeSourceClickListener listener = (EpisodeSourceClickListener)this.owner;
            AdSource source                = (AdSource)this.index;
            int position                   = this.dialog;
            LatestEpisodes episode         = (LatestEpisodes)this.data;
            Dialog dlg                     = (Dialog)this.items;
            // position picks a video of the source's first episode. That video's link is opened
            // for the latest-episode entry through the row's apiClient.
            AppUtils.startLatestEpisodeLink(listener.holder.outer.context, ((StreamSource)((Episode)source.getEpisodes().get(0)).getVideos().get(position)).getLink(), episode, listener.holder.outer.apiClient);
            dlg.hide();
            return;
         }
         case 0: {
            StreamSelectionCallback callback = (StreamSelectionCallback)this.owner;
            ArrayList options                = (ArrayList)this.index;
            int position                     = this.dialog;
            LatestEpisodes episode           = (LatestEpisodes)this.data;
            Dialog dlg                       = (Dialog)this.items;
            // Context and apiClient are reached through the view holder that the
            // StreamSelectionCallback owns.
            AppUtils.startLatestEpisodeStream(callback.owner.outer.context, ((QualityOption)options.get(position)).url, episode, callback.owner.outer.apiClient);
            dlg.hide();
            return;
         }
      }
   }
}
