/*
 * Handles the click on an episode row in two kinds of list. Code 0 opens an episode popup menu.
 * Any other code runs the play flow for a LatestEpisodes item, which chooses among immediate
 * playback, a full-screen webview dialog with a countdown timer, a dialog offering a rewarded ad
 * or an upgrade, and a premium notice. The choice depends on the episode's premium flag, the
 * session's premium state and two ad config flags. The row position travels with each action.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import app.clicks.ActionClickListener2;
import app.episodes.Episode;
import app.main.Dialogs;
import app.ui.listeners2.AdsCountdownTimer2;
import app.ui.listeners2.RewardedAdClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import playback.PlaybackUtils;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.Objects;

public final class ItemMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects the popup menu; every other value selects the play flow.
     */
    public final int actionType;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public final Object data;

    /**
     * holder must be a StreamAdHelper.AdDialogHandler for code 0 and a
     * LatestEpisodesAdapter.ViewHolder otherwise, since onClick casts without checking.
     */
    public ItemMenuClickListener(RecyclerView.ViewHolder viewHolder, Object data, int position, int actionType) {
        this.actionType = actionType;
        this.holder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        if (actionType == 0) {
            StreamAdHelper.AdDialogHandler episodeViewHolder = (StreamAdHelper.AdDialogHandler) holder;
            Episode episode = (Episode) data;
            int i = position;
            Objects.requireNonNull(episodeViewHolder);
            PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
            popupMenu.inflate(R.menu.episode_item_popup);
            // The comments entry stays hidden while the config's enable-comments value is 0.
            popupMenu.getMenu().findItem(R.id.episode_comments).setVisible(episodeViewHolder.outer.settings.getConfig().getEnableComments() != 0);
            androidx.appcompat.widget.PopupMenuIcons.setForceShowIcon(popupMenu, true);
            popupMenu.setOnMenuItemClickListener(new com.google.android.exoplayer2.analytics.x_2(episodeViewHolder, episode, i));
            popupMenu.show();


        } else {
            LatestEpisodesAdapter.ViewHolder viewHolder = (LatestEpisodesAdapter.ViewHolder) holder;
            LatestEpisodes episode = (LatestEpisodes) data;
            int i = position;
            Objects.requireNonNull(viewHolder);
            // An episode with no videos gets the no-stream dialog before any premium or ad check.
            if (episode.getVideos().isEmpty()) {
                Dialogs.showNoStreamDialog(viewHolder.outer.context);
            } else {
                // A premium episode for a user in premium state 1 reads the session again and plays
                // at once, skipping the webview and ad dialogs.
                if (episode.getPremium() == 1 && PlaybackUtils.getPremiumState(viewHolder.outer.sessionManager) == 1) {
                    viewHolder.outer.sessionManager.prepare();
                    viewHolder.playEpisode(episode, i);

                } else {
                    // The webview flag is checked before any premium test. For example, a premium
                    // episode (1) for a user in state 0 with webview set to 1 gets the countdown
                    // dialog, not the premium notice.
                    if (viewHolder.outer.adConfigProvider.getConfig().getEnableWebview() == 1) {

                        final Dialog dialog = new Dialog(viewHolder.outer.context);
                        WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.episode_webview, false));
                        android.support.v4.media.b_2.o(dialog, e);
                        // A width and height of -1 equal MATCH_PARENT, so the dialog fills the
                        // window and sits at the bottom.
                        e.gravity = Gravity.BOTTOM;
                        e.width = -1;
                        e.height = -1;
                        // The started timer is stored in outer.countdown, replacing whatever timer
                        // was kept there.
                        viewHolder.outer.countdown = new AdsCountdownTimer2(viewHolder, dialog, episode).start();
                        dialog.show();
                        // The layout attributes are applied only after show().
                        dialog.getWindow().setAttributes(e);
                    } else if (viewHolder.outer.adConfigProvider.getConfig().getEnableRewardedAds() == 1 && episode.getPremium() != 1 && PlaybackUtils.getPremiumState(viewHolder.outer.sessionManager) == 0) {
                        final Dialog dialog = new Dialog(viewHolder.outer.context);

                        WindowManager.LayoutParams e = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_subscribe, false));
                        android.support.v4.media.b_2.o(dialog, e);
                        e.gravity = Gravity.BOTTOM;
                        e.width = -1;
                        e.height = -1;
                        // The three buttons lead to watching an ad (code 0), going pro (code 4)
                        // and closing (code 9), each holding this dialog.
                        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener(viewHolder, episode, i, dialog, 0));
                        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ActionClickListener2(viewHolder, dialog, 4));
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(e);
                    } else if (viewHolder.outer.adConfigProvider.getConfig().getEnableRewardedAds() == 0 && episode.getPremium() == 0) {
                        viewHolder.playEpisode(episode, i);
                    } else if (PlaybackUtils.getPremiumState(viewHolder.outer.sessionManager) == 1 && episode.getPremium() == 0) {
                        viewHolder.playEpisode(episode, i);
                    } else {
                        // Reached by every remaining case. For example, with webview 0, rewarded
                        // ads 1, a free episode and a premium state of 2, no earlier test matches
                        // and the premium notice is shown.
                        Dialogs.showPremiumDialog(viewHolder.outer.context);
                    }
                }
            }
        }
    }
}
