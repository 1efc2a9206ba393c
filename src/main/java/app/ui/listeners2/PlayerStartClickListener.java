/*
 * Starts the main player for one chosen stream of a Media item when its view is clicked. The
 * constructor just stores its values. onClick adds the Media's id, TMDB id, poster and backdrop
 * paths and the adapter's currentPosition, then builds a link with MediaLinkBuilder.build. It
 * saves that link in the adapter's shared mediaLink field, starts EasyPlexMainPlayer with the link
 * and the Media, and hides the dialog.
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

public final class PlayerStartClickListener implements View.OnClickListener {
    final MediaListAdapter.DetailsScreen.ActionHolder holder;
    final Media data;
    final String videoTitle;
    final String episodeTitle;
    final String language;
    /**
     * Raw list whose entry at idx is cast to QualityOption on click; an idx outside the list
     * throws IndexOutOfBoundsException at that point.
     */
    final ArrayList links;
    final int idx;
    final String subtitleLang;
    final Integer episodeNumber;
    final String trailerId;
    final String genres;
    final String duration;
    final String quality;
    final String directors;
    final String movieCast;
    final int videoId;
    final String serverType;
    final Integer widt;
    final Integer hi;
    final float voteAverage;
    final String coverPng;
    final String backDrop;
    final int isDrm;
    final Dialog dialog;

    public PlayerStartClickListener(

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
            String genres,
            String duration,
            String quality,
            String directors,
            String movieCast,
            int videoId,
            String serverType,
            Integer widt,
            Integer hi,
            float voteAverage,
            String coverPng,
            String backDrop,
            int isDrm,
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
        this.genres = genres;
        this.duration = duration;
        this.quality = quality;
        this.directors = directors;
        this.movieCast = movieCast;
        this.videoId = videoId;
        this.serverType = serverType;
        this.widt = widt;
        this.hi = hi;
        this.voteAverage = voteAverage;
        this.coverPng = coverPng;
        this.backDrop = backDrop;
        this.isDrm = isDrm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // Arguments are positional: genres, serverType, widt, hi, coverPng, backDrop and isDrm
        // each sit in a fixed slot, and the nulls fill slots with no value here. A backdrop is
        // passed twice, once from data.getBackdropPath() and once as the stored backDrop string.
        // Because mediaLink lives on the adapter, each click replaces the previous link.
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
                genres,
                duration,
                quality,
                directors,
                null,
                movieCast,
                data.getTmdbId(),
                videoId,
                null,
                data.getPosterPath(),
                serverType,
                widt,
                hi,
                holder.screen.adapter.currentPosition,
                data.getBackdropPath(),
                voteAverage,
                coverPng,
                backDrop,
                isDrm
        );

        Intent intent = new Intent(holder.screen.adapter.context, EasyPlexMainPlayer.class);
        // Extras are matched by key, so "easyplex_media_key" and "movie" must match what the
        // player looks up.
        intent.putExtra("easyplex_media_key", holder.screen.adapter.mediaLink);
        intent.putExtra("movie", data);

        holder.screen.adapter.context.startActivity(intent);

        // The dialog is hidden after the player starts, not dismissed, so it stays attached and
        // can be shown again.
        dialog.hide();
    }
}
