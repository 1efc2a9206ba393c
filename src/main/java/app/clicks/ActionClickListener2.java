/*
 * Routes a view click to one of twelve behaviours picked by kind: cases 0 through 10, plus a
 * default that catches every other value. Each branch casts target and data to the types it
 * expects, so the caller must pair kind with matching objects or the cast throws a
 * ClassCastException at click time. Several branches open SettingsActivity or MovieDetailsActivity
 * from an adapter's context. Cases 7 to 9 build a removal confirmation dialog and hand its buttons
 * to other listeners. The default branch decides whether a stream may play, based on Wi-Fi,
 * premium and subscription state.
 */
package app.clicks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.main.Dialogs;
import app.main.NetworkUtils;
import app.favourites.MoviesAdapter;
import app.favourites.SeriesAdapter;
import app.favourites.StreamsAdapter;
import app.ui.dialogs.DialogClickListener;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners.DismissClickListener3;
import adlisteners.DialogDismissListener;
import app.ui.listeners2.FeaturedDetailsObserver;
import app.ui.listeners2.HomeAdapter;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MediaListAdapter2;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.SelectedMediaAdapter;
import cast.CastSessionManager;
import com.my.target.j2_2;
import com.my.target.n0_2;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.data.model.featureds.Featured;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import schedulers.IoScheduler;
import playback.PlaybackUtils;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Fixed at construction. Any value outside 0–10, including a negative one, falls through to
     * the default playback branch.
     */
    public final int kind;

    /**
     * The object the action works on, such as a view holder or an activity. Its required type
     * depends on kind.
     */
    public final Object target;

    /**
     * The payload for the action, such as a Dialog to dismiss or the Media, Series, Stream or
     * Featured item being shown.
     */
    public final Object data;

    /**
     * Arguments come in the order target, data, kind. Nothing is checked here, so a type mismatch
     * only appears when the view is clicked.
     */
    public ActionClickListener2(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // Forwards the click and both objects to n0_2.c with no further handling.
            case 0 -> n0_2.c((n0_2) target, (j2_2) data, v);

            // Starts SettingsActivity from the outer adapter's context before dismissing the
            // dialog passed as data.
            case 1 -> {
                var viewHolder = (HomeAdapter.ViewHolder) target;
                var ad_dialog = (Dialog) data;
                viewHolder.outer.context.startActivity(new Intent(viewHolder.outer.context,
                        SettingsActivity.class));
                ad_dialog.dismiss();
            }

            // Opens the details screen and passes the Media unchanged under the extra key "movie",
            // so the receiving activity has to read that same key.
            case 2 -> {
                var holder = (SelectedMediaAdapter.SelectedMediaViewHolder) target;

                var movieClickListener = (Media) data;
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movieClickListener);
                holder.adapter.context.startActivity(intent);
            }

            case 3 -> {
                var holder = (MediaListAdapter.DetailsScreen) target;
                var movie = (Featured) data;
                // Requests details for the featured id, converted to a String, together with the
                // current access token. The request is set to run on IoScheduler.io and wrapped by
                // CastSessionManager.onMainThread, and its result goes to a
                // FeaturedDetailsObserver bound to this holder. If getToken() returns null, the
                // call throws before any request starts.
                CastSessionManager.onMainThread(holder.outer.repository.getMovieDetails(String.valueOf(movie.getId()),
                                holder.outer.authManager.getToken().getAccessToken()).runOn(IoScheduler.io))
                        .observeWith(new FeaturedDetailsObserver(holder));
            }

            // Same as case 1, but reached from a LatestEpisodesAdapter holder.
            case 4 -> {
                var adapter = (LatestEpisodesAdapter.ViewHolder) target;
                var ad_dialog = (Dialog) data;
                adapter.outer.context.startActivity(new Intent(adapter.outer.context,
                        SettingsActivity.class));
                ad_dialog.dismiss();
            }

            // Same as case 2, but reached from a MediaListAdapter2 holder.
            case 5 -> {
                var holder = (MediaListAdapter2.MediaViewHolder) target;

                var movieClickListener = (Media) data;
                Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
                intent.putExtra("movie", movieClickListener);
                holder.adapter.context.startActivity(intent);
            }

            // Here the activity itself is the context that starts SettingsActivity.
            case 6 -> {
                var activity = (MovieDetailsActivity) target;
                var ad_dialog = (Dialog) data;
                activity.startActivity(new Intent(activity, SettingsActivity.class));
                ad_dialog.dismiss();
            }
            case 7 -> {
                var holder = (MoviesAdapter.MoviesViewHolder) target;
                var movie = (Media) data;
                // Both branches build the same dialog and differ only in their listeners. When
                // history sync is 1 and an access token exists, delete goes to DialogClickListener
                // kind 2; otherwise it goes to ActionClickListener kind 3, and cancel and close
                // also use other listener classes. A sync value of 1 with a null token takes the
                // second branch.
                if (holder.owner.apiClient.getSettings().getSyncHistory() == 1
                        && holder.owner.sessionManager.getToken().getAccessToken() != null) {
                    final var dialog = new Dialog(holder.owner.context);
                    final var layoutParams = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history,
                                    false));
                    android.support.v4.media.b_2.o(dialog, layoutParams);
                    // Anchors the window at the bottom and sizes it to the full parent in both
                    // directions.
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    final TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                    final TextView textview_overview_label =
                            (TextView) dialog.findViewById(R.id.text_overview_label);
                    movietitle.setText(movie.getTitle());
                    // The prompt joins the confirmation string, a space, the title and the lists
                    // suffix, with no space before the suffix. For a title X it reads confirmation
                    // + " X" + suffix.
                    textview_overview_label.setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + holder.owner.context.getString(R.string.from_your_lists));
                    dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogClickListener(holder, movie, dialog, 2));
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissAndActionListener(dialog, 10));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                } else {
                    final var dialog = new Dialog(holder.owner.context);
                    final var layoutParams = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history,
                                    false));
                    android.support.v4.media.b_2.o(dialog, layoutParams);
                    layoutParams.gravity = Gravity.BOTTOM;
                    layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                    layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                    final TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                    final TextView textview_overview_label =
                            (TextView) dialog.findViewById(R.id.text_overview_label);
                    movietitle.setText(movie.getTitle());
                    textview_overview_label.setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + movie.getTitle() + holder.owner.context.getString(R.string.from_your_lists));
                    dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                            new ActionClickListener(holder, movie, dialog, 3));
                    dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener3(dialog, 13));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 6));
                    dialog.show();
                    dialog.getWindow().setAttributes(layoutParams);
                }
            }

            // Series version of the removal dialog. It has no sync or token check, uses the series
            // name as the title, and sends delete to DialogClickListener kind 3.
            case 8 -> {
                var holder = (SeriesAdapter.SeriesViewHolder) target;
                var series = (Series) data;
                final var dialog = new Dialog(holder.owner.context);
                final var layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.o(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                final TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textview_overview_label =
                        (TextView) dialog.findViewById(R.id.text_overview_label);
                movietitle.setText(series.getName());
                textview_overview_label
                        .setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " " + series.getName()
                                + holder.owner.context.getString(R.string.from_your_lists));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new DialogClickListener(holder, series, dialog, 3));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(
                        new DismissAndActionListener(dialog, 11));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener(dialog, 7));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }

            // Stream version of the removal dialog. The prompt ends with the history suffix
            // instead of the lists suffix, and delete goes to DialogClickListener kind 4.
            case 9 -> {
                var holder = (StreamsAdapter.StreamsViewHolder) target;
                var stream = (Stream) data;
                final var dialog = new Dialog(holder.owner.context);
                final var layoutParams = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false));
                android.support.v4.media.b_2.o(dialog, layoutParams);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
                layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
                final TextView movietitle = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView textview_overview_label =
                        (TextView) dialog.findViewById(R.id.text_overview_label);
                movietitle.setText(stream.getTitle());
                textview_overview_label
                        .setText(holder.owner.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                                + " " + stream.getTitle()
                                + holder.owner.context.getString(R.string.from_your_history));
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new DialogClickListener(holder, stream, dialog, 4));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(
                        new DismissAndActionListener(dialog, 12));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(
                        new DialogDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
            }

            // Clears the history through the activity's historyManager, confirms with a short
            // toast, then closes the dialog passed as data.
            case 10 -> {
                var activity = (SettingsActivity) target;
                var dialog = (Dialog) data;
                activity.historyManager.clearHistory();
                Toast.makeText(activity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
            // Playback gate. The Wi-Fi preference is checked first; when it is set and the device
            // is off Wi-Fi, only the Wi-Fi dialog shows. After that the first matching branch
            // wins: a premium item with subscription state 1 plays after prepare(); ads on with a
            // non-premium item and state 0 shows the subscribe offer; ads off with a free item
            // plays; state 1 with a free item plays.
            default -> {
                var activity = (StreamingetailsActivity) target;
                var streamLink = (Media) data;
                if (activity.preferences.getBoolean("wifi_check", false) &&
                        NetworkUtils.isNotOnWifi(activity)) {
                    Dialogs.showWifiDialog(activity);
                } else if (streamLink.getPremium() == 1 &&
                        PlaybackUtils.subscriptionState(activity.subscription) == 1) {
                    activity.premiumHelper.prepare();
                    activity.startPlayback(streamLink);
                } else if (activity.settingsHolder.getSettings().getAdsEnabled() == 1 &&
                        streamLink.getPremium() != 1 &&
                        PlaybackUtils.subscriptionState(activity.subscription) == 0) {
                    // Example: premium 0, ads 1 and state 0 lands here. A premium value other than
                    // 0 or 1 lands here too under the same ads and state, because this test only
                    // excludes 1.
                    activity.showSubscribeDialog(streamLink);
                } else if (activity.settingsHolder.getSettings().getAdsEnabled() == 0 &&
                        streamLink.getPremium() == 0) {
                    activity.startPlayback(streamLink);
                } else if (
                        PlaybackUtils.subscriptionState(activity.subscription) == 1 &&
                                streamLink.getPremium() == 0) {
                    activity.startPlayback(streamLink);
                } else {
                    // Reached, for example, by a premium item with subscription state 0 whatever
                    // the ads setting, since every earlier branch needs state 1 or a non-premium
                    // item.
                    Dialogs.showPremiumDialog(activity);
                }
            }
        }
    }
}
