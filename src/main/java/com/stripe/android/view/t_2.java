/*
 * Routes clicks from list items, dialogs and detail screens through one listener that carries two
 * arguments. The constructor stores them with an integer selector, and onClick casts both to the
 * types its case expects; selectors 0 to 15 have their own cases and any other value falls to the
 * default, which decides how a history entry is played. Several cases fetch details through
 * RxJava, subscribing on the IO scheduler and observing on the Android main thread, so the
 * observers they create get results on the UI thread. Other cases build full-screen bottom
 * dialogs, start detail activities with the clicked item as an extra, or hand a stream to the
 * player activity.
 */
package com.stripe.android.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.LocalizedAnimeAdapter;
import app.ui.listeners2.LocalizedMediaAdapter;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MediaPlaybackObserver2;

import player.AdPlayer;

import ads.WatchAdsClickListener;

import app.callbacks.DialogDismissListener;

import cast.FavouritesAdapter;
import app.stream.dialogs.MediaBinder;
import app.playback2.MediaObserver;
import app.playback2.StreamHandlers;
import cast.StreamObserver;

import app.clicks.DialogClickRouter;

import com.applovin.impl.sdk.c.f_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.g;
import com.google.android.exoplayer2.analytics.b0_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;

import ui.events.CommentAdapter;

import app.downloads.DownloadListAdapter;

import app.listeners.CommentsObserver;

import app.favourites.MovieClickObserver;
import app.favourites.MoviesAdapter;
import app.favourites.SerieClickObserver;
import app.favourites.SeriesAdapter;
import app.favourites.StreamClickObserver;
import app.favourites.StreamsAdapter;

import app.stream.dialogs.AdCountdownTimer;
import app.stream.dialogs.MediaBinder;

import app.ui.listeners.ConfirmClickListener;
import app.ui.listeners.DialogDismissClickListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.MenuDismissListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.model.media.MediaLinkBuilder;

import app.player.PlayerController;

import app.player.ads.MediaAdapter;
import app.player.ads.MediaAdapter2;
import app.playback2.StreamHandlers;
import app.player.ads.PlayerHost;
import app.player.ads.QualityMenuController;

import schedulers.IoScheduler;

import cast.CastSessionManager;

import streams.StreamSource;

import playback.PlaybackUtils;

import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.Dialogs;
import app.main.GridSpacingItemDecoration;

public final class t_2 implements View.OnClickListener {
    // Selects which of the bundled click handlers runs; c and d are its arguments.
    public final int a;
    /**
     * First argument; each case casts it to the owner whose state it uses, such as an activity,
     * adapter, view holder or player callback.
     */
    public final Object c;

    /**
     * Second argument; each case casts it to the clicked item, such as a Media, Series or History,
     * or to the dialog the case closes.
     */
    public final Object d;

