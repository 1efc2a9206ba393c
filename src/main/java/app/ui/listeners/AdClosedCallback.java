/*
 * Handles an AppNext ad being closed by resuming what the ad interrupted: it either reloads the
 * episode's stream through the owning dialog handler or starts a download of the episode. The
 * choice and its arguments are fixed at construction.
 */
package app.ui.listeners;

import com.appnext.core.callbacks.OnAdClosed;

import app.episodes.Episode;

public final class AdClosedCallback implements OnAdClosed {
   public final StreamAdHelper.AdDialogHandler owner;
   public final boolean refresh;
   public final Episode item;
   public final int position;
   @Override
   public final void onAdClosed() {
      StreamAdHelper.AdDialogHandler handler = this.owner;
      boolean shouldRefresh = this.refresh;
      Episode episode = this.item;
      int pos = this.position;
      // The refresh flag picks the branch, and position is passed on only when the stream is
      // reloaded.
      if (shouldRefresh) {
         handler.loadEpisodeStream(episode, pos);
      }
      else {
         StreamAdHelper.startDownload(handler.outer, episode);
      }

   }
   
   public AdClosedCallback(StreamAdHelper.AdDialogHandler owner, boolean refresh, Episode item, int position) {
      super();
      this.owner = owner;
      this.refresh = refresh;
      this.item = item;
      this.position = position;
   }
}
