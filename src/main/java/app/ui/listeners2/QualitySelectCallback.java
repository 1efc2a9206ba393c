/*
 * Receives the result of loading a hosted stream's qualities and starts playback of the screen's
 * first episode. With several qualities it shows a picker, and PlayerOptionClickListener handles
 * the choice. With one quality it plays the first entry: it casts when a session is connected,
 * offers a bottom player-choice dialog when the player-chooser setting is 1, and otherwise opens
 * the built-in player directly. The constructor arguments are the episode's playback details,
 * passed on unchanged to those listeners or to the media model.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;

import app.ui.dialogs.DialogActionListener;
import listeners.DialogWebCastClickListener;
import app.ui.listeners.MenuDismissListener;
import app.ui.listeners.PlayerChoiceClickListener;
import app.episodes.Episode;
import app.model.media.MediaLinkBuilder;
import quality.QualityOption;
import player.AdPlayer;

public final class QualitySelectCallback implements AdPlayer.LoadCallback {
   public final MediaListAdapter.DetailsScreen screen;
   /**
    * The constructor sets this to the same screen reference as screen.
    */
   public final MediaListAdapter.DetailsScreen this$1;
   public final CastSession castSession;
   public final Media media;
   public final String server;
   public final String title;
   /**
    * Only the quality picker's listener receives this; the single-quality paths do not use it.
    */
   public final int position;
   public final String stillPath;
   public final Integer episodeId;
   public final String seasonNumber;
   public final String episodeTmdbId;
   public final String seasonId;
   public final String episodeName;
   public final String seasonName;
   public final String tmdbId;
   public final int hls;
   public final String backdropPath;
   public final Integer hasRecap;
   public final Integer skipRecapStart;
   public final float voteAverage;
   public final String header;
   public final String userAgent;
   public final int drm;

   public QualitySelectCallback(MediaListAdapter.DetailsScreen screen, CastSession castSession, Media media, String server, String title, int position, String stillPath, Integer episodeId, String seasonNumber, String episodeTmdbId, String seasonId, String episodeName, String seasonName, String tmdbId, int hls, String backdropPath, Integer hasRecap, Integer skipRecapStart, float voteAverage, String header, String userAgent, int drm) {
      this.screen = screen;
      this.this$1 = screen;
      this.castSession = castSession;
      this.media = media;
      this.server = server;
      this.title = title;
      this.position = position;
      this.stillPath = stillPath;
      this.episodeId = episodeId;
      this.seasonNumber = seasonNumber;
      this.episodeTmdbId = episodeTmdbId;
      this.seasonId = seasonId;
      this.episodeName = episodeName;
      this.seasonName = seasonName;
      this.tmdbId = tmdbId;
      this.hls = hls;
      this.backdropPath = backdropPath;
      this.hasRecap = hasRecap;
      this.skipRecapStart = skipRecapStart;
      this.voteAverage = voteAverage;
      this.header = header;
      this.userAgent = userAgent;
      this.drm = drm;
   }

   @Override
   public final void onLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
      // multipleQualities decides between asking the user and playing qualities.get(0) straight
      // away.
      if (multipleQualities) {
         if (qualities != null) {
            // Holds one label per quality, in list order, so the picker's item index matches the
            // index into qualities. For example, labels 720p and 1080p become items 0 and 1.
            CharSequence[] names = new CharSequence[qualities.size()];

            for(int index = 0; index < qualities.size(); ++index) {
               names[index] = qualities.get(index).label;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(this.screen.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(this.screen.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(names, new PlayerOptionClickListener(this, this.castSession, this.media, qualities, this.server, "1", this.title, this.position, this.stillPath, this.episodeId, this.seasonNumber, this.episodeTmdbId, this.seasonId, this.episodeName, this.seasonName, this.tmdbId, this.hls, this.backdropPath, this.hasRecap, this.skipRecapStart, this.voteAverage, this.header, this.userAgent, this.drm));
            builder.show();
         } else {
            // A multi-quality result with no list only shows a short toast, and no player starts.
            Toast.makeText(this.screen.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
         }
      } else {
         Session session = this.castSession;
         // A session that is non-null but not connected falls through to the player settings
         // below.
         if (session != null && session.isConnected()) {
            // Casting uses entry 0, like the built-in player below. `qualities` must be non-null
            // and hold at least one entry.
            this.screen.castEpisode((Episode)this.media.getSeasons().get(0).getEpisodes().get(0), this.castSession, qualities.get(0).url, this.media);
         } else if (this.screen.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(this.screen.adapter.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom and
            // its width and height match the parent.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            // The four rows come from dialog_bottom_stream. Each row hands qualities, media and
            // the dialog itself to its own listener.
            View vlcView = (LinearLayout)dialog.findViewById(R.id.vlc);
            View mxPlayerView = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            View easyplexView = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            View webCastView = (LinearLayout)dialog.findViewById(R.id.webCast);
            vlcView.setOnClickListener(new DialogActionListener(this, qualities, this.media, dialog, 3));
            mxPlayerView.setOnClickListener(new PlayerChoiceClickListener(this, qualities, this.media, dialog, 3));
            // The web-cast row gets index 0, the same first quality the other single-quality paths
            // use.
            webCastView.setOnClickListener(new DialogWebCastClickListener(this, qualities, 0, this.media, dialog, 1));
            easyplexView.setOnClickListener(new MediaPlayerClickListener(this, this.media, this.server, "1", this.title, qualities, this.stillPath, this.episodeId, this.seasonNumber, this.episodeTmdbId, this.seasonId, this.episodeName, this.seasonName, this.tmdbId, this.hls, this.backdropPath, this.hasRecap, this.skipRecapStart, this.voteAverage, this.header, this.userAgent, this.drm, dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // The model is written to the shared adapter field before it goes into the intent,
            // replacing any earlier value. The literal "1" fills the argument after server, where
            // StreamOptionClickListener2 passes "anime" to the same builder.
            this.screen.adapter.mediaModel = MediaLinkBuilder.build(this.media.getId(), null, this.server, "1", this.title, qualities.get(0).url, this.stillPath, null, this.episodeId, this.seasonNumber, this.episodeTmdbId, this.seasonId, this.episodeName, this.seasonName, null, this.tmdbId, this.media.getExternalId(), this.hls, null, this.media.getOriginalName(), this.backdropPath, this.hasRecap, this.skipRecapStart, this.screen.adapter.genreName, this.media.getPosterPath(), this.voteAverage, this.header, this.userAgent, this.drm);
            Intent intent = new Intent(this.screen.adapter.context, EasyPlexMainPlayer.class);
            // The player activity receives the built model under easyplex_media_key and the raw
            // Media under movie.
            intent.putExtra("easyplex_media_key", this.screen.adapter.mediaModel);
            intent.putExtra("movie", this.media);
            this.screen.adapter.context.startActivity(intent);
         }
      }

   }

   @Override
   public final void onError() {
      // A load failure only shows a short Error toast; no dialog or player opens.
      Toast.makeText(this.screen.adapter.context, "Error", Toast.LENGTH_SHORT).show();
   }
}
