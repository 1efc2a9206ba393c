/*
 * Another opCode-switched LiveData observer with the same shape as its sibling observers. Case 0
 * reacts to an anime's latest watch history. It shows the resume layout with the title and loads
 * resume progress in one of two ways. If the resume-offline setting is 1, it observes the
 * repository's resume data through MultiObserver case 0. Otherwise it makes an Rx call with the
 * settings token on the IO scheduler and delivers the result on the main thread. Case 1 rebinds a
 * movie's comment list after a send. Every other code shows resume progress in one episode-list
 * row.
 */
package app.ui.listeners;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import ui.events.CommentAdapter;
import comments.Comment;
import app.details.CommentSendObserver;
import app.player.ads.EpisodeAdapter2;
import app.main.AppUtils;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import ads.AdSource;
import schedulers.RxSchedulers;
import mainthread.MainSchedulers;
import app.episodes.Episode;

import java.util.List;

public final class DetailsObserver implements Observer {
    /**
     * 0 and 1 select explicit branches; any other value runs the episode-row branch.
     */
    public final int opCode;
    public final Object host;
    public final Object args;

    public DetailsObserver(Object host, Object args, int opCode) {
        this.opCode = opCode;
        this.host = host;
        this.args = args;
    }

    @Override
    public final void onChanged(Object o4) {
        // opCode selects which screen this observer serves
        switch (this.opCode) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.host;
                Media media = (Media) this.args;
                History history = (History) o4;
                // A null history hides the resume layout and leaves the bottom click listener
                // unchanged.
                if (history != null) {
                    activity.binding.ll_retry_progress_layout.setVisibility(View.VISIBLE);
                    activity.binding.my_loading_text.setText(history.getTitle());
                    // Any value other than 1 takes the network path.
                    if (activity.settingsManager.getSettings().getResumeOffline() == 1) {
                        // The mediaId is parsed with Integer.parseInt, so a non-numeric id throws
                        // NumberFormatException before anything is observed.
                        activity.mediaRepository.observeResume(Integer.parseInt(history.mediaId)).observe(activity, new MultiObserver(activity, history, 0));
                    } else {
                        activity.mediaRepository.fetchResume(String.valueOf(history.mediaId), activity.settingsManager.getSettings().token)
                                .subscribeOn(RxSchedulers.IO).observeOn(MainSchedulers.mainThread())
                                .subscribe(new ResumeSubscriber(activity, history));
                    }
                    // The listener is rebuilt on every non-null history, so taps always act on the
                    // latest media and history pair.
                    activity.binding.bottom_content.setOnClickListener(new HistoryClickListener(activity, media, history, 0));
                } else {
                    activity.binding.ll_retry_progress_layout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                CommentSendObserver observer = (CommentSendObserver) this.host;
                RecyclerView recyclerView = (RecyclerView) this.args;
                app.comments.CommentsResponse response = (app.comments.CommentsResponse) o4;
                CommentAdapter commentAdapter = observer.activity.commentsAdapter;
                List<Comment> list = response.getComments();
                MovieDetailsActivity activity = observer.activity;
                // The adapter is rebound with the movie activity, its auth manager and its
                // repository, together with the fresh list.
                commentAdapter.setData(list, activity, activity.authManager, activity.mediaRepository);
                recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                recyclerView.setAdapter(observer.activity.commentsAdapter);
                // notifyDataSetChanged forces a full rebind after the adapter has been reattached.
                observer.activity.commentsAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) this.host;
                Episode episode = (Episode) this.args;
                Resume resume = (Resume) o4;
                if (resume != null) {
                    // Progress shows only when three conditions hold: tmdbId, position and
                    // duration are all present; tmdbId equals the episode id as text (episode id
                    // 42 needs "42"); and the stored device id equals this device's id.
                    if (resume.getTmdbId() != null && resume.getCurrentPosition() != null && resume.getDuration() != null && resume.getTmdbId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.outer.context).equals(resume.getDeviceId())) {
                        // Percentage watched, for example position 30000 of duration 120000 gives
                        // 25.0, which the cast truncates to 25. The remaining 90000 goes to
                        // formatDuration.
                        double d = resume.getCurrentPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressBar.setProgress((int) d);
                        holder.binding.timeRemaining.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getCurrentPosition().intValue(), true));
                    } else {
                        // The progress is reset to 0 before hiding, so a recycled row does not
                        // keep another episode's value.
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.resumeProgressBar.setVisibility(View.GONE);
                        holder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
