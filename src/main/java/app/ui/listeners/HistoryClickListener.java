package app.ui.listeners;

import android.view.View;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import app.main.AppUtils;

/**
 * The resume row of a details page, chosen by kind. Kind 0: the anime page's row plays the episode
 * kept in the history (a premium anime for subscribers only), as AnimeDetailsActivity's own row does.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final Object owner;
    public final Media media;
    public final History history;
    public final int kind;

    public HistoryClickListener(Object owner, Media media, History history, int kind) {
        this.owner = owner;
        this.media = media;
        this.history = history;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
            default: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) owner;
                if (media.getPremium() == 1 && playback.PlaybackUtils.getSubscriptionState(activity.authManager) != 1) {
                    AppUtils.showToast(activity, activity.getString(R.string.premium_only));
                } else {
                    activity.playHistory(history, media);
                }
                break;
            }
        }
    }
}
