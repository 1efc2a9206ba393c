/*
 * Handles a tap in a details screen's stream-source list, where which is the index of the tapped
 * source. Type 0 takes its sources and metadata from the first episode of the first season; any
 * other type uses media.getVideos(). Both branches try routes in a fixed order: embed page, host
 * resolution, an active cast session, the player-choice dialog when that setting is 1, and finally
 * direct playback. The default branch also copies a source's token and app name into ApiConfig
 * statics before playing.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;

import app.main.ApiConfig;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.VlcDialogClickListener;
import app.episodes.Episode;
import streams.StreamSource;
import app.model.media.MediaLinkBuilder;
import player.AdPlayer;
import app.ui.listeners.MxPlayerClickListener;

public final class StreamOptionClickListener2 implements DialogInterface.OnClickListener {
   /**
    * Chooses the branch in onClick: 0 for the first episode's sources, any other value for the
    * media's own video list.
    */
   public final int type;
   public final MediaListAdapter.DetailsScreen screen;
   public final Media media;
   public final CastSession castSession;

   public StreamOptionClickListener2(MediaListAdapter.DetailsScreen screen, Media media, CastSession castSession, int type) {
      this.type = type;
      this.screen = screen;
      this.media = media;
      this.castSession = castSession;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      switch(this.type) {
      case 0: {
         MediaListAdapter.DetailsScreen screen = this.screen;
         Media media = this.media;
         CastSession session = this.castSession;
         // Every value below comes from season 0, episode 0. The media needs at least one season
         // holding at least one episode for these get(0) calls.
         String seasonId = String.valueOf(media.getSeasons().get(0).getId());
         Integer episodeId = com.appnext.ads.fullscreen.k_2.b((Episode)media.getSeasons().get(0).getEpisodes().get(0));
         String episodeName = ((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getName();
         String tmdbId = String.valueOf(((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getTmdbId());
         String seasonNumber = media.getSeasons().get(0).getSeasonNumber();
         // seasonName also receives the season number, so both hold the same string.
         String seasonName = media.getSeasons().get(0).getSeasonNumber();
         String episodeTmdbId = String.valueOf(((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getTmdbId());
         String stillPath = ((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getStillPath();
         // The prefix is "S0" when the season number string has fewer than two characters, as with
         // "3", and "S" otherwise, as with "12". The episode number, " : " and the episode name
         // are appended after it.
         StringBuilder titleBuilder = androidx.activity.result.d_2.f(String.valueOf(seasonNumber).length() < 2 ? "S0" : "S", seasonNumber, "E");
         titleBuilder.append(((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getEpisodeNumber());
         titleBuilder.append(" : ");
         titleBuilder.append(((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getName());
         String title = titleBuilder.toString();
         String backdropPath = media.getBackdropPath();
         Integer hasRecap = ((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getHasRecap();
         Integer skipRecapStart = ((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getSkipRecapStart();
         // getVoteAverage must return a numeric string; Float.parseFloat throws on null or on text
         // such as "N/A".
         float voteAverage = Float.parseFloat(((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVoteAverage());

         // Each pass overwrites genreName, so the last genre wins: Action then Drama leaves
         // "Drama". With no genres, the earlier value stays.
         for (Genre genre : media.getGenres()) {
            screen.adapter.genreName = genre.getName();
         }

         // which must be a valid index into this episode's video list, so the dialog's items have
         // to follow that list's order. Embed is checked first, so an embed source opens
         // EmbedActivity even when a cast session is connected.
         if (((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(screen.adapter.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getLink());
            screen.adapter.context.startActivity(intent);
         } else if (((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1) {
            // Each host-resolved tap replaces the adapter's previous AdPlayer with a new one.
            screen.adapter.adPlayer = new AdPlayer(screen.adapter.context);
            // The API key is set only when hosts config exists and the settings check on this line
            // returns false. Otherwise the static key keeps whatever value it already had.
            if (screen.adapter.settingsManager.getSettings().getHostsConfig() != null && !com.applovin.impl.sdk.c.f_2.h(screen.adapter.settingsManager)) {
               AdPlayer.apiKey = androidx.activity.result.d_2.e(screen.adapter.settingsManager, screen.adapter.adPlayer);
            }

            // The server URL and key are static on AdPlayer, so they are shared by every instance
            // and must be set before load.
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            AdPlayer player = screen.adapter.adPlayer;
            // The callback is attached before load so the loaded qualities reach
            // QualitySelectionCallback, which receives which right after media.
            player.callback = new QualitySelectionCallback(screen, session, media, which, title, stillPath, episodeId, seasonNumber, episodeTmdbId, seasonId, episodeName, seasonName, tmdbId, backdropPath, hasRecap, skipRecapStart, voteAverage);
            player.load(((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getLink());
         } else if (session != null && session.isConnected()) {
            // Casting sends the chosen source's link together with the first episode.
            screen.castEpisode((Episode)media.getSeasons().get(0).getEpisodes().get(0), session, ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getLink(), media);
         } else if (screen.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(screen.adapter.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            // Uses the same bottom-anchored, full-size layout as the other chooser dialogs; the
            // close button uses DialogDismissListener.
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlcView = (LinearLayout)dialog.findViewById(R.id.vlc);
            View mxPlayerView = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            View easyplexView = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            View webCastView = (LinearLayout)dialog.findViewById(R.id.webCast);
            // In this branch each row's listener receives which rather than a resolved link.
            vlcView.setOnClickListener(new StreamActionClickListener(screen, media, which, dialog, 0));
            mxPlayerView.setOnClickListener(new MxPlayerClickListener(screen, media, which, dialog, 0));
            webCastView.setOnClickListener(new VlcDialogClickListener(screen, media, which, dialog, 2));
            easyplexView.setOnClickListener(new AnimeStreamClickListener(screen, media, which, title, stillPath, episodeId, seasonNumber, episodeTmdbId, seasonId, episodeName, seasonName, tmdbId, backdropPath, hasRecap, skipRecapStart, voteAverage, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // Server, link, hls, header, user agent and drm all come from the chosen source. The
            // fourth argument is the literal "anime", and the model replaces the adapter's stored
            // one before launch.
            screen.adapter.mediaModel = MediaLinkBuilder.build(media.getId(), null, ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getServer(), "anime", title, ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getLink(), stillPath, null, episodeId, seasonNumber, episodeTmdbId, seasonId, episodeName, seasonName, null, tmdbId, media.getExternalId(), ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getHls(), null, null, backdropPath, hasRecap, skipRecapStart, screen.adapter.genreName, media.getPosterPath(), voteAverage, ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getHeader(), ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getUserAgent(), ((StreamSource)((Episode)media.getSeasons().get(0).getEpisodes().get(0)).getVideos().get(which)).getDrm());
            Intent intent = new Intent(screen.adapter.context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", screen.adapter.mediaModel);
            intent.putExtra("movie", media);
            screen.adapter.context.startActivity(intent);
         }
         // Returns without dismissing dialogInterface; only the default branch dismisses it
         // explicitly.
         return;
      }
      default: {
         MediaListAdapter.DetailsScreen screen = this.screen;
         Media media = this.media;
         CastSession session = this.castSession;
         // Token and app name are copied into ApiConfig statics only when non-null and non-empty.
         // A source without them leaves the values from an earlier choice in place.
         if (media.getVideos().get(which).getToken() != null && !media.getVideos().get(which).getToken().isEmpty()) {
            ApiConfig.pendingToken = media.getVideos().get(which).getToken();
         }

         if (media.getVideos().get(which).getAppName() != null && !media.getVideos().get(which).getAppName().isEmpty()) {
            ApiConfig.appName = media.getVideos().get(which).getAppName();
         }

         // The embed and host checks follow the same order as in the first-episode branch.
         if (media.getVideos().get(which).getEmbed() == 1) {
            Intent intent = new Intent(screen.adapter.context, EmbedActivity.class);
            intent.putExtra("link", media.getVideos().get(which).getLink());
            screen.adapter.context.startActivity(intent);
            dialogInterface.dismiss();
         } else if (media.getVideos().get(which).getSupportedHosts() == 1) {
            // Host resolution goes to the screen, which gets the index and the source instead of
            // an AdPlayer built here.
            screen.resolveStream(media, which, media.getVideos().get(which));
         } else if (session != null && session.isConnected()) {
            // Casting uses the source's link as given.
            screen.castStream(media, session, media.getVideos().get(which).getLink());
         } else if (screen.adapter.settingsManager.getSettings().getPlayerChooser() == 1) {
            // Let the user pick the player from a bottom dialog
            Dialog dialog = new Dialog(screen.adapter.context);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            View vlcView = (LinearLayout)dialog.findViewById(R.id.vlc);
            View mxPlayerView = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
            View easyplexView = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
            View webCastView = (LinearLayout)dialog.findViewById(R.id.webCast);
            vlcView.setOnClickListener(new QualityClickListener(screen, media, which, dialog, 1));
            mxPlayerView.setOnClickListener(new SourceClickListener(screen, media, which, dialog, 1));
            webCastView.setOnClickListener(new StreamActionClickListener(screen, media, which, dialog, 2));
            easyplexView.setOnClickListener(new MxPlayerClickListener(screen, media, which, dialog, 1));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 7));
            dialog.show();
            dialog.getWindow().setAttributes(params);
         } else {
            // This is the fallback when no embed, host, cast or chooser route applies.
            screen.playStream(media, which, media.getVideos().get(which).getLink());
         }

         // Runs after every default-branch route, so the source list closes whichever route was
         // taken.
         dialogInterface.dismiss();
      }
      }

   }
}
