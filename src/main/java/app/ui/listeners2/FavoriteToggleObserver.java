/*
 * Reacts to a media lookup by toggling whether one featured item is a favorite on a details
 * screen. With online favorites set to 1 and a signed-in user, it calls the remote add or remove
 * endpoint and tracks the state in screen.isFavorite. Otherwise it asks the local media repository
 * whether the item is stored and runs a background add or remove action. In both cases the button
 * icon changes at once, without waiting for the request to finish.
 */
package app.ui.listeners2;

import android.widget.Toast;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.featureds.Featured;

import org.jetbrains.annotations.NotNull;

import actions.FavoriteRunnable;
import app.main.Dialogs;
import bk.ActionCompletable;
import disposables.SubscriptionHandle;
import logging.AppLogger;
import mainthread.UiSchedulers;
import observers.ResultObserver;
import schedulers.WorkSchedulers;

public final class FavoriteToggleObserver implements ResultObserver {
   public final MediaListAdapter.DetailsScreen screen;
   public final Featured featured;

   public FavoriteToggleObserver(MediaListAdapter.DetailsScreen screen, Featured featured) {
      this.screen = screen;
      this.featured = featured;
   }

   @Override
   public final void onSuccess(Object result) {
      // The lookup result must be a Media, or this cast throws ClassCastException.
      Media media = (Media)result;
      if (this.screen.adapter.settingsManager.getSettings().getFavoritesOnline() == 1 && this.screen.adapter.authManager.getUser().getId() != null) {
         // Favorites are kept on the server for signed-in users
         if (this.screen.isFavorite) {
            // The removal runs on the io scheduler, and FavoriteRemovedObserver gets its outcome
            // on the main thread. The icon below is switched before that outcome arrives.
            this.screen.adapter.mediaListRepository.api.removeFavorite(String.valueOf(this.featured.getId())).subscribeOn(WorkSchedulers.io).observeOn(UiSchedulers.main()).subscribe(new FavoriteRemovedObserver(this));
            this.screen.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
         } else {
            Object[] args = new Object[0];
            AppLogger.logger.d("Adicionado aos favoritos", args);
            this.screen.adapter.mediaListRepository.api.addToFavorites(String.valueOf(this.featured.getId())).subscribeOn(WorkSchedulers.io).observeOn(UiSchedulers.main()).subscribe(new FavoriteAddedObserver(this));
            this.screen.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
         }
         // Flipped as soon as a request is sent, so the next tap here takes the opposite branch.
         this.screen.isFavorite = !this.screen.isFavorite;
      } else {
         Object[] args;
         // The local branch reads the stored state and leaves screen.isFavorite untouched. When
         // isWatched returns true, the item counts as a favorite and is removed.
         if (this.screen.adapter.mediaRepository.isWatched(Integer.parseInt(String.valueOf(this.featured.getId())))) {
            args = new Object[0];
            AppLogger.logger.d("Removido dos favoritos", args);
            // The action is added to the adapter's disposables so it can be disposed with them.
            // subscribe() takes no callbacks, so the icon and toast below do not depend on its
            // result.
            this.screen.adapter.disposables.add((new ActionCompletable(new com.google.android.exoplayer2.analytics.a0_2(this, media, 4))).subscribeOn(WorkSchedulers.background).subscribe());
            this.screen.binding.addToFavorite.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(this.screen.adapter.context, "Removido dos favoritos", Toast.LENGTH_SHORT).show();
         } else {
            args = new Object[0];
            AppLogger.logger.d("Adicionado aos favoritos", args);
            this.screen.adapter.disposables.add((new ActionCompletable(new FavoriteRunnable(this, media, 5))).subscribeOn(WorkSchedulers.background).subscribe());
            this.screen.binding.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
            Toast.makeText(this.screen.adapter.context, "Adicionado aos favoritos", Toast.LENGTH_SHORT).show();
         }
      }

   }

   @Override
   public final void onError(Throwable throwable) {
      // A failed lookup only shows the no-stream dialog; neither the icon nor the favorite state
      // changes.
      Dialogs.showNoStreamDialog(this.screen.adapter.context);
   }

   @Override
   public final void onSubscribe(@NotNull SubscriptionHandle handle) {
   }

   @Override
   public final void onComplete() {
   }
}
