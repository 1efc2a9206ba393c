/*
 * Click handler for a button in a stream-quality dialog. It plays or streams the chosen item
 * through one of several hosts, then hides the dialog. The constructor stores an untyped host,
 * item and extra, plus a position and a kind code. onClick uses kind to pick a branch, and that
 * branch decides which types the three objects are cast to. In most branches extra is a list of
 * QualityOption and position indexes into it. In kind 2, extra is a url string that is passed on
 * together with position. A host or item of the wrong type for the kind throws ClassCastException
 * on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.episodes.Episode;
import app.stream.dialogs.AltStreamOptionsCallback;
import app.listeners.SerieQualitiesCallback;
import app.stream.dialogs.SourceFetchCallback;
import app.main.AppUtils;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import ads.AdSource;
import app.playback2.CastQualityCallback;
import app.playback2.QualityCallback;
import app.playback2.StreamHandlers;
import streams.StreamSource;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

public final class DialogButtonClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; 0 to 9 have their own cases, and any other value, including a
     * negative one, falls to the default branch.
     */
    public final int kind;
    public final Object host;
    public final Object item;
    public final Object extra;
    /**
     * Index into the quality list for most kinds. In kind 6 it indexes the media's video list
     * while the first quality entry is used. In kind 2 it is forwarded unchanged to playEpisode.
     */
    public final int position;
    /**
     * Hidden, not dismissed, after each branch's call returns; if that call throws, the dialog
     * stays visible.
     */
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ((StreamOptionsCallback) this.host).holder.playEpisode((LatestEpisodes) this.item, ((QualityOption) ((ArrayList) this.extra).get(this.position)).url, 0);
                this.dialog.hide();
                return;
            case 1:
                MediaListAdapter.DetailsScreen.LoadCallback loadCallback = (MediaListAdapter.DetailsScreen.LoadCallback) this.host;
                ArrayList arrayList = (ArrayList) this.extra;
                int i = this.position;
                Media media = (Media) this.item;
                Dialog dialog = this.dialog;
                // Plays the first episode of the media's first season; an empty season or episode
                // list makes get(0) throw IndexOutOfBoundsException before the dialog hides.
                AppUtils.streamEpisode(loadCallback.parent.outer.context, ((QualityOption) arrayList.get(i)).url, (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), loadCallback.parent.outer.settingsManager);
                dialog.hide();
                return;
            case 2:
                ((LatestEpisodesAdapter.ViewHolder) this.host).playEpisode((LatestEpisodes) this.item, (String) this.extra, this.position);
                this.dialog.hide();
                return;
            case 3:
                StreamOptionsCallback episodeListHost = (StreamOptionsCallback) this.host;
                ArrayList arrayList2 = (ArrayList) this.extra;
                int i2 = this.position;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                Dialog dialog2 = this.dialog;
                // Same host type as kind 0, but the stream is launched through AppUtils with the
                // host's api client instead of the holder's playEpisode.
                AppUtils.streamLatestEpisode(episodeListHost.holder.outer.context, ((QualityOption) arrayList2.get(i2)).url, latestEpisodes, episodeListHost.holder.outer.apiClient);
                dialog2.hide();
                return;
            case 4:
                QualityCallback qualityCallback = (QualityCallback) this.host;
                Media media2 = (Media) this.item;
                ArrayList arrayList3 = (ArrayList) this.extra;
                int i3 = this.position;
                Dialog dialog3 = this.dialog;
                qualityCallback.presenter.playStream(media2, ((QualityOption) arrayList3.get(i3)).url, media2.getMediaId());
                dialog3.hide();
                return;
            case 5:
                CastQualityCallback castQualityCallback = (CastQualityCallback) this.host;
                Media media3 = (Media) this.item;
                ArrayList arrayList4 = (ArrayList) this.extra;
                int i4 = this.position;
                Dialog dialog4 = this.dialog;
                castQualityCallback.presenter.playHostStream(media3, ((QualityOption) arrayList4.get(i4)).url, media3.getMediaId());
                dialog4.hide();
                return;
            case 6:
                QualityCallback streamLoadCallback = (QualityCallback) this.host;
                Media media4 = (Media) this.item;
                ArrayList arrayList5 = (ArrayList) this.extra;
                int i5 = this.position;
                Dialog dialog5 = this.dialog;
                // The url always comes from the first quality entry and the link from the video at
                // position; for example, with position 2 the url is options.get(0) and the link is
                // media.getVideos().get(2). An empty quality list fails.
                StreamHandlers.CastQueueHolder.playSourceStream(streamLoadCallback.presenter, media4, ((QualityOption) arrayList5.get(0)).url, ((StreamSource) media4.getVideos().get(i5)).getLink());
                dialog5.hide();
                return;
            case 7:
                SerieQualitiesCallback sourceListener = (SerieQualitiesCallback) this.host;
                AdSource adSource = (AdSource) this.item;
                ArrayList arrayList6 = (ArrayList) this.extra;
                int i6 = this.position;
                Dialog dialog6 = this.dialog;
                // Streams the first episode of the source with the chosen quality url, then hides
                // the dialog. An empty source streams nothing.
                for (Episode episode : adSource.getEpisodes()) {
                    AppUtils.streamEpisode(sourceListener.handler.outer, ((QualityOption) arrayList6.get(i6)).url, episode, sourceListener.handler.outer.settingsManager);
                    break;
                }
                dialog6.hide();
                return;
            case 8:
                AltStreamOptionsCallback streamListener = (AltStreamOptionsCallback) this.host;
                ArrayList arrayList7 = (ArrayList) this.extra;
                int i7 = this.position;
                AdSource adSource2 = (AdSource) this.item;
                Dialog dialog7 = this.dialog;
                // Kinds 8, 9 and the default share this shape but call different AppUtils methods:
                // streamEpisodeDirect here, streamEpisode for 9, streamEpisodeEmbedded for the
                // rest. Each uses the first episode of the source.
                AppUtils.streamEpisodeDirect(streamListener.owner.parent.outer.context, ((QualityOption) arrayList7.get(i7)).url, (Episode) adSource2.getEpisodes().get(0), streamListener.owner.parent.outer.settingsManager);
                dialog7.hide();
                return;
            case 9:
                app.stream.dialogs.StreamOptionsCallback playListener = (app.stream.dialogs.StreamOptionsCallback) this.host;
                ArrayList arrayList8 = (ArrayList) this.extra;
                int i8 = this.position;
                AdSource adSource3 = (AdSource) this.item;
                Dialog dialog8 = this.dialog;
                AppUtils.streamEpisode(playListener.owner.parent.outer.context, ((QualityOption) arrayList8.get(i8)).url, (Episode) adSource3.getEpisodes().get(0), playListener.owner.parent.outer.settingsManager);
                dialog8.hide();
                return;
            default:
                // Reached for any kind not listed above; the host is cast to the same type as in
                // kind 8.
                AltStreamOptionsCallback launchListener = (AltStreamOptionsCallback) this.host;
                ArrayList arrayList9 = (ArrayList) this.extra;
                int i9 = this.position;
                AdSource adSource4 = (AdSource) this.item;
                Dialog dialog9 = this.dialog;
                AppUtils.streamEpisodeEmbedded(launchListener.owner.parent.outer.context, ((QualityOption) arrayList9.get(i9)).url, (Episode) adSource4.getEpisodes().get(0), launchListener.owner.parent.outer.settingsManager);
                dialog9.hide();
                return;
        }
    }

    /**
     * Argument order is host, item, extra, position, dialog, kind; StreamChoiceClickListener
     * builds its player rows with this form.
     */
    public DialogButtonClickListener(Object obj, Object obj2, Object obj3, int i, Dialog dialog, int i2) {
        this.kind = i2;
        this.host = obj;
        this.item = obj2;
        this.extra = obj3;
        this.position = i;
        this.dialog = dialog;
    }

    /**
     * Takes the list before the position and the item after it; only the parameter order differs,
     * and the fields end up the same.
     */
    public DialogButtonClickListener(Object obj, ArrayList arrayList, int i, Object obj2, Dialog dialog, int i2) {
        this.kind = i2;
        this.host = obj;
        this.extra = arrayList;
        this.position = i;
        this.item = obj2;
        this.dialog = dialog;
    }
}
