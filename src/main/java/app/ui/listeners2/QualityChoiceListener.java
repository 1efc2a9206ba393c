/*
 * Handles the pick in a quality list dialog. The tapped row's index selects a QualityOption from
 * the captured list, and its URL goes into a freshly built media stream together with the values
 * captured at construction. The player activity is then started with that stream and the Media.
 * The result is also kept in the adapter's shared mediaStream field, reached through the dialog
 * owner's DetailsScreen.
 */
package app.ui.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import quality.QualityOption;
import app.model.media.MediaLinkBuilder;

        public final class QualityChoiceListener implements DialogInterface.OnClickListener {
            /**
             * This is the dialog owner whose owner field leads to the DetailsScreen and its
             * adapter.
             */
            public final MediaListAdapter.DetailsScreen.QualityDialogOwner owner1;
            public final Media media;
            public final String link;
            public final String server;
            public final String tag;
            /**
             * This is a raw list whose elements onClick casts to QualityOption; it must hold at
             * least which + 1 items.
             */
            public final ArrayList qualities;
            public final String title;
            public final Integer year;
            public final String overview;
            public final String posterPath;
            public final String backdropPath;
            public final String genre;
            public final String language;
            public final String link2;
            public final int index;
            public final String subtitle;
            public final Integer season;
            public final Integer episode;
            public final float rating;

            public QualityChoiceListener(MediaListAdapter.DetailsScreen.QualityDialogOwner c, Media media, String link, String server, String tag, ArrayList qualities, String title, Integer year, String overview, String posterPath, String backdropPath, String genre, String language, String link2, int index, String subtitle, Integer season, Integer episode, float rating) {
                this.owner1 = c;
                this.media = media;
                this.link = link;
                this.server = server;
                this.tag = tag;
                this.qualities = qualities;
                this.title = title;
                this.year = year;
                this.overview = overview;
                this.posterPath = posterPath;
                this.backdropPath = backdropPath;
                this.genre = genre;
                this.language = language;
                this.link2 = link2;
                this.index = index;
                this.subtitle = subtitle;
                this.season = season;
                this.episode = episode;
                this.rating = rating;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row: with options [720p, 1080p], tapping the second row
                // gives which = 1 and the 1080p URL. The header, user agent and DRM are read from
                // video 0 of the first episode of the first season, whatever index holds, so the
                // media needs at least that one video.
                this.owner1.owner.adapter.mediaStream = MediaLinkBuilder.build(this.media.getId(), null, this.link, this.server, this.tag, ((QualityOption) this.qualities.get(which)).url, this.title, null, this.year, this.overview, this.posterPath, this.backdropPath, this.genre, this.language, null, this.link2, this.media.getPremium(), this.index, null, null, this.subtitle, this.season, this.episode, this.owner1.owner.adapter.streamExtra, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getHeader(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getUseragent(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(0).getDrm());
                Intent intent = new Intent(this.owner1.owner.adapter.context, EasyPlexMainPlayer.class);
                // The stream is read back from the shared field just written, so the extra carries
                // this click's stream.
                intent.putExtra("easyplex_media_key", this.owner1.owner.adapter.mediaStream);
                intent.putExtra("movie", this.media);
                this.owner1.owner.adapter.context.startActivity(intent);
            }
        }
