/*
 * Starts playback of one series video picked from a stream list dialog. Unlike the anime listener,
 * the server and HLS flag come from the constructor, the type tag is "1" and the media's external
 * id is passed along. The link, header, user agent and DRM still come from the video at index in
 * the first episode of the first season. The built stream is stored in the adapter's shared
 * mediaStream field and handed to the player activity with the Media, and then the dialog is
 * hidden.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.model.media.MediaLinkBuilder;

        public final class SerieStreamClickListener implements View.OnClickListener {
            public final MediaListAdapter.DetailsScreen owner;
            public final Media media;
            public final String server;
            public final String LabelName;
            /**
             * This must be a valid position in the first episode's video list, or onClick throws
             * IndexOutOfBoundsException.
             */
            public final int index;
            public final String overview;
            public final Integer year;
            public final String language;
            public final String posterPath;
            public final String backdropPath;
            public final String genre;
            public final String quality;
            public final String customFileName;
            /**
             * This is passed as given to the stream builder and is not read from the video.
             */
            public final int hls;
            public final String fileSize;
            public final Integer season;
            public final Integer episode;
            public final float rating;
            public final Dialog dialog;

            public SerieStreamClickListener(MediaListAdapter.DetailsScreen owner, Media media, String server, String LabelName, int index, String overview, Integer year, String language, String posterPath, String backdropPath, String genre, String quality, String customFileName, int hls, String fileSize, Integer season, Integer episode, float rating, Dialog dialog) {
                this.owner = owner;
                this.media = media;
                this.server = server;
                this.LabelName = LabelName;
                this.index = index;
                this.overview = overview;
                this.year = year;
                this.language = language;
                this.posterPath = posterPath;
                this.backdropPath = backdropPath;
                this.genre = genre;
                this.quality = quality;
                this.customFileName = customFileName;
                this.hls = hls;
                this.fileSize = fileSize;
                this.season = season;
                this.episode = episode;
                this.rating = rating;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // The media must have at least one season with one episode. The shared adapter
                // field is overwritten here on each click, so the extra below always carries this
                // click's stream.
                this.owner.adapter.mediaStream = MediaLinkBuilder.build(this.media.getId(), null, this.server, "1", this.LabelName, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.overview, null, this.year, this.language, this.posterPath, this.backdropPath, this.genre, this.quality, null, this.customFileName, this.media.getPremium(), this.hls, null, this.media.getExternalId(), this.fileSize, this.season, this.episode, this.owner.adapter.streamExtra, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHeader(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getUseragent(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
                Intent intent = new Intent(this.owner.adapter.context, EasyPlexMainPlayer.class);
                intent.putExtra("easyplex_media_key", this.owner.adapter.mediaStream);
                intent.putExtra("movie", this.media);
                this.owner.adapter.context.startActivity(intent);
                // The dialog is hidden rather than dismissed, so it stays alive and can be shown
                // again.
                this.dialog.hide();
            }
        }
