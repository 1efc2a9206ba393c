/*
 * Starts playback of one anime video picked from a stream list dialog. The constructor captures
 * every display and metadata value up front. On click, the listener pulls the server, link, HLS
 * flag, header, user agent and DRM from the video at index in the first episode of the first
 * season. It builds the stream object into the adapter's shared mediaStream field, launches the
 * player activity with that stream and the Media, and then hides the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.model.media.MediaLinkBuilder;

        public final class AnimeStreamClickListener implements View.OnClickListener {
            public final Integer episode;
            public final Integer year;
            public final MediaListAdapter.DetailsScreen owner;
            /**
             * Position in the first episode's video list; it must be below that list's size or
             * onClick throws IndexOutOfBoundsException.
             */
            public final int index;
            public final String LabelName;
            public final String language;
            public final Media media;
            public final Dialog dialog;
            public final String posterPath;
            public final String backdropPath;
            public final String genre;
            public final String quality;
            public final String customFileName;
            public final String fileSize;
            public final float rating;
            public final String overview;
            public final Integer season;

            public AnimeStreamClickListener(MediaListAdapter.DetailsScreen owner, Media media, int index, String LabelName, String overview, Integer year, String language, String posterPath, String backdropPath, String genre, String quality, String customFileName, String fileSize, Integer season, Integer episode, float rating, Dialog dialog) {
                this.owner = owner;
                this.media = media;
                this.index = index;
                this.LabelName = LabelName;
                this.overview = overview;
                this.year = year;
                this.language = language;
                this.posterPath = posterPath;
                this.backdropPath = backdropPath;
                this.genre = genre;
                this.quality = quality;
                this.customFileName = customFileName;
                this.fileSize = fileSize;
                this.season = season;
                this.episode = episode;
                this.rating = rating;
                this.dialog = dialog;
            }

            @Override
            public void onClick(View v) {
                // Each lookup walks seasons(0), episodes(0) and videos(index) again, so the media
                // needs at least one season with one episode; the shared adapter field is
                // overwritten on every click and read back two lines below.
                this.owner.adapter.mediaStream = MediaLinkBuilder.build(this.media.getId(), null, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getServer(), "anime", this.LabelName, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.overview, null, this.year, this.language, this.posterPath, this.backdropPath, this.genre, this.quality, null, this.customFileName, this.media.getPremium(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHls(), null, null, this.fileSize, this.season, this.episode, this.owner.adapter.streamExtra, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHeader(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getUseragent(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
                Intent intent = new Intent(this.owner.adapter.context, EasyPlexMainPlayer.class);
                // The player activity receives the stream under the media-key extra and the whole
                // Media under "movie".
                intent.putExtra("easyplex_media_key", this.owner.adapter.mediaStream);
                intent.putExtra("movie", this.media);
                this.owner.adapter.context.startActivity(intent);
                // hide keeps the dialog object alive rather than dismissing it, so the same dialog
                // can be shown again.
                this.dialog.hide();
            }
        }
