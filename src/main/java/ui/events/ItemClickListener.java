/*
 * A single click handler shared by comment rows, media lists, favourites, streams and the movie
 * details screen. The integer action code fixed at construction decides what onClick does. On each
 * click, owner and item are cast to the types that action expects. Actions open popups or dialogs,
 * start detail activities, toggle the watchlist, start a stream, or fetch details in the
 * background and pass results to observer classes. A code that does not match the owner's and
 * item's real types fails with a ClassCastException only when the click happens.
 */
package ui.events;

import app.ui.listeners2.GenreAdapter;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.MediaAdapter2;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MovieAdapter;
import app.ui.listeners2.TrailerObserver;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActionObserver;
import app.ui.listeners.DismissDialogClickListener;

import cast.CastSessionManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.j_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.data.model.networks.Network;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import comments.Comment;

import reactive.Observable2;


import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteStreamingAdapter;
import app.favourites.SeriesOpenObserver;
import app.favourites.StreamingDetailsObserver;

import logging.AppLogger;

import mainthread.UiSchedulers;

import ui.browse.NetworksAdapter;

import popup.PopupMenuClickListener;

import schedulers.BackgroundSchedulers;

import streaming.StreamAdapter;

import streams.StreamSource;

import app.main.AppUtils;

import app.details.WatchlistAddCallback;
import app.details.WatchlistRemoveCallback;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Codes: 0 opens the comment menu, 1 is a featured item, 2 opens series details, 3 and 4 open
     * movie details, 5 opens a network dialog, 6 toggles the watchlist and 7 starts a stream. 8 is
     * a favourite series, and any other value is treated as a favourite streaming row.
     */
    public final int clickAction;
    public final Object owner;
    public final Object item;

    public ItemClickListener(Object instance, Object data, int action) {
        this.clickAction = action;
        this.owner = instance;
        this.item = data;
    }

    @Override
    public void onClick(View v) {

        switch (clickAction) {
            case 0: {
                final CommentAdapter.CommentViewHolder instance = (CommentAdapter.CommentViewHolder) owner;
                // The comment is cast before the local MenuItem named item shadows the field
                // below.
                final Comment commentData = (Comment) item;
                PopupMenu popupMenu = new PopupMenu(v.getContext(), v);
                popupMenu.inflate(R.menu.comment_item_popup);
                MenuItem item = popupMenu.getMenu().findItem(R.id.delete_menu);
                // Delete is shown only when the current user's id equals the comment's author id;
                // getId() must not return null or this line throws.
                item.setVisible(instance.getAdapter().repository.getUser().getId().equals(commentData.getUserId()));

                // Choosing a menu entry goes to PopupMenuClickListener with action 3, which gets
                // the same holder and comment.
                popupMenu.setOnMenuItemClickListener(new PopupMenuClickListener(instance, commentData, 3));

                popupMenu.show();
                break;
            }
            case 1: {
                final MediaListAdapter.DetailsScreen instance = (MediaListAdapter.DetailsScreen) owner;
                final Featured trendingMoviesResult = (Featured) item;
                // The featured id is sent as a string, and the lookup is subscribed on the IO
                // scheduler. The result goes through CastSessionManager.observeOnMain before
                // TrailerObserver receives it.
                CastSessionManager.observeOnMain(instance.outer.repository.fetchMediaById(String.valueOf(trendingMoviesResult.getId()))
                        .subscribeOn(BackgroundSchedulers.IO))
                        .subscribe(new TrailerObserver(instance));
                break;
            }
            case 2: {
                final MediaAdapter2.MediaViewHolder instance = (MediaAdapter2.MediaViewHolder) owner;
                final Media data = (Media) item;
                Intent intent = new Intent(instance.outer.context, SerieDetailsActivity.class);
                // Uses the same "movie" extra key as the movie cases, even though the target here
                // is the series screen.
                intent.putExtra("movie", data);
                instance.outer.context.startActivity(intent);
                break;
            }
            case 3: {
                final MediaAdapter.MediaViewHolder instance = (MediaAdapter.MediaViewHolder) owner;
                final Media data = (Media) item;
                // Cases 3 and 4 open the same screen with the same extra; they differ only in the
                // holder type that supplies the context.
                Intent intent = new Intent(instance.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", data);
                instance.outer.context.startActivity(intent);
                break;
            }
            case 4: {
                final MovieAdapter.MovieViewHolder instance = (MovieAdapter.MovieViewHolder) owner;
                // this.item is needed because the local variable has the same name as the field.
                final Media item = (Media) this.item;

                Intent intent = new Intent(instance.outer.context, MovieDetailsActivity.class);
                intent.putExtra("movie", item);
                instance.outer.context.startActivity(intent);
                break;
            }
            case 5: {
                final NetworksAdapter.NetworkViewHolder instance = (NetworksAdapter.NetworkViewHolder) owner;
                final Network result = (Network) item;

                // A new GenreAdapter replaces the outer adapter's selection handler on every click
                // and takes its context and span count.
                instance.outer.selectionHandler = new GenreAdapter(instance.outer.context, instance.outer.spanCount);
                final Dialog dialog;
                dialog = new Dialog(instance.outer.context);
                WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_movies_by_genres, false));
                android.support.v4.media.b_2.o(dialog, layoutParams);
                // The window is pinned to the bottom and filled to the screen in both directions;
                // these params are applied after the dialog is shown.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

                RecyclerView recyclerView = dialog.findViewById(R.id.rv_movies_genres);

                TextView textMovieTitle = dialog.findViewById(R.id.movietitle);
                textMovieTitle.setText(result.getName());

                // The network id, as a string, is published to statusText; the LiveData observed
                // next is built from statusText.
                instance.outer.statusText.setValue(String.valueOf(result.getId()));

                final LiveData networkLiveData = b1_2.b(instance.outer.statusText, new j_2(instance.outer, 9));
                final ActionObserver networkObserver = new ActionObserver(instance, recyclerView, 2);
                networkLiveData.observe((BaseActivity) instance.outer.context, networkObserver);
                // The observer is tied to the activity's lifecycle, so it is removed on dismiss;
                // otherwise each reopening would add another observer.
                dialog.setOnDismissListener(d -> networkLiveData.removeObserver(networkObserver));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);

                // The close button dismisses the dialog through DismissDialogClickListener with
                // code 6.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog,6));

                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                break;
            }
            case 6: {
                MovieDetailsActivity ownerInstance = (MovieDetailsActivity) owner;
                final Media movie = (Media) item;

                // Server sync is used only when sync mode is 1 and an access token exists;
                // getToken() itself must not return null. In every other case the local favourites
                // store is used.
                if (ownerInstance.settingsManager.getSettings().getSyncMode() == 1 &&
                        ownerInstance.authManager.getToken().getAccessToken() != null) {
                    if (ownerInstance.inWatchlist) {
                        ownerInstance.repository.api.removeFavorite(movie.getId())
                                .subscribeOn(BackgroundSchedulers.IO)
                                .observeOn(UiSchedulers.mainThread())
                                .subscribe(new WatchlistRemoveCallback(ownerInstance));
                        // The flag and icon change at once, before the remove request replies;
                        // WatchlistRemoveCallback gets the result on the main thread.
                        ownerInstance.inWatchlist = false;
                        ownerInstance.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                    } else {
                        ownerInstance.repository.api.addToWatchlist(movie.getId())
                                .subscribeOn(BackgroundSchedulers.IO)
                                .observeOn(UiSchedulers.mainThread())
                                .subscribe(new WatchlistAddCallback(ownerInstance, movie));
                        // Same immediate update for adding, with WatchlistAddCallback receiving
                        // the response.
                        ownerInstance.inWatchlist = true;
                        ownerInstance.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                    }
                } else {
                    // The local lookup needs a numeric id: a non-numeric getId() throws
                    // NumberFormatException here.
                    if (ownerInstance.favoritesRepository.isWatched(Integer.parseInt(movie.getId()))) {
                        AppLogger.logger.d("Removido dos favoritos");

                        ownerInstance.viewModel.removeFavorite(movie);
                        ownerInstance.binding.favoriteButton.setImageResource(R.drawable.add_from_queue);
                        AppUtils.showMessage(ownerInstance.getApplicationContext(), ownerInstance.getString(R.string.removed_mylist) + movie.getTitle());
                    } else {
                        AppLogger.logger.d("Adicionado aos favoritos");
                        MovieDetailViewModel viewModel = ownerInstance.viewModel;
                        AppLogger.logger.d("Filme adicionado aos favoritos");
                        // The insert runs on the IO scheduler, and its subscription is kept in the
                        // view model's disposables.
                        viewModel.disposables.add(new Observable2(new actions.FavoriteRunnable(viewModel, movie, 9))
                                .subscribeOn(BackgroundSchedulers.IO)
                                .subscribe());
                        ownerInstance.binding.favoriteButton.setImageResource(R.drawable.ic_in_favorite);
                        AppUtils.showMessage(ownerInstance.getApplicationContext(), ownerInstance.getString(R.string.added_mylist) + movie.getTitle());
                    }
                }
                break;
            }
            case 7: {
                final StreamAdapter.StreamViewHolder instance = (StreamAdapter.StreamViewHolder) owner;
                StreamSource streamSource = (StreamSource) item;
                // Starts the stream URL with the adapter's settings and auth managers, passing
                // null and false for the last two arguments.
                AppUtils.startStream(instance.outer.context, streamSource.getUrl(),
                        instance.outer.settingsManager,
                        instance.outer.authManager, null, false);
                break;
            }
            case 8: {
                final FavouriteSeriesAdapter.FavouriteSeriesViewHolder instance = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder) owner;
                final Media item = (Media) this.item;
                // Series details are fetched by id on the IO scheduler and delivered on the main
                // thread to SeriesOpenObserver.
                instance.owner.repository.getSerieDetails(item.getId())
                        .subscribeOn(BackgroundSchedulers.IO)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(new SeriesOpenObserver(instance));
                break;
            }
            default: {
                final FavouriteStreamingAdapter.FavouriteStreamingViewHolder instance = (FavouriteStreamingAdapter.FavouriteStreamingViewHolder) owner;
                final Media item = (Media) this.item;

                // Stream details are requested with the token from favouriteRepository's settings,
                // and StreamingDetailsObserver handles the response on the main thread.
                instance.owner.repository.getStreamDetails(item.getId(), instance.owner.favouriteRepository.getSettings().token)
                        .subscribeOn(BackgroundSchedulers.IO)
                        .observeOn(UiSchedulers.mainThread())
                        .subscribe(new StreamingDetailsObserver(instance));
                break;
            }
        }

    }
}
