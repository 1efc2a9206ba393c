/*
 * LiveData observer for the main player activity, with two jobs chosen by a type code. Type 0
 * takes a Media and puts a new EpisodeAdapter over its stream sources into the activity's
 * recyclerView, handing it the ApiClient, the activity as context, and mainPlayer. Any other type
 * takes a Resume and seeks the activity's exoPlayer. It seeks to the stored position when the
 * Resume matches the controller's media and this device, and to zero otherwise.
 */
package app.player.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import client.ApiClient;
import app.main.AppUtils;
import streams.StreamSource;
import app.player.PlayerController;
import app.player.ads.EpisodeAdapter;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

import java.util.List;

public final class PlayerDataObserver implements Observer {
    public final int type;
    public final EasyPlexMainPlayer player;

    public PlayerDataObserver(EasyPlexMainPlayer mainPlayer, int i) {
        this.type = i;
        this.player = mainPlayer;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer activity = this.player;
                Media media = (Media) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                activity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                activity.binding.recyclerView.setHasFixedSize(true);
                EpisodeAdapter episodeAdapter = new EpisodeAdapter();
                // The adapter is assigned to the activity field before wiring because setAdapter
                // below reads it back from activity.episodeAdapter.
                activity.episodeAdapter = episodeAdapter;
                List<StreamSource> streamSources = media.getStreamSources();
                EasyPlexMainPlayer mainPlayer = activity.mainPlayer;
                ApiClient apiClient = activity.apiClient;
                episodeAdapter.episodes = streamSources;
                episodeAdapter.presenter = apiClient;
                episodeAdapter.context = activity;
                episodeAdapter.notifyDataSetChanged();
                episodeAdapter.loader = mainPlayer;
                activity.binding.recyclerView.setAdapter(activity.episodeAdapter);
                return;
            }
            default: {
                // The activity is held through its EasyPlexPlayerActivity type; exoPlayer and
                // getPlayerController are reached through that reference.
                EasyPlexPlayerActivity playerActivity = this.player;
                Resume resume = (Resume) obj;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                // A null Resume skips seeking altogether, unlike a Resume without an id, which
                // seeks to zero.
                if (resume != null) {
                    // A Resume with no id cannot be matched to anything, so playback restarts from
                    // zero.
                    if (resume.getTmdbId() == null) {
                        playerActivity.exoPlayer.seekTo(0);
                        return;
                    }
                    // The stored position is reused only when the id is what the controller plays (its
                    // media id, or for an episode the episode's own id, aspectRatioLabel, which the
                    // point is kept under) and the Resume was recorded on this device. Otherwise
                    // playback starts at zero.
                    if ((resume.getTmdbId().equals(((PlayerController) playerActivity.getPlayerController()).getMediaId()) || resume.getTmdbId().equals(((PlayerController) playerActivity.getPlayerController()).getAspectRatioLabel())) && AppUtils.getDeviceId(playerActivity).equals(resume.getDeviceId())) {
                        // Negative stored positions are clamped: -1 seeks to 0, while 90000 is
                        // used as stored.
                        if (resume.getPosition().intValue() < 0) {
                            playerActivity.exoPlayer.seekTo(0);
                            return;
                        } else {
                            playerActivity.exoPlayer.seekTo(resume.getPosition().intValue());
                            return;
                        }
                    }
                    // Reached when the id matches neither controller id or the device ids differ.
                    playerActivity.exoPlayer.seekTo(0);
                    return;
                }
                return;
            }
        }
    }
}
