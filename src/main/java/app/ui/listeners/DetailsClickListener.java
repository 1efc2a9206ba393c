/*
 * Handles clicks that start playback or hand a stream to another app, choosing one of four
 * branches by action code and casting the three Object fields for that branch. The episode and
 * channel branches pass a link to an external launcher and then hide their dialog. The series
 * branch chooses between playing, offering a subscribe-or-watch-ad dialog, and a premium prompt.
 * Another branch only wires the stream button for a later tap.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import playback.PlaybackUtils;

import app.clicks.DialogClickRouter;
import app.main.AppUtils;
import app.main.Dialogs;
import app.ui.listeners.DismissClickListener;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;

import java.util.Objects;

public final class DetailsClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object media;
    public final Object dialog;

    public DetailsClickListener(Object owner, Object media, Object dialog, int action) {
        this.action = action;
        this.owner = owner;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final StreamAdHelper.AdDialogHandler handler = (StreamAdHelper.AdDialogHandler) owner;
                final app.episodes.Episode episode = (app.episodes.Episode) media;
                final Dialog dialog = (Dialog) this.dialog;

                // As in the in-app launcher, only the first video's link is used, but here it goes
                // to the external-stream launcher.
                AppUtils.launchExternalStream(handler.outer.context, ((streams.StreamSource) episode.getVideos().get(0)).getLink(), episode, handler.outer.settingsManager);
                dialog.hide();
                break;
            }
            case 1: {
                final SerieDetailsActivity activity = (SerieDetailsActivity) owner;
                final Media media = (Media) this.media;
                final History history = (History) dialog;

                int i = SerieDetailsActivity.requestState;
                Objects.requireNonNull(activity);

                // Premium media for a subscriber (state 1) plays after the session is prepared.
                // Otherwise the checks below run from top to bottom, and the first match wins.
                if (media.getPremium() == 1 && PlaybackUtils.getSubscriptionState(activity.authManager) == 1) {
                    activity.userSession.prepare();
                    activity.playEpisode(history, media);
                } else if (activity.settingsManager.getSettings().getWatchAdsEnabled() == 1 && media.getPremium() != 1 && PlaybackUtils.getSubscriptionState(activity.authManager) == 0) {
                    // Reached when watch-ads is on, the media is not premium and the subscription
                    // state is 0. The dialog offers subscribing, watching an ad or closing, and
                    // back does not cancel it.
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_subscribe);
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0, dialog.getWindow());

                    android.support.v4.media.b_2.o(dialog, lp);

                    // The dialog window is anchored to the bottom and fills the screen in both
                    // directions.
                    lp.gravity = Gravity.BOTTOM;
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    lp.height = WindowManager.LayoutParams.MATCH_PARENT;

                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new DialogClickRouter(activity, dialog, 16));
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdClickListener2(activity, history, media, dialog, 5));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 10));

                    dialog.show();
                    dialog.getWindow().setAttributes(lp);
                } else if (activity.settingsManager.getSettings().getWatchAdsEnabled() == 0 && media.getPremium() == 0) {
                    // Free media with watch-ads off plays directly, whatever the subscription
                    // state.
                    activity.playEpisode(history, media);
                } else if (PlaybackUtils.getSubscriptionState(activity.authManager) == 1 && media.getPremium() == 0) {
                    // Free media for a subscriber plays even when watch-ads is on. For example,
                    // premium 0, watch-ads 1 and state 1 skip the ad branch, because the state is
                    // not 0, and land here.
                    activity.playEpisode(history, media);
                } else {
                    // Every remaining case prompts for premium. Examples are premium 1 with state
                    // 0, or premium 0 with watch-ads 1 and a state other than 0 or 1.
                    Dialogs.showPremiumDialog(activity);
                }
                break;
            }
            case 2: {
                final StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                final String url = (String) media;
                final String type = (String) dialog;

                // Nothing launches on this click. It only installs a channel listener with code 4
                // on the stream button, so the stream starts when that button is tapped.
                activity.binding.streamButton.setOnClickListener(new channels.ChannelClickListener(activity, url, type, 4));
                break;
            }
            default: {
                final StreamingetailsActivity activity = (StreamingetailsActivity) owner;
                final String url = (String) media;
                final Dialog dialog = (Dialog) this.dialog;

                // The external channel launcher gets the activity's media and settings holder
                // along with the URL, and the dialog is then hidden, not dismissed.
                AppUtils.launchExternalChannel(activity, url, activity.media, activity.settingsHolder);
                dialog.hide();
                break;
            }
        }
    }
}
