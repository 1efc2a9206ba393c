/*
 * Handles button clicks from several comment, report and playback dialogs, dispatching on a tag
 * fixed at construction. Three generic slots carry each branch's inputs and are cast to the types
 * that branch expects. A tag paired with the wrong objects therefore fails with ClassCastException
 * on click. The playback branches close their dialog with hide() after starting the player. The
 * comment and report branches send a request on the io pool and hand the result to a callback on
 * the main thread.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.ArrayList;

import app.episodes.Episode;
import ads.AdSource;
import app.data.repo.MediaRepository;
import quality.QualityOption;
import app.main.AppUtils;
import mainthread.MainSchedulers;
import schedulers.SchedulerPool;
import app.ui.listeners2.StreamOptionsCallback;
import app.listeners.SeasonEpisodesAdapter;
import app.listeners.ReportSubmitCallback;
import app.stream.dialogs.AltStreamOptionsCallback;

// Click listener shared by several dialogs; the tag picks which handler runs.
@SuppressWarnings("unchecked")
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 4 select their own branch; every other value opens the episode in the default
     * branch.
     */
    public final int tag;
    /**
     * The meaning of each slot depends on the tag, and a branch ignores any slot it does not need.
     */
    public final Object owner, first, second, third;

    @Override
    public final void onClick(View v) {
        switch (tag) {
            case 0: {
                listeners.CommentsLoadedListener controller = (listeners.CommentsLoadedListener) owner;
                EditText input = (EditText) first;
                Integer mediaId = (Integer) second;
                RecyclerView recyclerView = (RecyclerView) third;
                // Blank or whitespace-only text shows a toast and sends nothing; otherwise the
                // untrimmed text is posted. For example, "  hi " passes the check and is sent as "
                // hi ".
                if (!input.getText().toString().trim().isEmpty()) {
                    MediaRepository repository = controller.holder.outer.repository;

                    String text = input.getText().toString();
                    // String.valueOf turns the media id into its decimal text, so 42 becomes "42".
                    // A null Integer becomes "null".
                    String id = String.valueOf(mediaId);

                    // The network call runs on the io pool, and CommentCallback is called on the
                    // main thread with the controller, input, id and list.
                    repository.api.postComment(text, id)
                            .subscribeOn(SchedulerPool.io)

                            .observeOn(MainSchedulers.mainThread())

                            .subscribe(new CommentCallback(controller, input, mediaId, recyclerView));
                } else {
                    Toast.makeText(controller.holder.outer.context, "Type a word to able to comment !", Toast.LENGTH_SHORT).show();
                }
            }
            break;

            case 1: {
                StreamOptionsCallback callback = (StreamOptionsCallback) owner;
                ArrayList links = (ArrayList) first;
                LatestEpisodes episode = (LatestEpisodes) second;
                Dialog dialog = (Dialog) third;
                // Only the first quality option's url is played. An empty link list throws
                // IndexOutOfBoundsException before hide() runs.
                AppUtils.playLatestEpisode(callback.holder.outer.context, ((QualityOption) links.get(0)).url, episode, callback.holder.outer.apiClient);
                dialog.hide();
            }
            break;

            case 2: {
                SeasonEpisodesAdapter.PreRollAdHandler holder = (SeasonEpisodesAdapter.PreRollAdHandler) owner;
                EditText input = (EditText) first;
                String mediaId = (String) second;
                Dialog dialog = (Dialog) third;
                input.getText();
                // Only a null Editable skips the report; empty text is still sent.
                if (input.getText() != null) {
                    SeasonEpisodesAdapter presenter = holder.outer;
                    // The report carries the settings API key, the media id and the typed text,
                    // and ReportSubmitCallback receives the holder and the dialog.
                    presenter.mediaRepository.sendReport(presenter.settingsManager.getSettings().apiKey, mediaId, input.getText().toString())
                            .subscribeOn(SchedulerPool.io)

                            .observeOn(MainSchedulers.mainThread())

                            .subscribe(new ReportSubmitCallback(holder, dialog));
                }
            }
            break;

            case 3: {
                StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                String url = (String) first;
                Dialog dialog = (Dialog) third;
                // Plays the url from the first slot with the activity's current media and
                // settings; the second slot is not read.
                AppUtils.playStream(activity, url, activity.media, activity.settingsHolder);
                dialog.hide();
            }
            break;

            case 4: {
                app.stream.dialogs.StreamOptionsCallback holder = (app.stream.dialogs.StreamOptionsCallback) owner;
                ArrayList links = (ArrayList) first;
                AdSource response = (AdSource) second;
                Dialog dialog = (Dialog) third;
                // Plays the first link against the first episode of the response. If either list
                // is empty, this throws IndexOutOfBoundsException.
                AppUtils.playEpisode(holder.owner.outer.outer.context, ((QualityOption) links.get(0)).url, (Episode) response.getEpisodes().get(0), holder.owner.outer.outer.settingsManager);
                dialog.hide();
            }
            break;

            default: {
                AltStreamOptionsCallback callback = (AltStreamOptionsCallback) owner;
                ArrayList links = (ArrayList) first;
                AdSource response = (AdSource) second;
                Dialog dialog = (Dialog) third;
                // Same shape as tag 4, but the episode goes to MX Player.
                AppUtils.openMxPlayer(callback.owner.outer.outer.context, ((QualityOption) links.get(0)).url, (Episode) response.getEpisodes().get(0), callback.owner.outer.outer.settingsManager);
                dialog.hide();
            }
            break;
        }
    }

    /**
     * Arguments map in order to owner, first, second and third, and the tag comes last.
     */
    public SwitchingClickListener(Object o1, Object o2, Object o3, Object o4, int tag) {
        this.tag = tag;
        this.owner = o1;
        this.first = o2;
        this.second = o3;
        this.third = o4;
    }
}
