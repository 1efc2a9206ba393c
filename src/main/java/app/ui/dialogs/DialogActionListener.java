/*
 * Runs a dialog button action, choosing the action by caseId and casting the three Object fields
 * to the types that case expects, then hides or dismisses the held dialog. Most cases take the
 * first entry of a quality list and the first episode of a season or source. They hand its URL to
 * an AppUtils launcher with the owning screen's context and API client. Case 0 builds a view
 * intent for an external player and case 1 hands playback to the download observer. Case 7 sends a
 * report through the movie view model and rebinds the report observer. Every caseId outside 0 to 9
 * takes the default branch.
 */
package app.ui.dialogs;

import app.main.AppUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.k0_2;

import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;

import app.ui.listeners2.QualitySelectionCallback;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.QualitySelectCallback;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.StreamOptionsCallback;
import app.callbacks.GridReportObserver;
import app.stream.dialogs.MediaClickHolder;
import app.stream.dialogs.QualityListCallback;
import app.listeners.DownloadPresenter;
import ads.AdSource;
import quality.QualityOption;
import observers.ConsumerObserver;
import app.reactive.DisposableSet;
import app.reactive.SingleTask;
import schedulers.WorkSchedulers;
import app.seasons.SeasonGroup;
import app.support.BundleHelper;
import app.util.IntentExtras;
import app.util.RxHelper;
import consumers.LiveDataConsumer;
import observers.MovieDetailErrorHandler;
import app.episodes.Episode;
import streams.StreamSource;
import client.ApiClient;

/**
 * Click listener shared by several dialogs; {@code caseId} selects which action runs.
 */
