/*
 * Decides what a tap on an episode does from the item's premium flag, the user's premium status
 * and the server settings. For latest-episode entries it either streams directly (anime through
 * onLoadStream, other types through playEpisode), plays after ads, or shows the premium or
 * no-stream dialog. For season episode rows it applies the same gate using the presenter's premium
 * flag, and can first open a full-screen webview dialog driven by a countdown timer. The holder,
 * item and position are fixed at construction and read on each click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import playback.PlaybackUtils;
import app.listeners.SeasonEpisodesAdapter;
import app.listeners.WebViewAdCountdownTimer;
import app.episodes.Episode;
import app.main.Dialogs;

            /**
             * One click handler for two holder types. kind 0 handles a latest-episode entry; any
             * other kind handles an Episode in a serie episode row. holder and item must match the
             * kind or the casts throw.
             */
            public final class EpisodeClickListener implements View.OnClickListener {
            public final Object item;

            public final int kind;

            public final RecyclerView.ViewHolder holder;

            public final int position;

            @Override
            public void onClick(View view) {
                switch (kind) {
                    case 0: {
                        LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) this.holder;
                        LatestEpisodes oring = (LatestEpisodes) item;
                        final int position = this.position;
                        // An empty link short-circuits before any premium check, so even premium
                        // users get the no-stream dialog.
                        if (oring.getLink().isEmpty()) {
                            Dialogs.showNoStreamDialog(holder.adapter.context);
                        } else if (oring.getType().equals("anime")) {

                            // Branch order matters because the first match wins. Worked cases: an
                            // item with premium 1 and a premium user calls onPremium, then
                            // streams. With watch-ads on, a free item and a non-premium user go
                            // through ads. With watch-ads off, a free item streams. A premium user
                            // with a free item streams. An item with premium 1 and a non-premium
                            // user fails all four tests and gets the premium dialog.
                            if (oring.getPremium() == 1 && PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 1) {
                                holder.adapter.premiumListener.onPremium();
                                holder.onLoadStream(oring);
                            } else if (holder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 1 && oring.getPremium() != 1 && PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 0) {
                                // This is the same ad path as the non-anime branch, told apart
                                // only by the "anime" tag passed in.
                                holder.playWithAds(oring, position, "anime");
                            } else if (holder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 0 && oring.getPremium() == 0) {
                                holder.onLoadStream(oring);
                            } else if (PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 1 && oring.getPremium() == 0) {
                                holder.onLoadStream(oring);
                            } else {
                                Dialogs.showPremiumDialog(holder.adapter.context);
                            }


                        } else {
                            // Every type other than "anime" follows the same five-way gate but
                            // plays through playEpisode.
                            if (oring.getPremium() == 1 && PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 1) {
                                holder.adapter.premiumListener.onPremium();
                                holder.playEpisode(oring, position);
                            } else if (holder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 1 && oring.getPremium() != 1 && PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 0) {
                                holder.playWithAds(oring, position, "serie");
                            } else if (holder.adapter.apiClient.getSettings().getWatchAdsToUnlock() == 0 && oring.getPremium() == 0) {
                                holder.playEpisode(oring, position);
                            } else if (PlaybackUtils.getPremiumStatus(holder.adapter.sessionManager) == 1 && oring.getPremium() == 0) {
                                holder.playEpisode(oring, position);
                            } else {
                                Dialogs.showPremiumDialog(holder.adapter.context);
                            }
                        }
                        return;
                    }
                    default: {
                        SeasonEpisodesAdapter.PreRollAdHandler holder = (SeasonEpisodesAdapter.PreRollAdHandler) this.holder;
                        Episode oring = (Episode) item;
                        final int position = this.position;
                        int viewType = SeasonEpisodesAdapter.PreRollAdHandler.VIEW_TYPE;
                        // The video list is checked first for null or empty, so no premium logic
                        // runs for an episode with nothing to play.
                        if (oring.getVideos() != null && !oring.getVideos().isEmpty()) {

                            // Here the premium flag comes from the presenter, not from the
                            // Episode, so every episode row sharing that presenter gets the same
                            // gate result.
                            if (holder.presenter.premium == 1 && PlaybackUtils.getPremiumStatus(holder.presenter.authManager) == 1) {
                                holder.presenter.premiumListener.onPremium();
                                holder.playEpisode(oring, position);
                            } else if (holder.presenter.settingsManager.getSettings().getWatchAdsToUnlock() == 1 && holder.presenter.premium != 1 && PlaybackUtils.getPremiumStatus(holder.presenter.authManager) == 0) {
                                // With the episode webview setting at 1, a bottom-anchored
                                // full-screen dialog replaces the direct ad call; any other value
                                // runs playEpisodeWithAds at once.
                                if (holder.presenter.settingsManager.getSettings().getEpisodeWebview() == 1) {
                                    Dialog dialog = new Dialog(holder.presenter.context);
                                    int layout = R.layout.episode_webview;
                                    android.view.Window view2 = com.appnext.core.webview.b_2.a(dialog, 1, layout, false);
                                    WindowManager.LayoutParams mLayoutParams = android.support.v4.media.a_2.e(0, view2);
                                    android.support.v4.media.b_2.o(dialog, mLayoutParams);
                                    mLayoutParams.gravity = Gravity.BOTTOM;
                                    // The countdown timer is given the holder, dialog, episode and
                                    // position. It starts before the dialog is shown and is stored
                                    // on the presenter, so the running timer stays reachable from
                                    // there.
                                    holder.presenter.timer = new WebViewAdCountdownTimer(holder, dialog, oring, position).start();
                                    // -1 is MATCH_PARENT for both dimensions, so the dialog fills
                                    // the screen width and height.
                                    mLayoutParams.width = -1;
                                    mLayoutParams.height = -1;
                                    dialog.show();
                                    dialog.getWindow().setAttributes(mLayoutParams);
                                } else {
                                    holder.playEpisodeWithAds(oring, position, true);
                                }
                            } else if (holder.presenter.settingsManager.getSettings().getWatchAdsToUnlock() == 0 && holder.presenter.premium == 0) {
                                holder.playEpisode(oring, position);
                            } else if (PlaybackUtils.getPremiumStatus(holder.presenter.authManager) == 1 && holder.presenter.premium == 0) {
                                holder.playEpisode(oring, position);
                            } else {
                                // This is reached, for example, when watch-ads is on, the
                                // presenter premium flag is 1 and the user is not premium, since
                                // each earlier test then fails.
                                Dialogs.showPremiumDialog(holder.presenter.context);
                            }
                        } else {
                            Dialogs.showNoStreamEpisodeDialog(holder.presenter.context);
                        }
                        return;
                    }
                }

            }

            public EpisodeClickListener(RecyclerView.ViewHolder holder, Object item, int position, int kind) {
                this.kind = kind;
                this.holder = holder;
                this.item = item;
                this.position = position;
            }
        }