    /**
     * Arguments come first and second, then the selector; the pairing of types with selector is
     * not checked until a click arrives.
     */
    public t_2(Object first, Object second, int type) {
        this.a = type;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 0:
                PaymentMethodsAdapter.e((PaymentMethodsAdapter) this.c, (RecyclerView.ViewHolder) this.d, view);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
                Media media = (Media) this.d;
                String title = media.getTitle();
                String posterPath = media.getPosterPath();
                Dialog dialog = new Dialog(animeDetailsActivity);
                // Feature 1 is Window.FEATURE_NO_TITLE, so the report dialog has no title bar.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_report);
                // A non-cancelable dialog ignores back presses and outside taps, so only the close
                // button dismisses it.
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, window);
                android.support.v4.media.b_2.o(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // screen anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                EditText editText = (EditText) dialog.findViewById(R.id.et_post);
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                ImageView imageView = (ImageView) dialog.findViewById(R.id.image_movie_poster);
                textView.setText(title);
                AppUtils.loadImage(animeDetailsActivity, imageView, posterPath);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 0));
                // The report button's listener gets the activity, the input field, the media title
                // and the dialog.
                dialog.findViewById(R.id.view_report).setOnClickListener(new ConfirmClickListener(animeDetailsActivity, editText, title, dialog, 0));
                dialog.show();
                // The bottom full-screen params are written to the window once the dialog is
                // showing.
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 2:
                BrowserActivity browserActivity = (BrowserActivity) this.c;
                BrowserBookmark browserBookmark = (BrowserBookmark) this.d;
                browserActivity.openBookmark(browserBookmark);
                return;
            case 3:
                DownloadListAdapter.Listener itemHolder = (DownloadListAdapter.Listener) this.c;
                DownloadItem downloadItem = (DownloadItem) this.d;
                // The popup is anchored to the clicked view, and its item clicks receive the
                // holder and this download item.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.download_item_popup);
                popupMenu.setOnMenuItemClickListener(new b0_2(itemHolder, downloadItem, 5));
                popupMenu.show();
                return;
            case 4:
                MediaListAdapter.DetailsScreen detailsScreen = (MediaListAdapter.DetailsScreen) this.c;
                Featured featured = (Featured) this.d;
                // The featured id is sent as a string together with the session token; the request
                // is subscribed on the IO scheduler and wrapped by observeOnMain before
                // MediaPlaybackObserver2 subscribes.
                CastSessionManager.observeOnMain(detailsScreen.adapter.repository.getMovieDetails(String.valueOf(featured.getFeaturedId()), detailsScreen.adapter.session.get().token).subscribeOn(IoScheduler.io)).subscribe(new MediaPlaybackObserver2(detailsScreen));
                return;
            case 5:
                LocalizedMediaAdapter.LocalizedMediaViewHolder localizedMediaViewHolder = (LocalizedMediaAdapter.LocalizedMediaViewHolder) this.c;
                Media media2 = (Media) this.d;
                // The clicked Media goes under the "movie" extra; case 6 uses the same key for the
                // anime screen.
                Intent intent = new Intent(localizedMediaViewHolder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", media2);
                localizedMediaViewHolder.adapter.context.startActivity(intent);
                return;
            case 6:
                LocalizedAnimeAdapter.LocalizedAnimeViewHolder localizedAnimeViewHolder = (LocalizedAnimeAdapter.LocalizedAnimeViewHolder) this.c;
                Media media3 = (Media) this.d;
                Intent intent2 = new Intent(localizedAnimeViewHolder.adapter.context, AnimeDetailsActivity.class);
                intent2.putExtra("movie", media3);
                localizedAnimeViewHolder.adapter.context.startActivity(intent2);
                return;
            case 7:
                MoviesAdapter.MoviesViewHolder moviesViewHolder = (MoviesAdapter.MoviesViewHolder) this.c;
                Media media4 = (Media) this.d;
                // Movie details need the API token from settings, while series in case 8 are
                // fetched by id alone.
                moviesViewHolder.owner.mediaRepository.getMovieDetails(media4.getId(), moviesViewHolder.owner.apiClient.getSettings().token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieClickObserver(moviesViewHolder));
                return;
            case 8:
                SeriesAdapter.SeriesViewHolder seriesViewHolder = (SeriesAdapter.SeriesViewHolder) this.c;
                Series series = (Series) this.d;
                seriesViewHolder.owner.repository.getSerieDetails(series.getId()).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieClickObserver(seriesViewHolder));
                return;
            case 9:
                StreamsAdapter.StreamsViewHolder streamsViewHolder = (StreamsAdapter.StreamsViewHolder) this.c;
                Stream stream = (Stream) this.d;
                // Stream details also send a token, read here from the favourites repository's
                // settings.
                streamsViewHolder.owner.repository.getStreamDetails(stream.getId(), streamsViewHolder.owner.favouriteRepository.getSettings().token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamClickObserver(streamsViewHolder));
                return;
            case 10:
                PlayerHost.Callback callback = (PlayerHost.Callback) this.c;
                StreamSource streamSource = (StreamSource) this.d;
                // Source handling is ordered: an embed flag of 1 opens the link in EmbedActivity,
                // otherwise a resolvable flag of 1 resolves it through AdPlayer, and any other
                // source is played directly.
                if (streamSource.getEmbed() == 1) {
                    String link = streamSource.getLink();
                    Intent intent3 = new Intent(callback.host.activity, EmbedActivity.class);
                    intent3.putExtra("link", link);
                    callback.host.activity.startActivity(intent3);
                    return;
                } else if (streamSource.getResolvable() == 1) {
                    AdPlayer adPlayer = new AdPlayer(callback.host.activity);
                    // AdPlayer.apiKey and serverUrl are static fields, so values set here carry
                    // over to later AdPlayer instances; a null key leaves the earlier value in
                    // place.
                    if (!(callback.host.apiClient.getSettings().getApiKey() == null || f_2.h(callback.host.apiClient))) {
                        AdPlayer.apiKey = callback.host.apiClient.getSettings().getApiKey();
                    }
                    AdPlayer.serverUrl = ApiConfig.serverUrl;
                    // The quality menu callback, holding this callback and source, is attached
                    // before load() is called with the link.
                    adPlayer.callback = new QualityMenuController(callback, streamSource);
                    adPlayer.load(streamSource.getLink());
                    return;
                } else {
                    // Direct play rebuilds the playback description from the player controller's
                    // current media, keeping its id, name, season, type and episode but swapping
                    // in this source's link and server.
                    String mediaId = ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getMediaId();
                    String mediaName = ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getMediaName();
                    String seasonId = ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getSeasonId();
                    String mediaType = ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getMediaType();
                    String episodeNumber = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getEpisodeNumber());
                    String episodeName = ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getEpisodeTitle();
                    PlayerHost playerHost = callback.host;
                    // build takes many positional arguments; each null holds a slot, and shifting
                    // one would move every later value into the wrong parameter.
                    playerHost.mediaLink = MediaLinkBuilder.build(mediaId, mediaName, mediaType, seasonId, episodeName, streamSource.getLink(), episodeNumber, null, null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getExternalId(), streamSource.getServer(), null, ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getMediaGenre(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getMediaBackdrop(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).volumeLevel.get(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).skipSeconds.get(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getPosterPath(), null, ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).volume.get(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getSeasonName(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).getCategory(), ((PlayerController) ((EasyPlexMainPlayer) callback.host.activity).getPlayerController()).progressPercent.get());
                    ((EasyPlexMainPlayer) callback.host.activity).playMedia(callback.host.mediaLink);
                    ((EasyPlexMainPlayer) callback.host.player).hidePanel();
                    return;
                }
            case 11:
                MediaAdapter2.MediaViewHolder2 mediaViewHolder = (MediaAdapter2.MediaViewHolder2) this.c;
                Dialog dialog2 = (Dialog) this.d;
                // Opens settings, then closes the dialog the clicked item belongs to.
                mediaViewHolder.adapter.context.startActivity(new Intent(mediaViewHolder.adapter.context, SettingsActivity.class));
                dialog2.dismiss();
                return;
            case 12:
                MediaAdapter.MediaViewHolder mediaViewHolder2 = (MediaAdapter.MediaViewHolder) this.c;
                Media media5 = (Media) this.d;
                // The observer here is the app.player.ads MediaObserver, named in full, not the
                // app.playback2 one that case 13 uses for movies.
                mediaViewHolder2.adapter.mediaRepository.getSerieDetails(media5.getId()).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new app.player.ads.MediaObserver(mediaViewHolder2));
                return;
            case 13:
                StreamHandlers.CastQueueHolder castQueueHolder = (StreamHandlers.CastQueueHolder) this.c;
                Media media6 = (Media) this.d;
                String type = media6.getType();
                // Type strings match exactly and case-sensitively; any other value, such as
                // "serie", shows the no-stream dialog, and a null type throws a
                // NullPointerException from the string switch.
                switch (type) {
                    case "Serie":
                        // Series and anime results both go to FavouritesAdapter; movies go to
                        // MediaObserver and streams to StreamObserver, and only those two requests
                        // send the token.
                        castQueueHolder.handlers.repository.getSerieDetails(media6.getId()).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavouritesAdapter(castQueueHolder));
                        return;
                    case "Anime":
                        castQueueHolder.handlers.animeRepository.getAnimeDetails(media6.getId()).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavouritesAdapter(castQueueHolder));
                        return;
                    case "Movie":
                        castQueueHolder.handlers.repository.getMovieDetails(media6.getId(), castQueueHolder.handlers.settings.getSettings().token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaObserver(castQueueHolder));
                        return;
                    case "Streaming":
                        castQueueHolder.handlers.repository.getStreamDetails(media6.getId(), castQueueHolder.handlers.settings.getSettings().token).subscribeOn(IoScheduler.io).observeOn(AndroidSchedulers.mainThread()).subscribe(new StreamObserver(castQueueHolder));
                        return;
                    default:
                        Dialogs.showNoStreamDialog(castQueueHolder.handlers.context);
                        return;
                }
            case 14:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.c;
                Media media7 = (Media) this.d;
                // Comments open only when the session has a token; otherwise a login snackbar is
                // shown.
                if (serieDetailsActivity.userSession.getToken() != null) {
                    String id2 = media7.getId();
                    // Each open makes a fresh CommentAdapter, so its delete listener is tied to
                    // this media id.
                    serieDetailsActivity.commentAdapter = new CommentAdapter();
                    Dialog dialog3 = new Dialog(serieDetailsActivity);
                    dialog3.requestWindowFeature(1);
                    dialog3.setContentView(R.layout.dialog_comments);
                    dialog3.setCancelable(false);
                    Window window2 = dialog3.getWindow();
                    WindowManager.LayoutParams params2 = android.support.v4.media.a_2.e(0, window2);
                    android.support.v4.media.b_2.o(dialog3, params2);
                    params2.width = -1;
                    params2.height = -1;
                    params2.gravity = 80;
                    RecyclerView recyclerView = (RecyclerView) dialog3.findViewById(R.id.rv_comments);
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setNestedScrollingEnabled(false);
                    // Orientation 1 is vertical, and the spacing decoration uses one column with a
                    // 0dp gap.
                    recyclerView.setLayoutManager(new LinearLayoutManager(serieDetailsActivity, 1, false));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(serieDetailsActivity, 0)));
                    serieDetailsActivity.commentAdapter.deleteListener = new g(serieDetailsActivity, id2, 5);
                    TextView textView2 = (TextView) dialog3.findViewById(R.id.comment_total);
                    FloatingActionButton floatingActionButton = (FloatingActionButton) dialog3.findViewById(R.id.add_comment_btn);
                    EditText editText2 = (EditText) dialog3.findViewById(R.id.comment_message);
                    LinearLayout linearLayout = (LinearLayout) dialog3.findViewById(R.id.no_comment_found);
                    // Comments are requested before the observer attaches; Integer.parseInt throws
                    // NumberFormatException if the id is not numeric.
                    serieDetailsActivity.viewModel.loadComments(Integer.parseInt(id2));
                    CommentsObserver commentsObserver = new CommentsObserver(serieDetailsActivity, recyclerView, linearLayout, textView2, floatingActionButton, editText2, id2);
                    serieDetailsActivity.viewModel.commentsState.observe(serieDetailsActivity, commentsObserver);
                    // Without removing the observer on dismiss, each reopen would add another
                    // observer tied to the activity's lifecycle and to views of a closed dialog.
                    dialog3.setOnDismissListener(d -> serieDetailsActivity.viewModel.commentsState.removeObserver(commentsObserver));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog3, 11));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params2);
                    return;
                }
                // Duration 0 is Snackbar.LENGTH_LONG; the default view is made transparent and
                // unpadded so the inflated login layout, added at index 0, supplies the visible
                // content.
                Snackbar make = Snackbar.make(serieDetailsActivity.binding.rootLayout, "", 0);
                View inflate = serieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                make.getView().setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) make.getView();
                snackbarLayout.setPadding(0, 0, 0, 0);
                inflate.findViewById(R.id.tv_undo).setOnClickListener(new DialogClickRouter(serieDetailsActivity, make, 15));
                snackbarLayout.addView(inflate, 0);
                make.show();
                return;
            case 15:
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                Dialog dialog4 = (Dialog) this.d;
                // Clears the stored favourites, confirms with a short toast, then closes the
                // confirmation dialog.
                settingsActivity.favourites.clear();
                Toast.makeText(settingsActivity, "Sua lista de favoritos foi apagada com sucesso !", Toast.LENGTH_SHORT).show();
                dialog4.dismiss();
                return;
            default:
                MediaBinder.StreamPlayerHandler streamPlayerHandler = (MediaBinder.StreamPlayerHandler) this.c;
                History history = (History) this.d;
                // Checks run in order and the first match wins: a premium entry plays at once for
                // subscription state 1, after history is cleared; otherwise a webview setting of 1
                // shows the timed webview dialog; then come the ad-unlock dialog, direct play and
                // the premium dialog.
                if (history.getPremium() == 1 && PlaybackUtils.getSubscriptionState(streamPlayerHandler.binder.context) == 1) {
                    streamPlayerHandler.binder.historyRepository.clear();
                    streamPlayerHandler.play(history);
                    return;
                } else if (streamPlayerHandler.binder.settings.getSettings().getEnableWebview() == 1) {
                    Dialog dialog5 = new Dialog(streamPlayerHandler.binder.activity);
                    WindowManager.LayoutParams params3 = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog5, 1, R.layout.episode_webview, false));
                    android.support.v4.media.b_2.o(dialog5, params3);
                    params3.gravity = 80;
                    params3.width = -1;
                    params3.height = -1;
                    // start() returns the timer, which is kept on the binder together with the
                    // dialog and entry it was given.
                    streamPlayerHandler.binder.timer = new AdCountdownTimer(streamPlayerHandler, dialog5, history).start();
                    dialog5.show();
                    dialog5.getWindow().setAttributes(params3);
                    return;
                } else if (streamPlayerHandler.binder.settings.getSettings().getWatchAdsToUnlock() == 1 && history.getPremium() != 1 && PlaybackUtils.getSubscriptionState(streamPlayerHandler.binder.context) == 0) {
                    Dialog dialog6 = new Dialog(streamPlayerHandler.binder.activity);
                    WindowManager.LayoutParams params4 = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog6, 1, R.layout.dialog_subscribe, false));
                    android.support.v4.media.b_2.o(dialog6, params4);
                    params4.gravity = 80;
                    params4.width = -1;
                    params4.height = -1;
                    // The watch-ad and go-pro buttons both receive this dialog along with the
                    // handler.
                    dialog6.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new WatchAdsClickListener(streamPlayerHandler, history, dialog6, 5));
                    dialog6.findViewById(R.id.text_view_go_pro).setOnClickListener(new com.google.android.material.snackbar.a_2(streamPlayerHandler, dialog6, 13));
                    dialog6.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog6, 9));
                    dialog6.show();
                    dialog6.getWindow().setAttributes(params4);
                    return;
                } else if (streamPlayerHandler.binder.settings.getSettings().getWatchAdsToUnlock() == 0 && history.getPremium() == 0) {
                    streamPlayerHandler.play(history);
                    return;
                } else if (PlaybackUtils.getSubscriptionState(streamPlayerHandler.binder.context) != 1 || history.getPremium() != 0) {
                    Dialogs.showPremiumDialog(streamPlayerHandler.binder.activity);
                    return;
                } else {
                    streamPlayerHandler.play(history);
                    return;
                }
        }
    }
}
