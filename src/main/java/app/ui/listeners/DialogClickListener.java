/*
 * One click listener serves eight kinds of dialog button. The int actionType given at construction
 * picks the branch onClick runs, and the three Object fields are cast to whatever that branch
 * expects. Codes 0 to 7 each have a branch, and any other value falls to the last one. Most
 * branches start playback or open a link using the first quality, episode or video of their data,
 * then dismiss or hide the dialog. Codes 6 and 7 post comment text instead. A mismatch between
 * code and stored types only shows up as a ClassCastException at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ListAndReportObserver;
import app.core.QueryErrorConsumer;
import app.details.CommentObserver;
import app.listeners.EpisodeQualitiesCallback;
import app.episodes.Episode;
import observers.ValueSetter;
import app.main.AppUtils;
import app.movies.StreamListAdapter;
import app.seasons.SeasonGroup;
import app.stream.dialogs.MediaBinder;
import quality.QualityOption;
import app.ui.listeners2.MediaAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import streams.StreamSource;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import java.util.ArrayList;
import java.util.Objects;

public final class DialogClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it alone decides which casts onClick applies to the other fields.
     */
    public final int actionType;
    public final Object data;
    /**
     * Typed Object because code 6 stores a RecyclerView here rather than a Dialog.
     */
    public final Object dialog;


    /**
     * Despite its name, this holds a String, an ArrayList, a LatestEpisodes or a Media, depending
     * on the code.
     */
    public final Object text;
    public final Object target;

    /**
     * Because dialog is typed Dialog here, this constructor cannot build a code 6 listener, which
     * casts the field to RecyclerView.
     */
    public DialogClickListener(Object target, Object text, Object data, Dialog dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.text = text;
        this.data = data;
        this.dialog = dialog;
    }

    /**
     * The argument order differs from the first constructor, with data before text, so callers
     * must match it. Since text is typed String, codes that keep a list or a Media in text (1, 5
     * and the last branch) need the first constructor.
     */
    public DialogClickListener(Object target, Object data, String text, Object dialog, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.data = data;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 uses dismiss(), which removes the dialog, while most other branches only hide()
        // it and leave it alive for reuse.
        if (actionType == 0) {
            StreamAdHelper streamAdHelper = (StreamAdHelper) target;
            String str = (String) text;
            Episode episode = (Episode) data;
            Dialog dialog = (Dialog) this.dialog;
            AppUtils.startEpisode(streamAdHelper.context, str, streamAdHelper.settingsManager, streamAdHelper.settings, episode, true);
            dialog.dismiss();
        } else if (actionType == 1) {
            StreamSelectionCallback streamSelectionCallback = (StreamSelectionCallback) target;
            ArrayList arrayList = (ArrayList) text;
            LatestEpisodes latestEpisodes = (LatestEpisodes) data;
            Dialog dialog = (Dialog) this.dialog;

            // Only the first QualityOption is used. An empty list throws IndexOutOfBoundsException
            // before the dialog is hidden.
            AppUtils.openLatestEpisodeLink(streamSelectionCallback.owner.outer.context, ((QualityOption) arrayList.get(0)).url, latestEpisodes, streamSelectionCallback.owner.outer.apiClient);
            dialog.hide();
        } else if (actionType == 2) {
            MediaAdapter.MediaViewHolder mediaViewHolder = (MediaAdapter.MediaViewHolder) target;
            String str2 = (String) text;
            Media media = (Media) data;
            Dialog dialog = (Dialog) this.dialog;
            // Always opens the first episode of the first season. A Media with no seasons, or a
            // first season with no episodes, throws here.
            AppUtils.openEpisodeLink(mediaViewHolder.outer.context, str2, (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), mediaViewHolder.outer.apiClient);
            dialog.hide();
        } else if (actionType == 3) {
            MovieNotificationLaunchActivity movieNotificationLaunchActivity = (MovieNotificationLaunchActivity) target;
            String str3 = (String) text;
            StreamSource streamSource = (StreamSource) data;
            Dialog dialog = (Dialog) this.dialog;

            // The Media comes from the activity's own field, not from this listener; data only
            // supplies the StreamSource.
            AppUtils.openMovieLink(movieNotificationLaunchActivity, str3, movieNotificationLaunchActivity.media, streamSource);
            dialog.hide();
        } else if (actionType == 4) {
            StreamListAdapter.StreamViewHolder streamViewHolder = (StreamListAdapter.StreamViewHolder) target;
            StreamSource streamSource2 = (StreamSource) data;
            String str4 = (String) text;
            Dialog dialog = (Dialog) this.dialog;
            streamViewHolder.playStream(streamSource2, str4);
            dialog.dismiss();
        } else if (actionType == 5) {
            EpisodeQualitiesCallback latestEpisodeOptionListener = (EpisodeQualitiesCallback) target;
            LatestEpisodes latestEpisodes3 = (LatestEpisodes) text;
            ArrayList arrayList3 = (ArrayList) data;
            Dialog dialog = (Dialog) this.dialog;

            // Here text holds the LatestEpisodes and data holds the list, the reverse of code 1.
            // As there, only the first quality URL is played.
            latestEpisodeOptionListener.activity.startPlayback(latestEpisodes3, ((QualityOption) arrayList3.get(0)).url);
            dialog.hide();
        } else if (actionType == 6) {
            SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) target;
            EditText editText = (EditText) data;
            String str6 = (String) text;
            // In this branch the dialog field carries the comment list. It is handed to
            // CommentObserver together with the input field and the string.
            RecyclerView recyclerView = (RecyclerView) dialog;

            Objects.requireNonNull(serieDetailsActivity);
            // When the field is empty, no request is sent and a toast asks for text instead.
            if (!TextUtils.isEmpty(editText.getText().toString())) {
                serieDetailsActivity.mediaRepository.api.addComment(editText.getText().toString(), str6).i(lk.a_2.c).f(tj.b_2.a()).d(new CommentObserver(serieDetailsActivity, editText, str6, recyclerView));
            } else {
                AppUtils.showToast(serieDetailsActivity.getApplicationContext(), serieDetailsActivity.getString(R.string.type_comment));
            }
        } else if (actionType == 7) {
            StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) target;
            EditText editText2 = (EditText) data;
            String str7 = (String) text;
            Dialog dialog = (Dialog) this.dialog;

            Objects.requireNonNull(streamingetailsActivity);
            editText2.getText();
            // Unlike code 6, empty text does nothing at all here, not even a toast.
            if (!TextUtils.isEmpty(editText2.getText())) {

                StreamingDetailViewModel streamingDetailViewModel = streamingetailsActivity.detailViewModel;
                String obj = editText2.getText().toString();
                vj.a_2 compositeDisposable = streamingDetailViewModel.disposables;
                // The request carries the current user's id, the string held in text and the typed
                // comment, in that order.
                uj.h_2 request = b0.n_2.i(streamingDetailViewModel.repository.addComment(streamingDetailViewModel.userUseCase.getUser().id, str7, obj).i(lk.a_2.b));
                androidx.lifecycle.k0_2<Report> reportResult = streamingDetailViewModel.reportLiveData;
                Objects.requireNonNull(reportResult);
                // Success and error handlers are combined into one observer. That observer is
                // subscribed to the request and also registered with the view model's disposables
                // field.
                ValueSetter onSuccess = new ValueSetter(reportResult, 7);
                QueryErrorConsumer onError = new QueryErrorConsumer(streamingDetailViewModel, 20);
                ak.d_2 observer = new ak.d_2<>(onSuccess, onError);
                request.d(observer);
                compositeDisposable.c(observer);
                // Earlier observers from this activity are removed and the value is reset to null
                // before the new observer is attached. The ListAndReportObserver, which receives
                // the dialog, is then the only one this activity registers and does not start from
                // a Report left by an earlier comment.
                streamingetailsActivity.detailViewModel.reportLiveData.removeObservers(streamingetailsActivity);
                reportResult.setValue(null);
                streamingetailsActivity.detailViewModel.reportLiveData.observe(streamingetailsActivity, new ListAndReportObserver(streamingetailsActivity, dialog, 1));
            }
        } else {
            // Any code outside 0 to 7 lands here. Playback starts at position 0 with the link of
            // the media's first video, plus the History entry.
            app.stream.dialogs.MediaSelectionCallback mediaSelectionCallback = (app.stream.dialogs.MediaSelectionCallback) target;
            Media media2 = (Media) text;
            History history = (History) data;
            Dialog dialog = (Dialog) this.dialog;

            MediaBinder.StreamPlayerHandler.playMedia(mediaSelectionCallback.parent, media2, 0, history, ((StreamSource) media2.getVideos().get(0)).getLink());
            dialog.hide();
        }
    }
}
