/*
 * Handles a tap on a quality row. It builds the player's media model from the details stored at
 * construction and starts EasyPlexMainPlayer. The stream source is the one at index among the
 * streams of the first episode of the first season, while position picks the URL from items. The
 * model is stored on the card's adapter as mediaModel before it is sent as an extra, so the
 * adapter keeps the last link handed to the player.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import app.seasons.SeasonGroup;

public final class StreamPlayClickListener implements View.OnClickListener {
    public final QualitySelectionCallback owner;
    public final Media media;
    /**
     * Index into the first episode's streams; that source supplies the server, link, HLS flag,
     * supported hosts and embed.
     */
    public final int index;
    public final String title;
    public final String originalTitle;
    /**
     * A list of QualityOption; position selects the URL that is played.
     */
    public final ArrayList items;
    public final int position;
    public final String overview;
    public final Integer year;
    public final String language;
    public final String quality;
    public final String director;
    public final String cast;
    public final String studio;
    public final String tagline;
    public final String duration;
    public final Integer seasonNumber;
    public final Integer episodeNumber;
    public final float rating;
    public final Dialog dialog;

    /**
     * Only stores the values; nothing is read from media until the click.
     */
    public StreamPlayClickListener(
            QualitySelectionCallback owner,
            Media media,
            int index,
            String title,
            String originalTitle,
            ArrayList items,
            int position,
            String overview, Integer year, String language, String quality,
            String director, String cast, String studio, String tagline,
            String duration, Integer seasonNumber, Integer episodeNumber, float rating,
            Dialog dialog) {

        this.owner = owner;
        this.media = media;
        this.index = index;
        this.title = title;
        this.originalTitle = originalTitle;
        this.items = items;
        this.position = position;
        this.overview = overview;
        this.year = year;
        this.language = language;
        this.quality = quality;
        this.director = director;
        this.cast = cast;
        this.studio = studio;
        this.tagline = tagline;
        this.duration = duration;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.rating = rating;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback host = this.owner;
        Media media = this.media;
        int index = this.index;
        String title = this.title;
        String originalTitle = this.originalTitle;
        ArrayList items = this.items;
        int position = this.position;
        String overview = this.overview;
        Integer year = this.year;
        String language = this.language;
        String quality = this.quality;
        String director = this.director;
        String cast = this.cast;
        String studio = this.studio;
        String tagline = this.tagline;
        String duration = this.duration;
        Integer seasonNumber = this.seasonNumber;
        Integer episodeNumber = this.episodeNumber;
        float rating = this.rating;
        Dialog dialog = this.dialog;

        // Each stream lookup walks seasons(0), then episodes(0), then streams(index) again. An
        // empty seasons or episodes list, or an index past the streams, throws
        // IndexOutOfBoundsException before anything is stored. The null arguments are builder
        // slots this dialog does not fill.
        host.detailsScreen.adapter.mediaModel = MediaLinkBuilder.create(
                        media.getId(),
                        null,
                        ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getServer(),
                        title,
                        originalTitle,
                        ((QualityOption) items.get(position)).url,
                        overview,
                        null,
                        year,
                        language,
                        quality,
                        director,
                        cast,
                        studio,
                        null,
                        tagline,
                        media.getPremium(),
                        ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getLink(),
                        null,
                        media.getBackdropPath(),
                        duration,
                        seasonNumber,
                        episodeNumber,
                        host.detailsScreen.adapter.streamExtra,
                        media.getName(),
                        rating,
                        ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getHls(),
                        ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getSupportedHosts(),
                        ((StreamSource) ((Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStreams().get(index)).getEmbed());

        // The launch uses the context of the card's adapter.
        Intent player = new Intent(host.detailsScreen.adapter.context, EasyPlexMainPlayer.class);
        // The model goes under this key and the media under "movie", the extra key
        // DetailsScreen.open also uses.
        player.putExtra("easyplex_media_key", host.detailsScreen.adapter.mediaModel);
        player.putExtra("movie", media);
        host.detailsScreen.adapter.context.startActivity(player);

        // startActivity only queues the launch, so the dialog is dismissed before the player appears.
        dialog.dismiss();
    }
}
