/*
 * Appnext close callback that goes back to content once an ad is dismissed. It holds an activity,
 * a payload and a type code. onAdClosed casts the activity and payload to the pair the type
 * selects, then starts playback on that activity.
 */
package app.player.listeners;

import androidx.fragment.app.FragmentActivity;

import com.appnext.core.callbacks.OnAdClosed;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

public final class AdClosedListener implements OnAdClosed {
    public final int type;
    public final FragmentActivity activity;
    public final Object payload;

    /**
     * The caller must match type, activity and payload. Type 0 needs an EasyPlexMainPlayer with a
     * Media, and any other type needs an EpisodeDetailsActivity with a LatestEpisodes. Otherwise
     * the casts in onAdClosed throw ClassCastException.
     */
    public AdClosedListener(FragmentActivity fragmentActivity, Object obj, int i) {
        this.type = i;
        this.activity = fragmentActivity;
        this.payload = obj;
    }

    @Override
    public final void onAdClosed() {
        switch (this.type) {
            case 0: {
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.activity;
                Media media = (Media) this.payload;
                int requestCode = EasyPlexMainPlayer.REQUEST_CODE;
                easyPlexMainPlayer.playMedia(media);
                return;
            }
            default: {
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.activity;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.payload;
                int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
                episodeDetailsActivity.playEpisode(latestEpisodes);
                return;
            }
        }
    }
}
