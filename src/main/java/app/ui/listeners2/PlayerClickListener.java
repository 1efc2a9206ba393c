/*
 * Starts playback of one stream from a media's first episode when a quality choice is clicked.
 * onClick takes the stream at the stored index from the first season's first episode and the URL
 * of the first quality option. It builds a media stream from those and the captured episode
 * details, and stores it on the owning screen. It then launches EasyPlexMainPlayer with that
 * stream and the media as extras, and hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import app.seasons.SeasonGroup;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

public final class PlayerClickListener
implements View.OnClickListener {
    /**
     * Reached through owner.outer, which supplies the context, the shared mediaStream slot and
     * streamExtra.
     */
    public final QualitySelectionCallback owner;
    public final Media media;
    /**
     * Index into the stream list of the first episode of the first season.
     */
    public final int index;
    public final String server;
    public final String link;
    /**
     * Raw list of QualityOption entries; onClick reads only the first.
     */
    public final ArrayList sources;
    public final String quality;
    public final Integer episodeId;
    public final String name;
    public final String year;
    public final String tag;
    public final String poster;
    public final String backdrop;
    public final String overview;
    public final String language;
    public final Integer season;
    public final Integer episode;
    public final float rating;
    public final Dialog dialog;

    @Override
    public final void onClick(View object) {
        var callback    = this.owner;
        var mediaF      = this.media;
        var pos         = this.index;
        var serverF     = this.server;
        var linkF       = this.link;
        var movieList   = this.sources;
        var experience  = this.quality;
        var epId        = this.episodeId;
        var nameF       = this.name;
        var seasonF     = this.year;
        var ribbonF     = this.tag;
        var posterF     = this.poster;
        var backdropF   = this.backdrop;
        var descF       = this.overview;
        var codeLanguage = this.language;
        var seasonN     = this.season;
        var epNumber    = this.episode;
        var score      = this.rating;
        var overlay   = this.dialog;

        Dialog tmpDialog = overlay;

        // Needs at least one season whose first episode has a stream at index; otherwise get
        // throws IndexOutOfBoundsException and nothing plays.
        StreamSource streamItem = (StreamSource) ((Episode) ((SeasonGroup) mediaF.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(pos);
        // An empty sources list throws here before any player starts.
        QualityOption qualityOption = ((QualityOption)movieList.get(0));


        // Written to the outer screen's field, so the screen keeps the last built stream after the
        // click; the intent below reads it back from there.
        callback.owner.outer.mediaStream = MediaLinkBuilder.build(mediaF.getId(), null,
                streamItem.getEpisodeName(),
                serverF,
                linkF,
                qualityOption.url,
                experience,
                null,
                epId,
                nameF,
                seasonF,
                ribbonF,
                posterF,
                backdropF,
                null,
                descF,
                mediaF.getPremium(),
                streamItem.getStreamFlag(),
                null,
                mediaF.getExternalId(),
                codeLanguage,
                seasonN,
                epNumber,
                callback.owner.outer.streamExtra,
                mediaF.getName(),
                score,
                streamItem.getLink(),
                streamItem.getTitle(),
                streamItem.getSrtFile());

               Intent intent2 = new Intent(callback.owner.outer.context, EasyPlexMainPlayer.class);
        intent2.putExtra("easyplex_media_key", callback.owner.outer.mediaStream);
        intent2.putExtra("movie", mediaF);
        callback.owner.outer.context.startActivity(intent2);
        // hide takes the dialog off screen without dismissing it.
        tmpDialog.hide();
    }

/**
 * Stores each argument as given; onClick reads only these fields.
 */
public PlayerClickListener(QualitySelectionCallback qualitySelectionCallback, Media media, int n2, String string2, String string3, ArrayList arrayList, String string4, Integer n3, String string5, String string6, String string7, String string8, String string9, String string10, String string11, Integer n4, Integer n5, float f2, Dialog dialog) {
    this.owner = qualitySelectionCallback;
    this.media = media;
    this.index = n2;
    this.server = string2;
    this.link = string3;
    this.sources = arrayList;
    this.quality = string4;
    this.episodeId = n3;
    this.name = string5;
    this.year = string6;
    this.tag = string7;
    this.poster = string8;
    this.backdrop = string9;
    this.overview = string10;
    this.language = string11;
    this.season = n4;
    this.episode = n5;
    this.rating = f2;
    this.dialog = dialog;
}
}
