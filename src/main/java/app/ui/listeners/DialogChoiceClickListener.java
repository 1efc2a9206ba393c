/*
 * Handles a tap in several small dialogs; an action code chosen at construction decides what the
 * four Object fields hold and which launcher runs. Most branches take the URL of the first
 * QualityOption in a list, pass it with an episode, media or latest-episodes item to an AppUtils
 * or adapter helper, and hide the dialog. Action 5 instead posts the text of an EditText as a
 * comment through the media repository. Action 1 hands a download and a string to a download
 * dialog's play method. Action 0 and any value outside 0 to 6 each have their own launcher path.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.dialogs.DownloadDetailsObserver;
import app.episodes.Episode;
import app.listeners.CommentAddedObserver;
import app.ui.listeners.StreamAdHelper;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MediaListAdapter.DetailsScreen;
import quality.QualityOption;
import app.data.repo.MediaRepository;
import schedulers.RxSchedulers;
import app.seasons.SeasonGroup;
import app.ui.listeners2.FeaturedAdapter;
import app.ui.listeners2.StreamSelectionCallback;
import app.ui.listeners2.LatestEpisodesAdapter;
import mainthread.MainSchedulers;
import app.main.AppUtils;

public final class DialogChoiceClickListener
    implements View.OnClickListener {

    /**
     * The roles of these four fields change with action. Owner is the callback or screen. Source
     * may be a list, a URL string, an EditText or a Download. Selected is a Dialog except in
     * action 5, where it is a RecyclerView.
     */
    public final Object owner;
    public final Object source;
    public final Object values;
    public final Object selected;
    public final int action;

    public DialogChoiceClickListener(Object owner, Object source, Object values, Object selected, int action) {
        this.action = action;
        this.owner = owner;
        this.source = source;
        this.values = values;
        this.selected = selected;
    }

    /**
     * Fixes action 2 and stores the list in source and the dialog in selected, matching how that
     * branch reads the fields.
     */
    public DialogChoiceClickListener(StreamSelectionCallback callback, LatestEpisodes latestEpisodes, ArrayList arrayList, Dialog dialog) {
        this.action = 2;
        this.owner = callback;
        this.values = latestEpisodes;
        this.source = arrayList;
        this.selected = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            // Runs for any action outside 0 to 6 and starts the given episode with the first
            // option.
            default: {
                MediaListAdapter.DetailsScreen.AdLoadHandler callback = (MediaListAdapter.DetailsScreen.AdLoadHandler) this.owner;
                ArrayList arrayList = (ArrayList) this.source;
                Episode episode = (Episode) this.values;
                Dialog dialog = (Dialog) this.selected;
                // Reads element 0, so an empty list throws IndexOutOfBoundsException before the
                // dialog is hidden. The same holds in every list-based branch here.
                AppUtils.startEpisode(callback.holder.this$0.context, ((QualityOption) arrayList.get(0)).url, episode,
                        callback.holder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 6: {
                MediaListAdapter.DetailsScreen.SeasonQualityCallback callback = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.source;
                Episode episode = (Episode) this.values;
                Dialog dialog = (Dialog) this.selected;
                AppUtils.launchEpisode(callback.this$1.this$0.context, ((QualityOption) arrayList.get(0)).url, episode,
                        callback.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 5: {
                StreamAdHelper.AdDialogHandler handler = (StreamAdHelper.AdDialogHandler) this.owner;
                EditText editText = (EditText) this.source;
                Integer id = (Integer) this.values;
                RecyclerView recyclerView = (RecyclerView) this.selected;
                Objects.requireNonNull(handler);
                // The blank check trims, but the posted comment is the untrimmed text. For
                // example, "  hi " passes the check and is sent unchanged.
                if (editText.getText() != null && !editText.getText().toString().trim().isEmpty()) {
                    MediaRepository repository = handler.outer.mediaRepository;
                    String comment = editText.getText().toString();
                    // The integer id is sent as its decimal string; for example, 42 becomes "42".
                    String mediaId = String.valueOf(id);
                    // The request runs on the background scheduler and its result is delivered on
                    // the main thread. There, CommentAddedObserver receives the handler, the text
                    // field, the id and the list view.
                    repository.api.addComment(comment, mediaId).runOn(RxSchedulers.background).deliverOn(MainSchedulers.main())
                            .observeWith(new CommentAddedObserver(handler, editText, id, recyclerView));
                } else {
                    // Empty or whitespace-only input shows a short toast and sends nothing.
                    Toast.makeText(handler.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 4: {
                MediaListAdapter.DetailsScreen.SeasonQualityCallback callback = (MediaListAdapter.DetailsScreen.SeasonQualityCallback) this.owner;
                ArrayList arrayList = (ArrayList) this.source;
                Media media = (Media) this.values;
                Dialog dialog = (Dialog) this.selected;
                AppUtils.startEpisode(callback.this$1.this$0.context, ((QualityOption) arrayList.get(0)).url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0),
                        callback.this$1.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 3: {
                MediaListAdapter.DetailsScreen holder = (MediaListAdapter.DetailsScreen) this.owner;
                // Here source holds the URL itself rather than a list of options.
                String url = (String) this.source;
                Media media = (Media) this.values;
                Dialog dialog = (Dialog) this.selected;
                // Opens the first episode of the first season; a media without seasons or episodes
                // throws IndexOutOfBoundsException.
                AppUtils.openEpisode(holder.this$0.context, url,
                        (Episode) ((SeasonGroup) media.getSeasons().get(0)).getEpisodes().get(0), holder.this$0.settingsManager);
                dialog.hide();
                return;
            }
            case 2: {
                StreamSelectionCallback callback = (StreamSelectionCallback) this.owner;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.values;
                ArrayList arrayList = (ArrayList) this.source;
                Dialog dialog = (Dialog) this.selected;
                // Playback goes through a static helper on the latest-episodes view holder, which
                // receives the callback's owner, the item and the first option's URL.
                LatestEpisodesAdapter.ViewHolder.playEpisode(callback.owner, latestEpisodes, ((QualityOption) arrayList.get(0)).url);
                dialog.hide();
                return;
            }
            case 1: {
                DownloadDetailsObserver downloadDialog = (DownloadDetailsObserver) this.owner;
                Download download = (Download) this.source;
                String string2 = (String) this.values;
                Dialog dialog = (Dialog) this.selected;
                // The string in values is passed to play unchanged, and the dialog is hidden after
                // play returns.
                downloadDialog.play(download, string2);
                dialog.hide();
                return;
            }
            case 0: 
        }
        // Reached only for action 0, whose empty case leaves the switch while every other branch
        // returns. QualitySelectListener resolves in this same package.
        QualitySelectListener callback = (QualitySelectListener) this.owner;
        ArrayList arrayList = (ArrayList) this.source;
        Episode episode = (Episode) this.values;
        Dialog dialog = (Dialog) this.selected;
        AppUtils.openMxPlayer(callback.owner.outer.context, ((QualityOption) arrayList.get(0)).url, episode,
                callback.owner.outer.settingsManager);
        dialog.hide();
    }
}
