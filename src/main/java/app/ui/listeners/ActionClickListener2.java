/*
 * Dispatches a click to one of thirteen actions chosen by the type code fixed at construction. The
 * actions are sharing an anime link, opening cast, media, anime or streaming detail screens, and
 * forwarding download-item clicks. Others gate episode and movie playback behind webview, ad,
 * premium and subscription checks, open settings, show a report dialog, or reload a watch-history
 * entry. Both target and data are typed as Object, and each case casts them to the pair it
 * expects, so a mismatched pair throws ClassCastException only when the view is clicked. Types 0
 * to 11 have their own cases, and every other value, negative ones included, takes the history
 * case.
 */
package app.ui.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import app.adapters.CastAdapter;
import com.paypal.pyplcheckout.utils.DialogActionListener;
import app.details.AdCountdownTimer;
import app.downloads.DownloadListAdapter;
import app.main.AppUtils;
import app.main.Dialogs;
import playback.PlaybackUtils;
import app.rx.RxHelpers;
import app.stream.dialogs.AnimeDetailsNavigator;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.MovieDetailsNavigator;
import app.stream.dialogs.SerieDetailsNavigator;
import app.streaming.RelatedStreamingAdapter;
import app.ui.listeners.DialogClickListener;
import app.ui.listeners2.AdsCountdownTimer2;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.FeaturedAdapter;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.StreamingDetailsOpener;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; it is final, so a listener keeps one behaviour for its whole
     * life.
     */
    public final int type;
    /**
     * Owner of the context or state the chosen branch works on, such as an activity, adapter, view
     * holder or listener.
     */
    public final Object target;
    /**
     * Payload of the click, usually the item the row shows; in case 9 it is the Dialog to close
     * instead.
     */
    public final Object data;

    public ActionClickListener2(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

     @Override
     public final void onClick(View view) {
         // type selects which click action this listener performs
         switch (type) {
             // The share text joins the media title, the configured app name, a link whose last
             // path segment is the media id, and the configured app URL; for media id 42 the link
             // ends in "/animes/42".
             case 0:
                 AnimeDetailsActivity animeActivity = ((AnimeDetailsActivity) target);
                 Media animeMedia = (Media) data;
                 Intent sharingIntent = new Intent();
                 sharingIntent.setAction(Intent.ACTION_SEND);
                 Bundle bundle = new Bundle();
                 StringBuilder shareText = new StringBuilder("Assista  '" + animeMedia.getTitle() + "' no"
                         + " " + animeActivity.settingsManager.getSettings().getAppName()
                         + ", " + "clicando neste link: " + Uri.parse("https://streamora.example/animes/" + animeMedia.getId()) +
                         " -  Instale o Streamora usando este link: " + Uri.parse(animeActivity.settingsManager.getSettings().getAppUrl()));

                 // The text travels in a Bundle that putExtras merges into the intent, which gives
                 // the same result as putExtra with EXTRA_TEXT.
                 bundle.putString(Intent.EXTRA_TEXT, shareText.toString());
                 sharingIntent.putExtras(bundle);
                 sharingIntent.setType("text/plain");

                 // No chooser is used, so the system resolves the target itself; if no app handles
                 // text/plain, startActivity throws ActivityNotFoundException.
                 animeActivity.startActivity(sharingIntent);

                 break;

             case 1:
                 CastAdapter castAdapter = (CastAdapter) target;
                 Cast  cast = (Cast) data;
                 // The adapter's context starts the screen, so the cast details open on top of
                 // whatever hosts the list.
                 Intent intent = new Intent(castAdapter.context, CastDetailsActivity.class);
                 intent.putExtra("cast", cast);
                 castAdapter.context.startActivity(intent);
                 break;

             case 2:
                 DownloadListAdapter.QueuedItemListener queuedListener = (DownloadListAdapter.QueuedItemListener) target;
                 DownloadItem queuedItem = (DownloadItem) data;
                 // Both download cases accept a null listener and then ignore the click.
                 if (queuedListener != null)
                     queuedListener.onItemClicked(queuedItem);
                 break;

             case 3:
                 DownloadListAdapter.FinishedItemListener finishedListener = (DownloadListAdapter.FinishedItemListener) target;
                 DownloadItem finishedItem = (DownloadItem) data;
                 if (finishedListener != null)
                     finishedListener.onItemClicked(finishedItem);
                 break;

             case 4:
                 LatestEpisodesAdapter.ViewHolder episodeHolder = (LatestEpisodesAdapter.ViewHolder) target;
                 LatestEpisodes episode = (LatestEpisodes) data;
                 // The checks run in a fixed order and the first match wins: empty link, premium
                 // with subscription, webview, watch-ads, free with ads off, subscriber on a free
                 // episode, else the premium dialog. Example: link set, premium 1, subscription 0,
                 // webview 0, watch-ads 1 matches none of these and reaches the premium dialog.
                 // getLink must not return null.
                 if (episode.getLink().isEmpty()) {
                     Dialogs.showNoStreamDialog(episodeHolder.adapter.context);

                 } else if (episode.getPremium() == 1 && PlaybackUtils.checkSubscription(episodeHolder.adapter.adConfigProvider) == 1) {
                     // prepare runs only on the premium-subscriber path, before the stream loads.
                     episodeHolder.adapter.adConfigProvider.prepare();
                     episodeHolder.onLoadStream(episode);

                 } else if (episodeHolder.adapter.apiClient.getSettings().getEnableWebview() == 1) {

                     Dialog dialog = new Dialog(episodeHolder.adapter.context );
                     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                     dialog.setContentView(R.layout.episode_webview);
                     // A non-cancellable dialog ignores back presses and outside taps, so only its
                     // own views or code can close it.
                     dialog.setCancelable(false);
                     WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
                     android.support.v4.media.b_2.o(dialog, lp);
                     // Bottom gravity with MATCH_PARENT in both directions makes the dialog cover
                     // the whole window.
                     lp.gravity = Gravity.BOTTOM;
                     lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                     lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                     // The started timer is stored on the adapter and replaces any timer kept
                     // there before; it receives the holder, the dialog and the episode.
                     episodeHolder.adapter.countdown = new AdsCountdownTimer2(episodeHolder, dialog, episode).start();
                     dialog.show();
                     // The layout params are applied after show() so the sizing set above reaches
                     // the displayed window.
                     dialog.getWindow().setAttributes(lp);

                 } else if (episodeHolder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 1 && episode.getPremium() != 1 && PlaybackUtils.checkSubscription(episodeHolder.adapter.adConfigProvider) == 0) {
                     // This branch needs watch-ads on, a non-premium episode and checkSubscription
                     // returning 0. The dialog wires watch-ads, go-pro and close buttons, and each
                     // listener gets the dialog it belongs to.
                     Dialog dialog = new Dialog(episodeHolder.adapter.context );
                     dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                     dialog.setContentView(R.layout.dialog_subscribe);
                     dialog.setCancelable(false);
                     WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
                     android.support.v4.media.b_2.o(dialog, lp);
                     lp.gravity = Gravity.BOTTOM;
                     lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                     lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                     (dialog.findViewById(R.id.view_watch_ads_to_play)).setOnClickListener(new com.paypal.pyplcheckout.utils.a_2(episodeHolder,   episode,   dialog,1));
                     (dialog.findViewById(R.id.text_view_go_pro)).setOnClickListener(new DialogActionListener(episodeHolder , dialog  ,1));
                     (dialog.findViewById(R.id.bt_close)).setOnClickListener(new MenuDismissListener(dialog,  4));
                     dialog.show();
                     dialog.getWindow().setAttributes(lp);

                 }  else if (episodeHolder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 0 && episode.getPremium() == 0) {
                     // A free episode with watch-ads off plays without any subscription check.
                     episodeHolder.onLoadStream(episode);
                 }
                 else if (PlaybackUtils.checkSubscription(episodeHolder.adapter.adConfigProvider) == 1 && episode.getPremium() == 0){

                     // A subscriber reaches this branch only for free episodes when watch-ads is
                     // on, because the earlier free branch covers the watch-ads-off case.
                     episodeHolder.onLoadStream(episode);
                 }
                 else
                     Dialogs.showPremiumDialog(episodeHolder.adapter.context);
                 break;

             case 5:
                 app.ui.listeners2.GenreAdapter mediaListAdapter = (app.ui.listeners2.GenreAdapter) target;
                 Media listMedia = (Media) data;

                 // Each of the three known types opens its detail activity under the extra key
                 // "movie". Any other type does nothing, and a null type throws
                 // NullPointerException from the string switch.
                 switch (listMedia.getType()) {
                     case "movie":
                         Intent intent5 = new Intent(mediaListAdapter.context, MovieDetailsActivity.class);
                         intent5.putExtra("movie", listMedia);
                         mediaListAdapter.context.startActivity(intent5);
                         break;
                     case "serie":
                         Intent intent1 = new Intent(mediaListAdapter.context, SerieDetailsActivity.class);
                         intent1.putExtra("movie", listMedia);
                         mediaListAdapter.context.startActivity(intent1);
                         break;
                     case "anime":
                         Intent intent4 = new Intent(mediaListAdapter.context, AnimeDetailsActivity.class);
                         intent4.putExtra("movie", listMedia);
                         mediaListAdapter.context.startActivity(intent4);
                         break;
                 }
                 break;

             case 6:
                 MediaListAdapter.DetailsScreen featuredHolder = (MediaListAdapter.DetailsScreen) target;
                 Featured featured = (Featured) data;
                 // Requests streaming details for the featured id, turned into a string, with the
                 // configured TMDB key. The chain is wrapped by RxHelpers.observeOnMain and handed
                 // a StreamingDetailsOpener built on the holder.
                 RxHelpers.observeOnMain(featuredHolder.adapter.repository.getStreamDetails(String.valueOf(featured.getFeaturedId()), featuredHolder.adapter.settingsManager.getSettings().getTmdbApiKey())
                         .i(lk.a_2.b))
                         .d(new StreamingDetailsOpener(featuredHolder));
                 break;

             case 7:

                 MediaListAdapter.MediaViewHolder animeHolder = (MediaListAdapter.MediaViewHolder) target;
                 Media listedAnime = (Media) data;
                 // Opens the anime details screen whatever the media's type is.
                 Intent intent5 = new Intent(animeHolder.adapter.context, AnimeDetailsActivity.class);
                 intent5.putExtra("movie", listedAnime);

                 animeHolder.adapter.context.startActivity(intent5);
                 break;

             case 8:
                 MovieDetailsActivity movieActivity = (MovieDetailsActivity) target;
                 Media movie = (Media) data;
                 // With the VPN check set to 1 and the activity flagging a connection, the click
                 // presses the back button in code and shows a toast instead of playing.
                 if (movieActivity.settingsManager.getSettings().getVpnCheck() == 1  && movieActivity.vpnConnected) {
                     movieActivity.binding.backButton.performClick();
                     AppUtils.showToast(movieActivity.getApplicationContext(), movieActivity.getString(R.string.vpn_message));
                 } else {

                     // The order of checks matches the episode case, but a null or empty video
                     // list counts as no stream. The watch-ads path goes through the activity's
                     // onLoadSubscribeDialog instead of building the dialog here.
                     if (movie.getVideos() == null || movie.getVideos().isEmpty()) {
                         Dialogs.showNoStreamDialog(movieActivity);
                     } else if (movie.getPremium() == 1 && PlaybackUtils.checkSubscription(movieActivity.authManager) == 1) {
                         movieActivity.authManager.prepare();
                         movieActivity.onLoadStream(movie);
                     } else if (movieActivity.settingsManager.getSettings().getEnableWebview() == 1) {
                         Dialog dialog = new Dialog(movieActivity);
                         dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                         dialog.setContentView(R.layout.episode_webview);
                         dialog.setCancelable(false);
                         WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());
                         android.support.v4.media.b_2.o(dialog, lp);
                         lp.gravity = Gravity.BOTTOM;
                         lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                         lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                         // Here the timer is kept on the activity rather than on an adapter.
                         movieActivity.countdownTimer = new AdCountdownTimer(movieActivity, dialog, movie).start();
                         dialog.show();
                         dialog.getWindow().setAttributes(lp);

                     } else if (movieActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && movie.getPremium() != 1 && PlaybackUtils.checkSubscription(movieActivity.authManager) == 0) {
                         movieActivity.onLoadSubscribeDialog(movie, true);
                     } else if (movieActivity.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && movie.getPremium() == 0) {
                         movieActivity.onLoadStream(movie);
                     } else if (PlaybackUtils.checkSubscription(movieActivity.authManager) == 1 && movie.getPremium() == 0) {
                         movieActivity.onLoadStream(movie);
                     } else Dialogs.showPremiumDialog(movieActivity);
                 }
                 break;

             case 9:
                 MovieNotificationLaunchActivity notificationActivity = (MovieNotificationLaunchActivity) target;
                 Dialog settingsDialog = (Dialog) data;
                 // Here data is the dialog to close once the settings screen has been launched.
                 Intent intent7 = new Intent(notificationActivity, SettingsActivity.class);
                 notificationActivity.startActivity(intent7);
                 settingsDialog.dismiss();
                 break;

             case 10:
                 RelatedStreamingAdapter.ViewHolder streamingHolder = (RelatedStreamingAdapter.ViewHolder) target;
                 Media stream = (Media) data;
                 ((Activity)streamingHolder.adapter.context).finish();
                 Intent intent8 = new Intent(streamingHolder.adapter.context, StreamingetailsActivity.class);
                 intent8.putExtra("movie", stream);
                 streamingHolder.adapter.context.startActivity(intent8);
                 break;

             case 11:
                 StreamingetailsActivity streamingActivity = (StreamingetailsActivity) target;
                 Media reportedMedia = (Media) data;
                 String mediaTitle = reportedMedia.getTitle();
                 String  image = reportedMedia.getPosterPath();

                 // Builds a full-screen report dialog showing the media title and poster. The
                 // report button's listener receives the activity, the text field, the title and
                 // the dialog.
                 Dialog dialog2 = new Dialog(streamingActivity);
                 dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                 dialog2.setContentView(R.layout.dialog_report);
                 dialog2.setCancelable(false);
                 WindowManager.LayoutParams lp_rep2 = android.support.v4.media.a_2.e(0, dialog2.getWindow());
                 android.support.v4.media.b_2.o(dialog2, lp_rep2);
                 lp_rep2.gravity = Gravity.BOTTOM;
                 lp_rep2.width = WindowManager.LayoutParams.MATCH_PARENT;
                 lp_rep2.height = WindowManager.LayoutParams.MATCH_PARENT;
                 // The looked-up views are used without null checks, so dialog_report must contain
                 // all three ids.
                 EditText editText = (EditText) dialog2.findViewById(R.id.et_post);
                 TextView mediatitle = (TextView) dialog2.findViewById(R.id.movietitle);
                 ImageView imageView = (ImageView) dialog2.findViewById(R.id.image_movie_poster);
                 mediatitle.setText(mediaTitle);
                 AppUtils.loadImage(streamingActivity, imageView, image);
                 (dialog2.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener(dialog2,  12));
                 (dialog2.findViewById(R.id.view_report)).setOnClickListener(new ReportClickListener(streamingActivity ,   editText,  mediaTitle,dialog2,7));
                 dialog2.show();
                 dialog2.getWindow().setAttributes(lp_rep2);
                 (dialog2.findViewById(R.id.bt_close)).setOnClickListener(new DismissClickListener(dialog2,  11));
                 dialog2.show();
                 dialog2.getWindow().setAttributes(lp_rep2);

                 break;

             default:
                 MediaBinder.StreamPlayerHandler historyHolder = (MediaBinder.StreamPlayerHandler) target;
                 History history = (History) data;
                 // mediaType picks the request: "0" loads movie details with the configured API
                 // key, "1" loads series details and "anime" loads anime details, each chain
                 // ending in the matching navigator built on the holder. Any other value, null
                 // included, does nothing because each comparison calls equals on the literal.
                 String mediaType = history.mediaType;
                 // Movie
                 if ("0".equals(mediaType)) {
                     historyHolder.binder.mediaRepository.getMovieDetails(history.getId(), historyHolder.binder.settingsManager.getSettings().apiKey)
                             .i(lk.a_2.b).f(tj.b_2.a()).d(new MovieDetailsNavigator(historyHolder));

                 } else if ("1".equals(mediaType)) {
                     // TV Show
                     historyHolder.binder.mediaRepository.getSerieDetails(history.getId())
                             .i(lk.a_2.b)
                             .f(tj.b_2.a())
                             .d(new SerieDetailsNavigator(historyHolder));

                     // Anime
                 } else if ("anime".equals(mediaType)) {
                     historyHolder.binder.api.getAnimeDetails(history.getId())
                             .i(lk.a_2.b)
                             .f(tj.b_2.a())
                             .d(new AnimeDetailsNavigator(historyHolder));
                 }
                 break;
         }
     }
 }
