/*
 * Receives the result of loading quality options for an anime video and routes playback. With msg
 * true, it lists the option labels in a dialog whose taps go to CastPlaybackClickListener. With
 * msg false, it casts the first option when a Cast session is connected. Otherwise it shows a
 * bottom sheet of player choices when the server setting allows it, or else builds the stream from
 * the first option and opens the player activity directly. Captured metadata is forwarded to
 * whichever listener or builder runs.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.dialogs.DialogActionListener;
import player.AdPlayer;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.PlayerChoiceClickListener;
import quality.QualityOption;
import app.model.media.MediaLinkBuilder;

        /**
         * The instance passes itself to each listener it builds: the quality click, the player
         * rows and the player choice row.
         */
        public final class QualitySelectionCallback implements AdPlayer.LoadCallback {
            public final MediaListAdapter.DetailsScreen owner;
            // The same row, under the name the player rows read it by (StreamPlayClickListener).
            public final MediaListAdapter.DetailsScreen detailsScreen;
            /**
             * This is the index of the video in the first episode's list; on the direct-play path
             * it supplies the server, HLS flag and stream headers.
             */
            public final int index;
            public final String LabelName;
            /**
             * This may be null; onLoaded checks it before testing the connection.
             */
            public final CastSession castSession;
            public final Integer year;
            public final String language;
            public final String posterPath;
            public final String backdropPath;
            public final String genre;
            public final Media media;
            public final String quality;
            public final String server;
            public final String host;
            public final String overview;
            public final Integer season;
            public final Integer episode;
            public final float rating;

            public QualitySelectionCallback(MediaListAdapter.DetailsScreen owner, CastSession castSession, Media media, int index, String LabelName, String overview, Integer year, String language, String posterPath, String backdropPath, String genre, String quality, String server, String host, Integer season, Integer episode, float rating) {
                this.owner = owner;
                this.detailsScreen = owner;
                this.castSession = castSession;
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
                this.server = server;
                this.host = host;
                this.season = season;
                this.episode = episode;
                this.rating = rating;
            }

            @Override
            public void onLoaded(ArrayList<QualityOption> qualities, boolean msg) {
                // msg selects between letting the user pick a quality (true) and using the first
                // option automatically (false).
                if (msg) {
                   if (qualities != null) {

                        // Labels are copied index for index, so three options give a three-entry
                        // array, and dialog row i shows the label of qualities.get(i).
                        CharSequence[] c = new CharSequence[qualities.size()];
                        for (int i = 0; i < qualities.size(); i++) {
                            c[i] = qualities.get(i).label;
                        }
                        AlertDialog.Builder downloadterDialog = new AlertDialog.Builder(this.owner.adapter.context, R.style.MyAlertDialogTheme);
                        downloadterDialog.setTitle(this.owner.adapter.context.getString(R.string.select_qualities));
                        downloadterDialog.setCancelable(true);
                        // The full option list goes to the click listener along with the "anime"
                        // tag and every captured value.
                        downloadterDialog.setItems(c, new CastPlaybackClickListener(this, this.castSession, this.media, qualities, this.index, "anime", this.LabelName, this.overview, this.year, this.language, this.posterPath, this.backdropPath, this.genre, this.quality, this.server, this.host, this.season, this.episode, this.rating));
                        downloadterDialog.show();
                    } else {
                        // A null list with msg true only shows a short toast; nothing plays.
                        Toast.makeText(this.owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This branch reads qualities.get(0), so it needs a non-null list with at
                    // least one option.
                    Session session = this.castSession;
                    if (session != null && session.isConnected()) {
                            // A connected Cast session takes priority over both the player choice
                            // sheet and the built-in player.
                            this.owner.startCasting(this.media.getSeasons().get(0).getEpisodes().get(0), this.castSession, qualities.get(0).url, this.media);
                    } else if (this.owner.adapter.settingsManager.getSettings().getEnablePlayerChoice() == 1) {
                            Dialog bottomDialog = new Dialog(this.owner.adapter.context);
                            int i2 = R.layout.dialog_bottom_stream;
                            android.view.Window layout = com.appnext.core.webview.b_2.a(bottomDialog, 1, i2, false);
                            WindowManager.LayoutParams mLayoutParams = android.support.v4.media.a_2.e(0, layout);
                            android.support.v4.media.b_2.o(bottomDialog, mLayoutParams);
                            // The sheet is anchored at the bottom and sized MATCH_PARENT (-1) in
                            // both dimensions.
                            mLayoutParams.gravity = Gravity.BOTTOM;
                            mLayoutParams.width = -1;
                            mLayoutParams.height = -1;
                            // Each player row gets its own listener, built around this callback,
                            // the options and the dialog.
                            bottomDialog.findViewById(R.id.vlc).setOnClickListener(new VlcClickListener(this, qualities, 0, this.media, bottomDialog, 0));
                            bottomDialog.findViewById(R.id.mxPlayer).setOnClickListener(new DialogActionListener(this, qualities, this.media, bottomDialog, 2));
                            bottomDialog.findViewById(R.id.webCast).setOnClickListener(new PlayerChoiceClickListener(this, qualities, this.media, bottomDialog, 2));
                            bottomDialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new PlayerClickListener(this, this.media, this.index, "anime", this.LabelName, qualities, this.overview, this.year, this.language, this.posterPath, this.backdropPath, this.genre, this.quality, this.server, this.host, this.season, this.episode, this.rating, bottomDialog));
                            bottomDialog.show();
                            bottomDialog.getWindow().setAttributes(mLayoutParams);
                            bottomDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(bottomDialog, 5));
                            bottomDialog.show();
                            bottomDialog.getWindow().setAttributes(mLayoutParams);
                    } else {
                        // The server, HLS flag, header, user agent and DRM come from the video at
                        // index in the first episode of the first season, while the URL is the
                        // first quality option's. The shared adapter field receives the result
                        // before the intent reads it.
                        this.owner.adapter.mediaStream = MediaLinkBuilder.build(this.media.getId(), null, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getServer(), "anime", this.LabelName, qualities.get(0).url, this.overview, null, this.year, this.language, this.posterPath, this.backdropPath, this.genre, this.quality, null, this.server, this.media.getPremium(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHls(), null, null, this.host, this.season, this.episode, this.owner.adapter.streamExtra, this.media.getName(), this.rating, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getHeader(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getUseragent(), this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getDrm());
                        Intent intent = new Intent(this.owner.adapter.context, EasyPlexMainPlayer.class);
                        intent.putExtra("easyplex_media_key", this.owner.adapter.mediaStream);
                        intent.putExtra("movie", this.media);
                        this.owner.adapter.context.startActivity(intent);
                    }
                }
            }

            @Override
            public void onError() {
                // A load failure ends with a short "Error" toast and no playback or dialog.
                Toast.makeText(this.owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
            }
        }
