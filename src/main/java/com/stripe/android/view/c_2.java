/*
 * Dispatches a click on a view to one of fourteen handlers, chosen by the int `a` given at
 * construction. `c` holds the owner (an adapter view holder, an activity or a context) and `d`
 * holds the item the handler acts on; each branch casts both to the types it expects. Most
 * branches start a details activity with the clicked item as an extra. The others open a trailer
 * or a stream, build a confirm-removal dialog, load series details off the main thread, gate
 * playback on premium and ad settings, share a link, clear the cache or open settings. The type
 * passed to the constructor must match the objects passed with it, or the casts in onClick throw
 * ClassCastException.
 */
package com.stripe.android.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

import playback.PlaybackUtils;
import app.adapters.FilmographyAdapter;
import schedulers.WorkerSchedulers;
import app.callbacks.DialogDismissListener;
import channels.ServerAdapter;
import app.favourites.FavouriteSeriesAdapter;
import app.favourites.FavouriteStreamingAdapter;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners2.CastAdapter;
import app.ui.listeners2.MediaListAdapter;
import app.player.ads.StreamingAdapter;
import app.player.ads.MediaPlayObserver;
import app.player.ads.MediaAdapter;
import sources.DeleteFromHistoryListener;
import sources.SourceAdapter;
import mainthread.UiSchedulers;
import app.main.AppUtils;
import app.main.Dialogs;
import app.main.NetworkUtils;
import streams.StreamSource;

/**
 * One listener class serves many screens, so a single instance carries an owner, an item and a
 * branch selector instead of capturing them in a lambda.
 */
public final class c_2 implements View.OnClickListener {
    /**
     * Item the selected branch acts on, such as a Media, Cast, StreamSource, Dialog or
     * RecyclerView.ViewHolder, depending on `a`.
     */
    public final Object d;
    /**
     * Owner whose context, settings or members the branch uses; its required type also depends on
     * `a`.
     */
    public final Object c;
    /**
     * Branch selector: values 0 to 12 each have their own case, and any other value falls to
     * default, which expects a Context in `c` and a Dialog in `d`.
     */
    public final int a;