public final class DialogActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; values 0 to 9 have their own cases and all others run the
     * default.
     */
    public final int caseId;
    /**
     * The meaning of state, data and extra differs per case, and each case casts them, so a
     * mismatched type throws ClassCastException on click.
     */
    public final Object state;
    public final Object data;
    public final Object extra;
    /**
     * The dialog that each case hides or dismisses after starting its action.
     */
    public final Dialog dialog;

    public DialogActionListener(Object state, Object data, Object extra, Dialog dialog, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.data = data;
        this.extra = extra;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (caseId) {

        case 0: {
            DownloadDetailsObserver observer = (DownloadDetailsObserver) state;
            Download download = (Download) data;
            Context context = (Context) extra;
            Dialog playerDialog = dialog;
            // Open the download in VLC, or its store page when VLC is missing
            Intent intent = new Intent("android.intent.action.VIEW");
            // The download's stored file path becomes the intent's data, typed with a wildcard
            // video MIME type.
            intent.setDataAndType(Uri.parse(download.filePath), "video/*");
            intent.setPackage("org.videolan.vlc");
            intent.putExtra("title", download.getTitle());
            // The bundle starts with the poster path and then gets the adapter's user agent under
            // "User-Agent". The same bundle goes out under two header extra keys, so a player
            // reading either key finds the header.
            Bundle bundle = IntentExtras.putExtraWithBundle(intent, "poster", download.getPosterPath());
            BundleHelper.putValue(observer.viewHolder.this$0.userAgent, bundle, "User-Agent");
            intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
            intent.putExtra("headers", bundle);
            intent.putExtra("secure_uri", true);
            // The dialog is hidden only when the player activity starts. Otherwise the store page
            // is tried, and if that also has no handler the click ends with the dialog still
            // shown.
            try {
                context.startActivity(intent);
                playerDialog.hide();
            } catch (ActivityNotFoundException notFound) {
                Intent storeIntent = new Intent("android.intent.action.VIEW");
                storeIntent.setData(Uri.parse("market://details?id=org.videolan.vlc"));
                try {
                    context.startActivity(storeIntent);
                } catch (ActivityNotFoundException ignored) {
                }
            }
            break;
        }

        case 1: {
            DownloadDetailsObserver observer = (DownloadDetailsObserver) state;
            Download download = (Download) data;
            String url = (String) extra;
            Dialog optionsDialog = dialog;
            // Playback of the download at the given URL is left to the observer, then the options
            // dialog is hidden.
            observer.play(download, url);
            optionsDialog.hide();
            break;
        }

        case 2: {
            QualitySelectionCallback callback = (QualitySelectionCallback) state;
            ArrayList qualities = (ArrayList) data;
            Media media = (Media) extra;
            Dialog qualityDialog = dialog;
            // Only the first quality is used. An empty quality, season or episode list throws
            // IndexOutOfBoundsException before the dialog is hidden.
            QualityOption quality = (QualityOption) qualities.get(0);
            SeasonGroup season = (SeasonGroup) media.getSeasons().get(0);
            Episode episode = (Episode) season.getEpisodes().get(0);
            // Context and API client come from the adapter that owns the callback's view holder.
            AppUtils.startEpisodeUrl(callback.owner.this$0.context, quality.url, episode, callback.owner.this$0.apiClient);
            qualityDialog.hide();
            break;
        }

        case 3: {
            QualitySelectCallback callback = (QualitySelectCallback) state;
            ArrayList qualities = (ArrayList) data;
            Media media = (Media) extra;
            Dialog qualityDialog = dialog;
            QualityOption quality = (QualityOption) qualities.get(0);
            SeasonGroup season = (SeasonGroup) media.getSeasons().get(0);
            Episode episode = (Episode) season.getEpisodes().get(0);
            // Same selection as case 2: the first quality, first season and first episode. Only
            // the launcher call and the owner chain differ.
            AppUtils.launchEpisodeUrl(callback.screen.this$0.context, quality.url, episode, callback.screen.this$0.apiClient);
            qualityDialog.hide();
            break;
        }

        case 4: {
            MediaListAdapter.DetailsScreen.SeasonQualityCallback callback = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) state;
            ArrayList qualities = (ArrayList) data;
            Media media = (Media) extra;
            Dialog qualityDialog = dialog;
            QualityOption quality = (QualityOption) qualities.get(0);
            SeasonGroup season = (SeasonGroup) media.getSeasons().get(0);
            Episode episode = (Episode) season.getEpisodes().get(0);
            // The context and API client are reached through two enclosing levels of the season
            // callback.
            AppUtils.launchEpisodeUrl(callback.this$1.this$0.context, quality.url, episode, callback.this$1.this$0.apiClient);
            qualityDialog.hide();
            break;
        }

        case 5: {
            LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) state;
            String url = (String) data;
            LatestEpisodes episode = (LatestEpisodes) extra;
            Dialog qualityDialog = dialog;
            LatestEpisodesAdapter adapter = holder.this$0;
            // The URL arrives already chosen, so no quality list is read; the latest-episode
            // record is passed with it.
            AppUtils.playLatestEpisodeUrl(adapter.context, url, episode, adapter.apiClient);
            qualityDialog.hide();
            break;
        }

        case 6: {
            StreamOptionsCallback callback = (StreamOptionsCallback) state;
            LatestEpisodes episode = (LatestEpisodes) data;
            ArrayList qualities = (ArrayList) extra;
            Dialog qualityDialog = dialog;
            QualityOption quality = (QualityOption) qualities.get(0);
            // The episode is played by the callback's holder using the first quality's URL.
            callback.holder.playEpisode(episode, quality.url, 0);
            qualityDialog.hide();
            break;
        }

        case 7: {
            MovieDetailsActivity activity = (MovieDetailsActivity) state;
            EditText messageInput = (EditText) data;
            String mediaId = (String) extra;
            Dialog reportDialog = dialog;
            int requestCode = MovieDetailsActivity.REQUEST_CODE;
            messageInput.getText();
            // The report is sent whenever the text is non-null, so an empty message is sent too.
            if (messageInput.getText() != null) {
                MovieDetailViewModel viewModel = activity.viewModel;
                String message = messageInput.getText().toString();
                DisposableSet disposables = viewModel.disposables;
                // Sends the user id, media id and text. The request runs on the IO scheduler and
                // its result is observed on the main thread.
                SingleTask request = RxHelper.observeOnMain(viewModel.repository.sendReport(viewModel.session.getUser().id, mediaId, message).subscribeOn(WorkSchedulers.IO));
                k0_2<Report> reports = viewModel.report;
                LiveDataConsumer valueConsumer = new LiveDataConsumer(reports, 4);
                MovieDetailErrorHandler viewModelConsumer = new MovieDetailErrorHandler(viewModel, 1);
                // Results go to a consumer built on the report LiveData, and errors to a handler
                // built on the view model.
                ConsumerObserver observer = new ConsumerObserver<>(valueConsumer, viewModelConsumer);
                request.subscribe(observer);
                // Adding the observer to the view model's disposable set ties the request's
                // subscription to that set.
                disposables.add(observer);
                // One observer on reports, bound to the activity's lifecycle and given this dialog,
                // replaces the earlier one; the report kept from an earlier dialog is cleared first.
                activity.viewModel.report.removeObservers(activity);
                reports.setValue(null);
                activity.viewModel.report.observe(activity, new GridReportObserver(activity, reportDialog, 1));
            }
            break;
        }

        case 8: {
            DownloadPresenter presenter = (DownloadPresenter) state;
            String url = (String) data;
            Episode episode = (Episode) extra;
            Dialog optionsDialog = dialog;
            // Unlike most cases, this one dismisses the dialog rather than hiding it.
            AppUtils.openEpisodeStream(presenter.context, url, presenter.media, presenter.apiClient, episode, true);
            optionsDialog.dismiss();
            break;
        }

        case 9: {
            MediaClickHolder holder = (MediaClickHolder) state;
            ArrayList qualities = (ArrayList) data;
            Media media = (Media) extra;
            Dialog qualityDialog = dialog;
            Context context = holder.callback.this$1.this$0.context;
            String url = ((QualityOption) qualities.get(0)).url;
            ApiClient apiClient = holder.callback.this$1.this$0.apiClient;
            StreamSource video = (StreamSource) media.getVideos().get(0);
            // Plays the first quality's URL for the whole media, using the context and API client
            // of the adapter reached through the holder's callback.
            AppUtils.playStreamingUrl(context, url, media, apiClient);
            qualityDialog.hide();
            break;
        }

        default: {
            QualityListCallback callback = ((QualityListCallback) state);
            ArrayList qualities = (ArrayList) data;
            AdSource source = (AdSource) extra;
            Dialog qualityDialog = dialog;
            // The first quality and the first episode of the source are chosen; an empty list
            // throws before the dialog is hidden.
            QualityOption quality = (QualityOption) qualities.get(0);
            Episode episode = (Episode) source.getEpisodes().get(0);
            AppUtils.playEpisodeUrl(callback.owner.this$1.this$0.context, quality.url, episode, callback.owner.this$1.this$0.apiClient);
            qualityDialog.hide();
            break;
        }

        }

    }
}
