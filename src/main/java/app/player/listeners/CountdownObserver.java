/*
 * LiveData observer for the main player activity, with one of two jobs chosen by a type code. Type
 * 0 takes a Media and fills the activity's recyclerView with a new MediaListAdapter over its video
 * sources, wired to the activity's ApiClient and mainPlayer. Any other type takes an AdSource of
 * episodes and decides what follows the current episode. It leaves the player at the last index or
 * when the list belongs to another season, and otherwise starts the next-episode countdown. The
 * activity's countDownTimer field is shared state: it is cancelled and cleared before each exit.
 */
package app.player.listeners;

import android.os.CountDownTimer;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import client.ApiClient;
import ads.AdSource;
import app.episodes.Episode;
import streams.StreamSource;
import app.player.PlayerController;
import app.player.ads.MediaListAdapter;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.data.local.entity.Media;

import java.util.List;

public final class CountdownObserver implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public CountdownObserver(EasyPlexMainPlayer easyPlexMainPlayer, int i) {
        this.type = i;
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        EasyPlexMainPlayer activity = this.player;
        switch (this.type) {
            case 0: {
                Media streamSource = (Media) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                List<StreamSource> items = streamSource.getVideos();
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.recyclerView.setHasFixedSize(true);
                MediaListAdapter mediaListAdapter = new MediaListAdapter();
                // The adapter is stored on the activity first because setAdapter below reads it
                // back from activity.mediaListAdapter.
                activity.mediaListAdapter = mediaListAdapter;
                EasyPlexMainPlayer mainPlayer = activity.mainPlayer;
                ApiClient apiClient = activity.apiClient;
                mediaListAdapter.items = items;
                mediaListAdapter.context = activity;
                mediaListAdapter.dataSource = apiClient;
                mediaListAdapter.notifyDataSetChanged();
                mediaListAdapter.presenter = mainPlayer;
                activity.binding.recyclerView.setAdapter(activity.mediaListAdapter);
                return;
            }
            default: {
                AdSource adSource = (AdSource) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                // Compares the controller's playlist index with the last index of the episode
                // list. With 5 episodes, index 4 means nothing follows, so the timer is stopped
                // and the activity backs out.
                if (((PlayerController) activity.getPlayerController()).playlist.currentIndex == adSource.getEpisodes().size() - 1) {
                    CountDownTimer countDownTimer = activity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        activity.countDownTimer = null;
                    }
                    activity.onBackPressed();
                    return;
                } else if (adSource.getEpisodes().size() > 0) {
                    // The season check uses episode 0 of the list, not the entry at the current
                    // index.
                    if (((PlayerController) activity.getPlayerController()).getSeasonNumber().equals(((Episode) adSource.getEpisodes().get(0)).getSeasonNumber())) {
                        // The setting is multiplied by 1000, so 10 gives a 10000 L duration.
                        // start() returns the timer, which is stored so the cancel branches can
                        // stop it later.
                        activity.countDownTimer = new MediaLongClickListener(activity, activity.apiClient.getSettings().getNextEpisodeTimer() * 1000L, adSource).start();
                    } else {
                        CountDownTimer runningTimer = activity.countDownTimer;
                        if (runningTimer != null) {
                            runningTimer.cancel();
                            activity.countDownTimer = null;
                        }
                        activity.onBackPressed();
                        return;
                    }
                } else {
                    return;
                }
                return;
            }
        }
    }
}