    public c_2(Object target, Object data, int type) {
        this.a = type;
        this.c = target;
        this.d = data;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in its own return, so no branch falls through into the next.
        switch (this.a) {
            case 0:
                // Hands the adapter, the bound view holder and the clicked view to the adapter's
                // static handler, which does the real work.
                AddPaymentMethodListAdapter.d((AddPaymentMethodListAdapter) this.c, (RecyclerView.ViewHolder) this.d, view);
                return;
            case 1:
                FilmographyAdapter.FilmographyViewHolder filmographyViewHolder = (FilmographyAdapter.FilmographyViewHolder) this.c;
                Media media = (Media) this.d;
                int filmographyViewType = FilmographyAdapter.FilmographyViewHolder.VIEW_TYPE;
                // Fails with NullPointerException before any intent is built if the holder is
                // missing.
                Objects.requireNonNull(filmographyViewHolder);
                // The type string picks the screen. "serie" opens series details and "anime" opens
                // anime details. Any other value, including an unexpected one, opens movie
                // details. All three pass the Media under the "movie" extra, and a null type
                // throws here because equals is called on it.
                if (media.getType().equals("serie")) {
                    Intent intent = new Intent(filmographyViewHolder.adapter.context, SerieDetailsActivity.class);
                    intent.putExtra("movie", media);
                    filmographyViewHolder.adapter.context.startActivity(intent);
                    return;
                } else if (media.getType().equals("anime")) {
                    Intent intent2 = new Intent(filmographyViewHolder.adapter.context, AnimeDetailsActivity.class);
                    intent2.putExtra("movie", media);
                    filmographyViewHolder.adapter.context.startActivity(intent2);
                    return;
                } else {
                    Intent intent3 = new Intent(filmographyViewHolder.adapter.context, MovieDetailsActivity.class);
                    intent3.putExtra("movie", media);
                    filmographyViewHolder.adapter.context.startActivity(intent3);
                    return;
                }
            case 2:
                CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.c;
                Cast cast = (Cast) this.d;
                int castViewType = CastAdapter.CastViewHolder.VIEW_TYPE;
                Objects.requireNonNull(castViewHolder);
                // Opens the cast details screen with the Cast under the "cast" extra, started from
                // the adapter's context.
                Intent intent4 = new Intent(castViewHolder.adapter.context, CastDetailsActivity.class);
                intent4.putExtra("cast", cast);
                castViewHolder.adapter.context.startActivity(intent4);
                return;
            case 3:
                MediaListAdapter.MediaViewHolder mediaViewHolder = (MediaListAdapter.MediaViewHolder) this.c;
                Media media2 = (Media) this.d;
                int mediaViewType = MediaListAdapter.MediaViewHolder.VIEW_TYPE;
                Objects.requireNonNull(mediaViewHolder);
                // Unlike case 1, this list opens movie details for every item, whatever its type.
                Intent intent5 = new Intent(mediaViewHolder.adapter.context, MovieDetailsActivity.class);
                intent5.putExtra("movie", media2);
                mediaViewHolder.adapter.context.startActivity(intent5);
                return;
            case 4:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.c;
                Media media3 = (Media) this.d;
                int movieRequestCode = MovieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(movieDetailsActivity);
                // Only a null trailer URL is caught here. It shows a toast and stops before any
                // network check.
                if (media3.getTrailerUrl() == null) {
                    AppUtils.showToast(movieDetailsActivity.getApplicationContext(), movieDetailsActivity.getString(R.string.trailer_not_found));
                    return;
                }
                String trailerUrl = media3.getTrailerUrl();
                String trailerName = media3.getTrailerName();
                String backdropPath = media3.getBackdropPath();
                String posterPath = media3.getPosterPath();
                // When the "wifi_check" preference is on (it defaults to false) and the device is
                // not on Wi-Fi, a Wi-Fi dialog replaces the trailer. With the preference off, the
                // trailer opens on any network.
                if (movieDetailsActivity.preferences.getBoolean("wifi_check", false) && NetworkUtils.isNotOnWifi(movieDetailsActivity)) {
                    Dialogs.showWifiDialog(movieDetailsActivity);
                    return;
                } else {
                    AppUtils.openTrailer(movieDetailsActivity, trailerUrl, trailerName, backdropPath, movieDetailsActivity.settingsHolder, posterPath);
                    return;
                }
            case 5:
                SourceAdapter.SourceViewHolder sourceViewHolder = (SourceAdapter.SourceViewHolder) this.c;
                StreamSource streamSource = (StreamSource) this.d;
                // Plays the chosen source's link, but takes the title and poster from the adapter,
                // not from the source, so every source in one list shares them.
                AppUtils.openStream(sourceViewHolder.adapter.context, streamSource.getLink(), sourceViewHolder.adapter.title, sourceViewHolder.adapter.posterUrl, null, false);
                return;
            case 6:
                FavouriteSeriesAdapter.FavouriteSeriesViewHolder favouriteSeriesViewHolder = (FavouriteSeriesAdapter.FavouriteSeriesViewHolder) this.c;
                Media media4 = (Media) this.d;
                int seriesViewType = FavouriteSeriesAdapter.FavouriteSeriesViewHolder.viewType;
                Objects.requireNonNull(favouriteSeriesViewHolder);
                // Builds a confirm-removal dialog for a favourite series from the shared
                // remove-from-history layout. The delete button hands holder, media and dialog to
                // DeleteFromHistoryListener with mode 1; cancel and close only dismiss.
                final Dialog dialog = new Dialog(favouriteSeriesViewHolder.owner.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.o(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                TextView textView2 = (TextView) dialog.findViewById(R.id.text_overview_label);
                textView.setText(media4.getTitle());
                // The message is the confirmation text, a space, the title, and then the lists
                // suffix with no separator. For example, title "Dark" gives "<prompt>
                // Dark<suffix>".
                textView2.setText(favouriteSeriesViewHolder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media4.getTitle() + favouriteSeriesViewHolder.owner.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteFromHistoryListener(favouriteSeriesViewHolder, media4, dialog, 1));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            case 7:
                FavouriteStreamingAdapter.FavouriteStreamingViewHolder favouriteStreamingViewHolder = (FavouriteStreamingAdapter.FavouriteStreamingViewHolder) this.c;
                Media media5 = (Media) this.d;
                int streamingViewType = FavouriteStreamingAdapter.FavouriteStreamingViewHolder.viewType;
                Objects.requireNonNull(favouriteStreamingViewHolder);
                // Same dialog as case 6, but for a favourite streaming entry.
                // DeleteFromHistoryListener gets mode 2, and the dismiss listeners get their own
                // type codes.
                final Dialog dialog2 = new Dialog(favouriteStreamingViewHolder.owner.context);
                WindowManager.LayoutParams params2 = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.o(dialog2, params2);
                params2.gravity = 80;
                params2.width = -1;
                params2.height = -1;
                TextView textView3 = (TextView) dialog2.findViewById(R.id.movietitle);
                TextView textView4 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                textView3.setText(media5.getTitle());
                textView4.setText(favouriteStreamingViewHolder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media5.getTitle() + favouriteStreamingViewHolder.owner.context.getString(R.string.from_your_lists));
                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new DeleteFromHistoryListener(favouriteStreamingViewHolder, media5, dialog2, 2));
                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissDialogClickListener(dialog2, 9));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 6));
                dialog2.show();
                dialog2.getWindow().setAttributes(params2);
                return;
            case 8:
                MediaAdapter.MediaViewHolder watchlistViewHolder = (MediaAdapter.MediaViewHolder) this.c;
                Media media6 = (Media) this.d;
                // Fetches full series details by id on the background scheduler and delivers the
                // result on the main thread to MediaPlayObserver, together with the holder and the
                // original media. The click returns before the fetch completes.
                watchlistViewHolder.adapter.mediaRepository.getSerieDetails(media6.getId()).subscribeOn(WorkerSchedulers.BACKGROUND).observeOn(UiSchedulers.main()).subscribe(new MediaPlayObserver(watchlistViewHolder, media6));
                return;
            case 9:
                StreamingAdapter.AdHostHolder adHostHolder = (StreamingAdapter.AdHostHolder) this.c;
                Media media7 = (Media) this.d;
                // Video mode 1 checks the media's videos list; any other mode checks its links
                // list. Both paths apply the same ordered rules and differ only in which list and
                // which ads flag (videos or links) they read.
                if (adHostHolder.adapter.settingsProvider.getSettings().getVideoMode() == 1) {
                    // The first matching rule wins. No streams shows the no-stream dialog. Premium
                    // media with a premium user verifies and plays. Ads on, non-premium media and
                    // a non-premium user plays an ad first. Ads off with free media plays, and a
                    // premium user with free media plays. Anything else shows the premium dialog.
                    // Example: media premium 1 with user status 0 fails every play rule and
                    // reaches the premium dialog.
                    if (media7.getVideos() == null || media7.getVideos().isEmpty()) {
                        Dialogs.showNoStreamDialog(adHostHolder.adapter.dialogContext);
                    } else if (media7.getPremium() == 1 && PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 1) {
                        adHostHolder.adapter.adPlayer.verify();
                        StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                    } else if (adHostHolder.adapter.settingsProvider.getSettings().getAdsForVideos() == 1 && media7.getPremium() != 1 && PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 0) {
                        adHostHolder.playAd(media7);
                    } else if (adHostHolder.adapter.settingsProvider.getSettings().getAdsForVideos() == 0 && media7.getPremium() == 0) {
                        StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                    } else if (PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 1 && media7.getPremium() == 0) {
                        StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                    } else {
                        Dialogs.showPremiumDialog(adHostHolder.adapter.dialogContext);
                    }
                } else if (media7.getLinks().isEmpty()) {
                    Dialogs.showNoStreamDialog(adHostHolder.adapter.dialogContext);
                } else if (media7.getPremium() == 1 && PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 1) {
                    adHostHolder.adapter.adPlayer.verify();
                    StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                } else if (adHostHolder.adapter.settingsProvider.getSettings().getAdsForLinks() == 1 && media7.getPremium() != 1 && PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 0) {
                    adHostHolder.playAd(media7);
                } else if (adHostHolder.adapter.settingsProvider.getSettings().getAdsForLinks() == 0 && media7.getPremium() == 0) {
                    StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                } else if (PlaybackUtils.getPremiumStatus(adHostHolder.adapter.context) == 1 && media7.getPremium() == 0) {
                    StreamingAdapter.playMedia(adHostHolder.adapter, media7);
                } else {
                    Dialogs.showPremiumDialog(adHostHolder.adapter.dialogContext);
                }
                return;
            case 10:
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.c;
                Media media8 = (Media) this.d;
                int serieRequestCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(serieDetailsActivity);
                // Builds a plain-text SEND intent. Its text holds the title, the app title from
                // settings, a series page URL ending in the media id, and the install URL from
                // settings. No chooser is wrapped around it, so the system resolves the action
                // directly.
                Intent intent6 = new Intent();
                intent6.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                bundle.putString("android.intent.extra.TEXT",
                        android.support.v4.media.b_2.m("Assista  '").append(media8.getTitle()).append("' no ")
                        .append(serieDetailsActivity.settingsManager.getSettings().getAppTitle()).append(", clicando neste link: ")
                        .append(Uri.parse("https://cinelume.example/series/" + media8.getId()))
                        .append(" -  Instale o Cinelume usando este link: ").append(Uri.parse(serieDetailsActivity.settingsManager.getSettings().getAppUrl()))
                        .toString());
                intent6.putExtras(bundle);
                intent6.setType("text/plain");
                serieDetailsActivity.startActivity(intent6);
                return;
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) this.c;
                Dialog dialog3 = (Dialog) this.d;
                int settingsRequestCode = SettingsActivity.REQUEST_CODE;
                Objects.requireNonNull(settingsActivity);
                // The cache is cleared before the toast and before the dismissal. If clearing
                // throws, the dialog stays open.
                SettingsActivity.clearAppCache(settingsActivity);
                Toast.makeText(settingsActivity, "O cache do aplicativo foi apagado com sucesso !", Toast.LENGTH_SHORT).show();
                dialog3.dismiss();
                return;
            case 12:
                ServerAdapter.ServerViewHolder serverViewHolder = (ServerAdapter.ServerViewHolder) this.c;
                Media media9 = (Media) this.d;
                int serverViewType = ServerAdapter.ServerViewHolder.VIEW_TYPE;
                Objects.requireNonNull(serverViewHolder);
                // Opens the streaming details screen with the media under the same "movie" extra
                // key that the other details screens use.
                Intent intent7 = new Intent(serverViewHolder.adapter.context, StreamingetailsActivity.class);
                intent7.putExtra("movie", media9);
                serverViewHolder.adapter.context.startActivity(intent7);
                return;
            default:
                // Reached by any type outside 0–12. It opens settings from the given context and
                // then dismisses the dialog that held the button.
                Context context = (Context) this.c;
                Dialog dialog4 = (Dialog) this.d;
                context.startActivity(new Intent(context, SettingsActivity.class));
                dialog4.dismiss();
                return;
        }
    }
}
