/*
 * Click handler for an episode row that decides how the episode starts. It shows a no-stream
 * dialog when there are no streams, plays directly in the allowed cases, offers watch-to-unlock
 * for non-premium users when ads unlock content, and otherwise shows the premium dialog. The
 * content premium flag comes from the hosting player activity's controller, and the user's status
 * comes from the adapter's config provider.
 */
package app.player.ads;

import app.main.Dialogs;
import app.player.PlayerController;
import app.ui.listeners2.MultiActionClickListener;
import app.clicks.DialogClickRouter;
import adlisteners.DialogDismissListener;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import java.util.Objects;

import playback.PlaybackUtils;
import app.episodes.Episode;

public final class PlayClickListener implements View.OnClickListener {
    public final Episode item;
    public final int position;
    public final EpisodeAdapter2.EpisodeViewHolder owner;

    public PlayClickListener(EpisodeAdapter2.EpisodeViewHolder itemViewHolder, Episode episode, int position) {
        this.owner = itemViewHolder;
        this.item = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        EpisodeAdapter2.EpisodeViewHolder owner = this.owner;
        Episode episode = this.item;
        int index = this.position;
        // A null holder throws NullPointerException before any dialog opens or playback starts.
        Objects.requireNonNull(owner);
        if (episode.getStreams().isEmpty()) {
            Dialogs.showNoStreamDialog(owner.adapter.context);
        } else if (((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getPremium().intValue() == 1 && PlaybackUtils.getPremiumStatus(owner.adapter.configProvider) == 1) {
            // Premium content with stored status 1 reads the session again before playing.
            owner.adapter.configProvider.prepare();
            owner.play(episode, index, owner.adapter.context);
        } else if (owner.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 1 && ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getPremium().intValue() != 1 && PlaybackUtils.getPremiumStatus(owner.adapter.configProvider) == 0) {
            Context context = owner.adapter.context;
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.watch_to_unlock);
            // Not cancelable, so back presses and outside taps leave it open; the close button's
            // listener receives the dialog.
            dialog.setCancelable(false);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, dialog.getWindow());
            android.support.v4.media.b_2.o(dialog, params);
            // -2 is WRAP_CONTENT for both sizes; these params are set on the window after show.
            params.width = -2;
            params.height = -2;
            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(owner, context, episode, index, dialog));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickRouter(context, dialog, 9));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 9));
            dialog.show();
            dialog.getWindow().setAttributes(params);
        } else if (owner.adapter.configProvider.getSettings().getWatchAdsToUnlock() == 0 && ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getPremium().intValue() == 0) {
            owner.play(episode, index, owner.adapter.context);
        } else if (PlaybackUtils.getPremiumStatus(owner.adapter.configProvider) == 1 && ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getPremium().intValue() == 0) {
            owner.play(episode, index, owner.adapter.context);
        } else {
            Dialogs.showPremiumDialog(owner.adapter.context);
        }
    }
}
