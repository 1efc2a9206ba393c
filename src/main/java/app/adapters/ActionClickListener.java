/*
 * Routes a View click to one of several behaviors picked by the integer action code given at
 * construction, casting the stored target and data objects to the types that code expects. Action
 * 4 gates a movie download through the download settings, storage permission, available sources
 * and the download mode. Actions 1, 2, 3 and 5 open a bookmark popup or start detail screens from
 * list view holders, and action 0 opens an Instagram profile. Actions 6 and 7 open settings and
 * dismiss a dialog, and any other code toggles a series favorite. The caller must pair each code
 * with matching target and data types, or onClick fails with a ClassCastException.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;

import callbacks.MxPlayerClickListener;
import callbacks.VlcClickListener2;
import app.ui.listeners2.CastAdapter;
import androidx.core.app.ActivityCompat;
import details.DownloadUnlockTimer;
import app.ui.listeners2.MediaListAdapter2;
import app.ui.listeners2.SelectedMediaAdapter;
import logging.AppLogger;
import app.main.AppUtils;
import app.main.Dialogs;
import menus.MenuItemClickDispatcher;
import playback.PlaybackUtils;
import app.playback2.StreamHandlers;
import reactive.Observable2;
import app.data.repo.MediaListRepository;
import schedulers.IoScheduler;
import cast.CastSessionManager;
import cast.CastMember;

import com.google.android.exoplayer2.analytics.f0_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarkItem;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksAdapter;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import java.util.Objects;

/**
 * Holds only the three final fields, so one instance can serve repeated clicks; each click reads
 * them again and keeps no state of its own.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values outside 0 to 7 fall to the series favorite
     * toggle in the default branch.
     */
    public final int action;
    /**
     * Object the click acts on: an activity, a context or a view holder, depending on the action
     * code.
     */
    public final Object target;
    /**
     * Payload for the action, such as a Media, Cast, CastMember, bookmark item or Dialog, cast to
     * the type its branch expects.
     */
    public final Object data;

    /**
     * Argument order is target, data, then action code, which differs from the field order above.
     */
    public ActionClickListener(Object obj, Object data, int i) {
        this.action = i;
        this.target = obj;
        this.data = data;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                Media movie = (Media) this.data;
                // A getEnableDownload of 0 blocks downloads entirely, before any permission or
                // source check runs.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    Dialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.download_disabled));
                } else if (ContextCompat.checkSelfPermission(movieDetailsActivity, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
                    ActivityCompat.requestPermissions(movieDetailsActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                } else {
                    // getSeparateDownload selects the source list: any value other than 1 requires
                    // the movie's videos, while 1 requires its downloads list; both paths then
                    // apply the download mode rules.
                    if (movieDetailsActivity.settingsManager.getSettings().getSeparateDownload() != 1) {
                        if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                            Dialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                            return;
                        }
                        // Free always starts the download; PremuimOnly and WithAdsUnlock start it
                        // only when the premium flag is 0 or 1 and checkSubscription returns 1.
                        // For example, premium 0 with a subscription result of 0 reaches the
                        // premium dialog or the ads offer.
                        String monetization = movieDetailsActivity.settingsManager.getSettings().getDownloadMode();
                        if ("Free".equals(monetization)) {
                            movieDetailsActivity.startDownload(movie);
                            return;
                        } else if ("PremuimOnly".equals(monetization)) {
                            // Both premium flag values lead to the same download once
                            // checkSubscription returns 1, and authManager.prepare is called
                            // before startDownload.
                            if (movie.getPremium() == 1 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else if (movie.getPremium() == 0 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else {
                                Dialogs.showPremiumDialog(movieDetailsActivity);
                                return;
                            }
                        } else if ("WithAdsUnlock".equals(monetization)) {
                            if (movie.getPremium() == 1 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else if (movie.getPremium() == 0 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else {
                                // Without a subscription the movie is offered for unlocking
                                // through showAdsToUnlock instead of downloading.
                                movieDetailsActivity.showAdsToUnlock(movie, false);
                                return;
                            }
                        } else {
                            // An unrecognized download mode leaves the click without any effect.
                            return;
                        }
                    } else if (movie.getDownloads() == null || movie.getDownloads().isEmpty()) {
                        Dialogs.showNoDownloadDialog(movieDetailsActivity, movieDetailsActivity.getString(R.string.about_no_stream_download));
                        return;
                    } else {
                        String monetization2 = movieDetailsActivity.settingsManager.getSettings().getDownloadMode();
                        if ("Free".equals(monetization2)) {
                            movieDetailsActivity.startDownload(movie);
                            return;
                        } else if ("PremuimOnly".equals(monetization2)) {
                            if (movie.getPremium() == 1 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else if (movie.getPremium() == 0 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else {
                                Dialogs.showPremiumDialog(movieDetailsActivity);
                                return;
                            }
                        } else if ("WithAdsUnlock".equals(monetization2)) {
                            if (movie.getPremium() == 1 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else if (movie.getPremium() == 0 && PlaybackUtils.checkSubscription(movieDetailsActivity.authManager) == 1) {
                                movieDetailsActivity.authManager.prepare();
                                movieDetailsActivity.startDownload(movie);
                                return;
                            } else if (movieDetailsActivity.settingsManager.getSettings().getWebviewUnlock() == 1) {
                                Dialog dialog = new Dialog(movieDetailsActivity);
                                // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested
                                // before setContentView.
                                dialog.requestWindowFeature(1);
                                dialog.setContentView(R.layout.episode_webview);
                                dialog.setCancelable(false);
                                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, dialog.getWindow());
                                android.support.v4.media.b_2.o(dialog, params);
                                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills
                                // the window from the bottom.
                                params.gravity = 80;
                                params.width = -1;
                                params.height = -1;
                                // The timer is given the dialog and the movie, started, and the
                                // instance it returns is stored on the activity in unlockTimer.
                                movieDetailsActivity.unlockTimer = new DownloadUnlockTimer(movieDetailsActivity, dialog, movie).start();
                                dialog.show();
                                // The layout params are applied to the window only after show()
                                // has been called.
                                dialog.getWindow().setAttributes(params);
                                return;
                            } else {
                                movieDetailsActivity.showAdsToUnlock(movie, false);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
                break;
            case 1:
                // Bookmark row: shows a popup menu anchored to the clicked view, whose item clicks
                // go to MenuItemClickDispatcher with the same holder and item and code 5.
                BrowserBookmarksAdapter.BookmarkViewHolder bookmarkViewHolder = (BrowserBookmarksAdapter.BookmarkViewHolder) this.target;
                BrowserBookmarkItem bookmarkItem = (BrowserBookmarkItem) this.data;
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.browser_bookmark_popup);
                popupMenu.setOnMenuItemClickListener(new MenuItemClickDispatcher(bookmarkViewHolder, bookmarkItem, 5));
                popupMenu.show();
                return;
            case 2:
                SelectedMediaAdapter.SelectedMediaViewHolder selectedMediaViewHolder = (SelectedMediaAdapter.SelectedMediaViewHolder) this.target;
                Media movie2 = (Media) this.data;
                // Throws NullPointerException at once for a null holder, before its adapter's
                // context is read.
                Objects.requireNonNull(selectedMediaViewHolder);
                // The Media goes under the "movie" extra, so putExtra requires it to be Parcelable
                // or Serializable.
                Intent intent = new Intent(selectedMediaViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", movie2);
                selectedMediaViewHolder.adapter.context.startActivity(intent);
                return;
            case 3:
                // Same as action 2 but for MediaListAdapter2 rows; both open AnimeDetailsActivity.
                MediaListAdapter2.MediaViewHolder mediaViewHolder = (MediaListAdapter2.MediaViewHolder) this.target;
                Media movie3 = (Media) this.data;
                Objects.requireNonNull(mediaViewHolder);
                Intent intent2 = new Intent(mediaViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", movie3);
                mediaViewHolder.adapter.context.startActivity(intent2);
                return;
            case 0:
                // Opens the profile with an ACTION_VIEW intent built from getInstagramId when
                // getInstagram is non-null; otherwise a short toast is shown.
                CastDetailsActivity castDetailsActivity = (CastDetailsActivity) this.target;
                CastMember castSocials = (CastMember) this.data;
                if (castSocials.getInstagram() != null) {
                    castDetailsActivity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.instagram.com/" + castSocials.getInstagramId())));
                } else {
                    Toast.makeText(castDetailsActivity, "Instagram n\u00e3o encontrado", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                // Opens CastDetailsActivity with the Cast under the "cast" extra, started from the
                // adapter's context.
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.target;
                Cast cast = (Cast) this.data;
                Objects.requireNonNull(castViewHolder);
                Intent intent3 = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
                intent3.putExtra("cast", cast);
                castViewHolder.adapter.context.startActivity(intent3);
                return;
            case 6:
                // Starts SettingsActivity first and then dismisses the dialog passed as data.
                Context context = (Context) this.target;
                Dialog settingsDialog = (Dialog) this.data;
                context.startActivity(new Intent(context, SettingsActivity.class));
                settingsDialog.dismiss();
                return;
            case 7:
                // Same as action 6, but the context comes from the holder's StreamHandlers.
                StreamHandlers.CastQueueHolder castQueueHolder = (StreamHandlers.CastQueueHolder) this.target;
                Dialog dialog2 = (Dialog) this.data;
                castQueueHolder.streamHandlers.context.startActivity(new Intent(castQueueHolder.streamHandlers.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            default:
                // Default branch: toggles the series favorite, either through the online API or in
                // the local repository.
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.target;
                Media media = (Media) this.data;
                // Online mode needs getFavoriteOnline of 1 and a non-null user token; getUser
                // itself must not return null here.
                if (serieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && serieDetailsActivity.authManager.getUser().getToken() != null) {
                    // inFavorites holds the current state; the flag and poster icon flip right
                    // after subscribing, without waiting for the request result, which goes to
                    // VlcClickListener2.
                    if (serieDetailsActivity.inFavorites) {
                        CastSessionManager.observeOnMain(serieDetailsActivity.mediaListRepository.removeFavourite(media.getId()).subscribeOn(IoScheduler.IO)).subscribe(new VlcClickListener2(serieDetailsActivity));
                        serieDetailsActivity.inFavorites = false;
                        serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                        return;
                    }
                    // Add path: the request runs on the IO scheduler, passes through
                    // CastSessionManager.observeOnMain, and its result goes to
                    // MxPlayerClickListener.
                    MediaListRepository mediaListRepository = serieDetailsActivity.mediaListRepository;
                    String id = media.getId();
                    CastSessionManager.observeOnMain(mediaListRepository.api.addToFavorite(id).subscribeOn(IoScheduler.IO)).subscribe(new MxPlayerClickListener(serieDetailsActivity));
                    serieDetailsActivity.inFavorites = true;
                    serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                    return;
                }
                // The local state comes from isSubscribed with the series id parsed as an int, so
                // a non-numeric id throws NumberFormatException.
                Series series = serieDetailsActivity.series;
                if (serieDetailsActivity.mediaRepository.isSubscribed(Integer.parseInt(series.getId()))) {
                    AppLogger.LogTree logTree = AppLogger.logger;
                    logTree.debug("Removido dos favoritos", new Object[0]);
                    serieDetailsActivity.viewModel.removeFromFavorites(series);
                    serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.add_from_queue);
                    AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Removed: " + series.getName());
                    serieDetailsActivity.viewModel.removeFromFavorites(series);
                    return;
                }
                AppLogger.LogTree favoritesLog = AppLogger.logger;
                favoritesLog.debug("Adicionado aos favoritos", new Object[0]);
                SerieDetailViewModel serieDetailViewModel = serieDetailsActivity.viewModel;
                Objects.requireNonNull(serieDetailViewModel);
                favoritesLog.debug("Serie adicionada aos favoritos", new Object[0]);
                // The insert is wrapped in an Observable2 and subscribed on the IO scheduler, and
                // its Disposable is kept in the view model's disposables.
                serieDetailViewModel.disposables.add(new Observable2(new f0_2(serieDetailViewModel, series, 7)).subscribeOn(IoScheduler.IO).subscribe());
                serieDetailsActivity.binding.posterImage.setImageResource(R.drawable.ic_in_favorite);
                // The icon and toast are shown at once, before the IO work completes.
                AppUtils.showToast(serieDetailsActivity.getApplicationContext(), "Added: " + series.getName());
                return;
        }
    }
}
