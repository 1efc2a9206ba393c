/*
 * Lets one object stand in for several callback interfaces by holding two arguments and an int
 * kind: a bookmark-delete error handler, a comment-delete confirmation, a download-folder
 * preference click, a quality-list parser, analytics listener events, a video-completed hook and a
 * background database task. Each method casts firstArg and secondArg to the types it expects, so
 * whoever builds the instance must pair the arguments with the method that will actually be
 * called. A wrong pairing fails with a ClassCastException only when that callback fires. Only
 * invoke(Object) and run() read kind; the other methods ignore it.
 */
package app.scraper;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.Animes;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

import xj.Task;
import app.favourites.AnimeListAdapter;
import bookmarks.BookmarksViewModel;
import dialogs.DeleteDialog;
import functions.ValueHandler;
import httpclient.HttpResponse;
import ui.events.CommentAdapter;
import ui.events.CommentDeleteCallback;
import logging.AppLogger;
import mainthread.MainThreadScheduler;
import app.data.repo.MediaFetcher;
import player.AdPlayer;
import quality.QualityOption;
import results.ActionResult;
import schedulers.SchedulerProvider;
import settings.DownloadSettingsFragment;

public final class CallbackDispatcher implements HttpResponse.Listener, ListenerSet.IterationFinishedEvent, ListenerSet.Event, ValueHandler, VideoListener, Task, DeleteDialog.OnDeleteListener {
    /**
     * Chooses the branch in invoke(Object) and run(); any value without its own case falls to the
     * default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public CallbackDispatcher(Object obj, Object obj2, int i) {
        this.kind = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    /**
     * Error path for a bookmark delete: the throwable's stack trace goes to the log under
     * BookmarksViewModel.TAG, then the view model is sent a "result_action_delete_bookmark_failed"
     * intent that carries the bookmark as its "bookmark" extra.
     */
    @Override
    public final void accept(Object obj) {
        BookmarksViewModel bookmarksViewModel = (BookmarksViewModel) this.firstArg;
        BrowserBookmark browserBookmark = (BrowserBookmark) this.secondArg;
        Throwable th = (Throwable) obj;
        String str = BookmarksViewModel.TAG;
        // A null view model fails here, before anything is logged or sent.
        Objects.requireNonNull(bookmarksViewModel);
        Log.e(str, Log.getStackTraceString(th));
        Intent intent = new Intent("result_action_delete_bookmark_failed");
        intent.putExtra("bookmark", browserBookmark);
        bookmarksViewModel.sendResult(intent, ActionResult.Status.OK);
    }

    /**
     * Deletes the comment (the current user's own: the comment menu offers delete only for those)
     * on the io scheduler and observes the outcome on the main thread.
     */
    @Override
    public final void onDelete() {
        CommentAdapter itemListViewModel = (CommentAdapter) this.firstArg;
        Integer id = (Integer) this.secondArg;
        // A null adapter fails here, before any request is built.
        Objects.requireNonNull(itemListViewModel);
        itemListViewModel.callback.api.deleteComment(id)
                .runOn(SchedulerProvider.io)
                .deliverOn(MainThreadScheduler.get())
                .observeWith(new CommentDeleteCallback(itemListViewModel));
    }

    /**
     * Preference click handler: it stores the save-downloads-in key as the pending preference,
     * then opens the directory chooser with the uri from secondArg. The clicked preference
     * argument itself is not read.
     */
    public final void c(Preference preference) {
        DownloadSettingsFragment fragment = (DownloadSettingsFragment) this.firstArg;
        Uri uri = (Uri) this.secondArg;
        int mode = DownloadSettingsFragment.mode;
        // The pending key is stored before launch, so it is already in place by the time the
        // chooser returns.
        fragment.pendingPrefKey = fragment.getString(R.string.pref_key_save_downloads_in);
        fragment.dirChooser.launch(uri);
    }

    /**
     * Each element adds one option to the list passed as firstArg, and onLoaded fires once with
     * the list. The list is not cleared, so repeated results build on it.
     */
    public final void onResult(Object obj) {
        ArrayList arrayList = (ArrayList) this.firstArg;
        AdPlayer.LoadCallback loadCallback = (AdPlayer.LoadCallback) this.secondArg;
        // Parses obj as JSON and walks the array at qualities.auto. For example,
        // {"qualities":{"auto":[{"url":"a"},{"url":"b"}]}} adds two "Normal" options, one for "a"
        // and one for "b". If a key is missing, Gson's get returns null and the chained call
        // throws before either callback runs.
        for (JsonElement element : new Gson().fromJson((String) obj, JsonObject.class).get("qualities").getAsJsonObject().get("auto").getAsJsonArray()) {
            String q = element.getAsJsonObject().get("url").getAsString();
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = q;
            arrayList.add(qualityOption);
        }
        if (!arrayList.isEmpty()) {
            loadCallback.onLoaded(arrayList, false);
            return;
        }
        // Reached only when the array was empty and the list held nothing from earlier calls.
        loadCallback.onError();
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            // Kind 2 forwards a media-metadata change. firstArg is the event time.
            case 2:
                ((AnalyticsListener) obj).onMediaMetadataChanged((AnalyticsListener.EventTime) this.firstArg, (MediaMetadata) this.secondArg);
                return;
            // Every other kind forwards a video codec error, with firstArg as the event time and
            // secondArg as the exception.
            default:
                ((AnalyticsListener) obj).onVideoCodecError((AnalyticsListener.EventTime) this.firstArg, (Exception) this.secondArg);
                return;
        }
    }

    /**
     * Per-listener step used when the collector iterates its listeners: the player, the listener
     * and the flag set are passed to the collector's lambda$setPlayer$1 through
     * PrivateCall.invoke. The parameter types are listed in the same order as the arguments that
     * follow them.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.firstArg;
        Player player = (Player) this.secondArg;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        app.core.PrivateCall.invoke(DefaultAnalyticsCollector.class, "lambda$setPlayer$1", defaultAnalyticsCollector,
                new Class<?>[] {Player.class, AnalyticsListener.class, FlagSet.class}, player, analyticsListener, flagSet);
    }

    /**
     * Once the video ends, the activity opens the media that was held in secondArg.
     */
    @Override
    public final void onVideoCompleted() {
        MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) this.firstArg;
        Media media = (Media) this.secondArg;
        int i = MovieNotificationLaunchActivity.mode;
        movieNotificationLaunchActivity.openMedia(media);
    }

    public final void run() {
        MovieDetailViewModel viewModel;
        switch (this.kind) {
            // Kind 7 logs the anime title and deletes that entry from the repository's history
            // store.
            case 7:
                AnimeListAdapter.AnimeViewHolder animeViewHolder = (AnimeListAdapter.AnimeViewHolder) this.firstArg;
                Animes animes = (Animes) this.secondArg;
                MediaFetcher mediaFetcher = animeViewHolder.adapter.repository;
                // A null repository fails here, before the log line and the delete run.
                Objects.requireNonNull(mediaFetcher);
                AppLogger.logger.d("Removing %s to database", animes.getTitle());

                mediaFetcher.historyStore.delete(animes);

                break;
            // Every other kind inserts the media into the repository's media store.
            default:
                viewModel = (MovieDetailViewModel) this.firstArg;
                Media media2 = (Media) this.secondArg;
                viewModel.repository.mediaStore.insert(media2);
                break;
        }
    }
}
