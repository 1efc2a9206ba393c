/*
 * Sets the details screen's isFavorite flag and its add-to-favourite button image from a
 * FavoriteState delivered by an RxJava source. Errors, subscription and completion are ignored, so
 * after a failed request the flag and icon keep their previous values.
 */
package app.ui.listeners2;

import com.valsavex.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;
import favorites.FavoriteState;
import io.reactivex.rxjava3.core.Observer;

/**
 * Keeps the card's favourite flag and the button icon in step with a status response.
 */
public final class FavoriteStatusObserver implements Observer {
 
     final MediaListAdapter.DetailsScreen holder;

 
     public FavoriteStatusObserver(
             MediaListAdapter.DetailsScreen detailsScreen
     ) {
         this.holder = detailsScreen;
     }

     @Override
     public void onNext(@NotNull Object t) {
         // Only status 1 counts as favourite; 0 or any other value clears the flag. The cast
         // throws if the item is not a FavoriteState.
         if (((FavoriteState) t).getStatus() == 1) {
             holder.isFavorite = true;
             holder.views.addToFavorite.setImageResource(R.drawable.ic_in_favorite);
         } else {
             holder.isFavorite = false;
             holder.views.addToFavorite.setImageResource(R.drawable.add_from_queue);
         }
     }

     @Override
     public void onError(@NotNull Throwable e) {
     }

     @Override
     public void onSubscribe(@NotNull Disposable d) {
     }

     @Override
     public void onComplete() {
     }

 }
