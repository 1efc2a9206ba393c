/*
 * Handles a click in a stream or quality dialog with one listener class, where type picks among
 * four actions. Type 0 builds a player payload from a details-screen stream and opens
 * EasyPlexMainPlayer. Type 1 plays the chosen quality URL through AppUtils.playStream. Type 2
 * plays the chosen quality from position 0, and any other type plays the first quality at the
 * stored position. The Object fields hold different things per type, and each branch casts them
 * back. Every branch hides the dialog after starting playback.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ads.AdSource;
import client.ApiClient;
import app.main.AppUtils;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.QualityFetchCallback;
import app.stream.dialogs.StreamOptionsCallback;
import streams.StreamSource;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.Objects;

public final class StreamDialogClickListener
implements View.OnClickListener {
    /**
     * Must match what the other fields hold, since each branch casts them to its own types; a
     * mismatch throws ClassCastException on click.
     */
    public final int type;
    public final Object owner;
    public final Object media;
    public final Object extra;
    public final int position;
    public final Object source;
    public final Dialog dialog;

    /**
     * General form with an explicit type. Type 0 expects a DetailsScreen, a Media, a String, a
     * StreamSource and the dialog. Types other than 0, 1 and 2 expect a StreamOptionsCallback, an
     * AdSource, a History and a quality list.
     */
    public StreamDialogClickListener(Object object, Object object2, Object object3, int n2, Object object4, Dialog dialog, int type) {
        this.type = type;
        this.owner = object;
        this.media = object2;
        this.extra = object3;
        this.position = n2;
        this.source = object4;
        this.dialog = dialog;
    }

    /**
     * Fixes type 1; extra holds the quality list and source the stream.
     */
    public StreamDialogClickListener(MediaListAdapter.DetailsScreen.MovieAdapterListener movieAdapterListener, ArrayList arrayList, int n2, Media media, StreamSource streamSource, Dialog dialog) {
        this.type = 1;
        this.owner = movieAdapterListener;
        this.extra = arrayList;
        this.position = n2;
        this.media = media;
        this.source = streamSource;
        this.dialog = dialog;
    }

    /**
     * Fixes type 2; media holds the AdSource, extra the History and source the quality list.
     */
    public StreamDialogClickListener(QualityFetchCallback qualityFetchCallback, AdSource adSource, History history, ArrayList arrayList, int n2, Dialog dialog) {
        this.type = 2;
        this.owner = qualityFetchCallback;
        this.media = adSource;
        this.extra = history;
        this.source = arrayList;
        this.position = n2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View object) {

        switch (type) {
            case 0:
                var owner = (MediaListAdapter.DetailsScreen) this.owner;
                var media = (Media) this.media;
               var dndMode =  (String) extra;
               var position = this.position;
                var streamSource = (StreamSource) this.source;
                var dialog = this.dialog;
                // Fails with NullPointerException before any intent is built if the owner is
                // missing.
                Objects.requireNonNull(owner);

                String link = streamSource.getLink();
                String title = streamSource.getTitle();
                String srtFile = streamSource.getSrtFile();
                String posterImg = media.getPosterPath();
                String mediaTitle = media.getName();
                Intent intent = new Intent(owner.outer.context, EasyPlexMainPlayer.class);

                String downloadLink = link;
                String movieId = media.getId();
                String mediaType = "streaming";
                String imagePath = posterImg;
                int time = position;
                // The payload carries the stream's link, title and subtitle file, the media's id,
                // name and poster, the extra string and the position; all other slots are null or
                // zero.
                intent.putExtra("easyplex_media_key", MediaLinkBuilder.build(movieId, null, null, mediaType, mediaTitle, dndMode, imagePath, null, null, null, null, null, null, null, null, null, null, time, null ,null, null, 0, 0, null, null, 0.0f, downloadLink, title, srtFile));
                intent.putExtra("movie", media);
                owner.outer.context.startActivity(intent);
                dialog.hide();
                break;
            case 1:
                MediaListAdapter.DetailsScreen.MovieAdapterListener tmp = (MediaListAdapter.DetailsScreen.MovieAdapterListener) this.owner;
                var sources = (ArrayList<Object>) this.extra;
                var sPosition = this.position;
                Media mediaFinal = (Media) this.media;
                var streamSrc = (StreamSource) this.source;
                var movieDialog = this.dialog;
                // Plays the quality at the clicked position, so position must be within the list.
                AppUtils.playStream(tmp.parent.outer.context, ((QualityOption)sources.get(sPosition)).url, mediaFinal, streamSrc);
                ApiClient apiClient = tmp.parent.outer.apiClient;
                movieDialog.hide();
                break;
            case 2:
                var callback = (QualityFetchCallback) this.owner;
                var adSource = (AdSource) this.media;
                var history = (History) this.extra;
                var qualityList = (ArrayList<Object>) this.source;
                var qPosition = this.position;
                var itemDialog = this.dialog;

                // Position selects the quality here, and playback starts at 0.
                MediaBinder.StreamPlayerHandler.playWithQuality(callback.owner.parent, adSource, history, 0, ((QualityOption)qualityList.get(qPosition)).url);
                itemDialog.hide();
                break;
            default:
                var cbAction = (StreamOptionsCallback) this.owner;
                var inMedia = (AdSource) this.media;
                var inHistory = (History) this.extra;
                var idx = this.position;
                var list = (ArrayList<Object>) this.source;
                var holderDialog = this.dialog;

                // Here the order is reversed: the first quality URL is used and position is passed
                // on. With position 3, type 2 plays list entry 3 from 0, while this branch plays
                // entry 0 with 3.
                MediaBinder.StreamPlayerHandler.playAtPosition(cbAction.owner.parent, inMedia, inHistory, idx, ((QualityOption)list.get(0)).url);
                holderDialog.hide();
                break;

        }
    }
}
