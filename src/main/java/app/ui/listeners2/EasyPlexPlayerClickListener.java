/*
 * Starts the main player for one chosen stream of a Media item when its view is clicked. The
 * constructor only stores the values it is given. onClick combines them with values read from the
 * Media at click time and with the adapter's currentPosition, and builds a link with
 * MediaLinkBuilder.build. It stores that link in the adapter's shared mediaLink field, sends it
 * with the Media to EasyPlexMainPlayer, and hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.model.media.MediaLinkBuilder;
import quality.QualityOption;

public final class EasyPlexPlayerClickListener implements View.OnClickListener {
final MediaListAdapter.DetailsScreen.ActionHolder holder;
final Media data;
final String videoTitle;
final String episodeTitle;
final  String language;
/**
 * Raw list; the entry at idx is cast to QualityOption when clicked, so idx must be a valid index
 * and that entry a QualityOption, or the click throws.
 */
final  ArrayList links;
final  int idx;
final String subtitleLang;
final  Integer episodeNumber;
final String trailerId;
final String category;
final String duration;
final String quality;
final String directors;
final String cast;
final int videoId;
final String movieToken;
final Integer width;
final Integer height;
final float rating;
final String watchProgress;
final String poster;
final int isSubtitle;
final Dialog dialog;
    public EasyPlexPlayerClickListener(
            MediaListAdapter.DetailsScreen.ActionHolder actionHolder,
            Media userData,
            String videoTitle,
            String episodeTitle,
            String language,
            ArrayList links,
            int idx,
            String subtitleLang,
            Integer episodeNumber,
            String trailerId,
            String category,
            String duration,
            String quality,
            String directors,
            String cast,
            int videoId,
            String movieToken,
            Integer width,
            Integer height,
            float rating,
            String watchProgress,
            String poster,
            int isSubtitle,
            Dialog dialog
    ) {
        this.holder = actionHolder;
        this.data = userData;
        this.videoTitle = videoTitle;
        this.episodeTitle = episodeTitle;
        this.language = language;
        this.links = links;
        this.idx = idx;
        this.subtitleLang = subtitleLang;
        this.episodeNumber = episodeNumber;
        this.trailerId = trailerId;
        this.category = category;
        this.duration = duration;
        this.quality = quality;
        this.directors = directors;
        this.cast = cast;
        this.videoId = videoId;
        this.movieToken = movieToken;
        this.width = width;
        this.height = height;
        this.rating = rating;
        this.watchProgress = watchProgress;
        this.poster = poster;
        this.isSubtitle = isSubtitle;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // build takes its arguments by position, so each value must stay in its slot; the nulls
        // fill slots this listener has no value for. The result overwrites mediaLink on the shared
        // adapter, so the last click wins.
        holder.screen.adapter.mediaLink = MediaLinkBuilder.build(
               data.getId(),
                null,
                videoTitle,
                episodeTitle,
                language,
                ((QualityOption) links.get(idx)).url,
                subtitleLang,
                null,
                episodeNumber,
                trailerId,
                category,
                duration,
                quality,
                directors,
                null,
                cast,
                data.getTmdbId(),
                videoId,
                null,
               data.getPosterPath(),
                movieToken,
                width,
                height,
                holder.screen.adapter.currentPosition,
               data.getBackdropPath(),
                rating,
                watchProgress,
                poster,
                isSubtitle
        );


        Intent intent = new Intent(holder.screen.adapter.context, EasyPlexMainPlayer.class);
        // Extras are looked up by key string, so these names must match what the player reads.
        intent.putExtra("easyplex_media_key", holder.screen.adapter.mediaLink);
        intent.putExtra("movie", data);

        holder.screen.adapter.context.startActivity(intent);
        // hide keeps the dialog attached so it can be shown again, unlike dismiss.
        dialog.hide();
    }
}
