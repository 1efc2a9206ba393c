/*
 * Handles the choice of a stream from a list dialog, where which indexes the videos of the first
 * episode in the AdSource. Kind 0 serves the anime details screen and any other kind the series
 * details screen. Each path sends the chosen stream to an ad player when its host is supported, to
 * a bottom sheet of external players when settings enable them, or to the screen's own
 * startStream. The series path first opens embeds in EmbedActivity and then prefers a connected
 * cast session over local players.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import player.AdPlayer;

import app.ui.dialogs.EasyPlexClickListener;
import app.episodes.Episode;
import streams.StreamSource;
import ads.AdSource;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
   /**
    * Kind 0 expects owner to be an AnimeDetailsActivity.StreamObserver, and any other value a
    * SerieDetailsActivity.StreamObserver. A mismatch throws ClassCastException on click.
    */
   public final int kind;
   public final Object owner;
   public final AdSource episodes;
   public final History history;
   public final Media media;
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch(kind){
      case 0:{
  	         AnimeDetailsActivity.StreamObserver observer = (AnimeDetailsActivity.StreamObserver) owner;
  	         AnimeDetailsActivity adr = observer.outer;
  	         AdSource episodes = this.episodes;
  	         History history = this.history;
  	         Media movie = this.media;
  	         // A supported-hosts value of 1 routes the link through a new AdPlayer stored on the
  	         // activity. EpisodeListHolder, which carries the history, episodes and media, is set
  	         // as its callback before load is called.
  	         if ((((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1)) {
  	             adr.adPlayer = new AdPlayer(adr);
  	             AdPlayer adPlayer = adr.adPlayer;
  	            adPlayer.callback = new com.valsavex.ui.animes.EpisodeListHolder(observer, history, episodes, movie);
  	            adPlayer.load(((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getLink());
  	         }
  	        else if (adr.settingsManager.getSettings().getExternalPlayers() == 1) {
  	        					
  	        					// With external players enabled, a bottom stream dialog is built
  	        					// at full width and height with bottom gravity. Its VLC, MX Player
  	        					// and easyplexPlayer rows each get a listener holding the observer
  	        					// and this dialog, and the first two also get the chosen index.
  	        					Dialog dialog1 = new Dialog(adr);
  	        					WindowManager.LayoutParams lp2 = android.support.v4.media.a_2.e(0,
  	        							com.appnext.core.webview.b_2.a(dialog1, 1, R.layout.dialog_bottom_stream, false));
  	        					android.support.v4.media.b_2.o(dialog1, lp2);
  	        					lp2.gravity = Gravity.BOTTOM;
  	        					lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
  	        					lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
  	        					LinearLayout vlc = dialog1.findViewById(R.id.vlc);
  	        					LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
  	        					LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
  	        					vlc.setOnClickListener(new StreamOptionClickListener2(observer, episodes, which, dialog1, 0));
  	        					mxPlayer.setOnClickListener(new MxPlayerClickListener(observer, episodes, which, dialog1,0));
  	        					easyplexPlayer.setOnClickListener(new ExternalPlayerClickListener2(observer, history, episodes, movie, dialog1,0));
  	        					dialog1.show();
  	        					dialog1.getWindow().setAttributes(lp2);
  	        					// The close button is wired to CloseDialogListener with the same
  	        					// dialog.
  	        					dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1,0));
  	        					dialog1.show();
  	        					dialog1.getWindow().setAttributes(lp2);
  	        }
  	        else 
  	         AnimeDetailsActivity.startStream(adr, history, episodes, movie);
  	         break;
  	      }
  	      default:{
  		    SerieDetailsActivity.StreamObserver observer = (SerieDetailsActivity.StreamObserver) owner;
  		    SerieDetailsActivity sdr = observer.outer;
  	         AdSource episodes = this.episodes;
  	         History history = this.history;
  	         Media movie = this.media;
  	         // The series path checks in this order: embed flag, supported host, connected cast
  	         // session, external players setting, and finally startStream. The first match wins.
  	         if ((((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1)) {
  	            // The chosen link is passed to EmbedActivity under the extra key link.
  	            Intent intent = new Intent(sdr, EmbedActivity.class);
  	            intent.putExtra("link", ((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getLink());
  	            sdr.startActivity(intent);
  	         }
  	        else if ((((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getSupportedHosts() == 1)) {
  	             // This is the same AdPlayer route as the anime path, except that
  	             // SerieQualitiesCallback takes the episodes before the history.
  	             sdr.adPlayer = new AdPlayer(sdr);
  	             AdPlayer adPlayer = sdr.adPlayer;
  	            adPlayer.callback = new app.listeners.SerieQualitiesCallback(observer, episodes, history, movie);
  	            adPlayer.load(((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getLink());
  	         }
  	        else {
  	        	Session session = sdr.castSession;
  	        	// When a cast session is connected, the link goes to the observer's startCast
  	        	// together with the episodes, and no local player is offered.
  	        	if (session != null && session.isConnected()) {
  	        					observer.startCast(episodes, ((StreamSource)((Episode)episodes.getEpisodes().get(0)).getVideos().get(which)).getLink());
  	         }
  	        else if (sdr.settingsManager.getSettings().getExternalPlayers() == 1) {

  	        					// This is the same bottom dialog as the anime path, but VLC uses
  	        					// VlcDialogClickListener, easyplexPlayer uses
  	        					// EasyPlexClickListener with kind 2, and close uses
  	        					// DismissClickListener with kind 7.
  	        					Dialog dialog1 = new Dialog(sdr);
  	        					WindowManager.LayoutParams lp2 = android.support.v4.media.a_2.e(0,
  	        							com.appnext.core.webview.b_2.a(dialog1, 1, R.layout.dialog_bottom_stream, false));
  	        					android.support.v4.media.b_2.o(dialog1, lp2);
  	        					lp2.gravity = Gravity.BOTTOM;
  	        					lp2.width = WindowManager.LayoutParams.MATCH_PARENT;
  	        					lp2.height = WindowManager.LayoutParams.MATCH_PARENT;
  	        					LinearLayout vlc = dialog1.findViewById(R.id.vlc);
  	        					LinearLayout mxPlayer = dialog1.findViewById(R.id.mxPlayer);
  	        					LinearLayout easyplexPlayer = dialog1.findViewById(R.id.easyplexPlayer);
  	        					vlc.setOnClickListener(new VlcDialogClickListener(observer, episodes, which, dialog1,0));
  	        					mxPlayer.setOnClickListener(new MxPlayerClickListener(observer, episodes, which, dialog1,0));
  	        					easyplexPlayer.setOnClickListener(new EasyPlexClickListener(observer, history, episodes, movie, dialog1,2));
  	        					dialog1.show();
  	        					dialog1.getWindow().setAttributes(lp2);
  	        					dialog1.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog1,7));
  	        					dialog1.show();
  	        					dialog1.getWindow().setAttributes(lp2);
  	        }
  	        else 
  	         SerieDetailsActivity.startStream(sdr, history, episodes, movie);
  	        }
  	         break;
  	      }
      } 
   }
   
   /**
    * The int becomes kind, and obj2 becomes the owner, whose runtime type must match that kind.
    */
   public StreamChoiceListener(Object obj2, AdSource episodes, History history, Media movie, int i) {
	   this.kind = i;
	   this.owner = obj2;
	   this.episodes = episodes;
	   this.history = history;
	   this.media = movie;
   }
}
