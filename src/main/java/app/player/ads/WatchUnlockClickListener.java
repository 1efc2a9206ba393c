/*
 * Click handler for an episode row that decides whether the episode plays, must be unlocked by an
 * ad, or is blocked. It reads the premium flag from the player activity's controller, and the
 * subscription status and watch-ads setting from the adapter's config provider. It then takes the
 * first matching branch: no videos, subscriber on premium, ad unlock offer, free with ads off,
 * subscriber on free, else the premium dialog.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import app.main.Dialogs;
import app.episodes.Episode;
import app.player.PlayerController;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.VlcClickListener;
import playback.PlaybackUtils;
import com.valsavex.R;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

public final class WatchUnlockClickListener
        implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder parent;
    public final Episode source;
    public final int index;

    public WatchUnlockClickListener(EpisodeAdapter2.EpisodeViewHolder parent, Episode source, int index) {
        this.parent = parent;
        this.source = source;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter2.EpisodeViewHolder host = this.parent;
        Episode episode = this.source;
        int position = this.index;
                // getVideos must be non-null here. The premium flag in the branches below comes
                // from the player controller, not from the episode, so the adapter's context must
                // be an EasyPlexMainPlayer.
                if (episode.getVideos().isEmpty()) {
                    Dialogs.showNoStreamDialog(host.this$0.context);

                } else if (Integer.valueOf(((PlayerController) ((EasyPlexMainPlayer) host.this$0.context).getPlayerController()).getPremium()) == 1 && PlaybackUtils.getSubscriptionStatus(host.this$0.configProvider ) == 1) {

                    // Subscribers opening premium content: the session is read again before the episode plays.
                    host.this$0.configProvider.prepare();
                    // play receives the episode, its position and the adapter's context.
                    host.play(episode, position,host.this$0.context);

                } else if (host.this$0.configProvider.getSettings().getWatchAdsToUnlock() == 1 && !(Integer.valueOf(((PlayerController) ((EasyPlexMainPlayer) host.this$0.context).getPlayerController()).getPremium()) == 1) && PlaybackUtils.getSubscriptionStatus(host.this$0.configProvider) == 0) {

                    // Offer to unlock the episode by watching an ad
                    Context context = host.this$0.context;
                    Dialog dialog = new Dialog(context);
                    // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                    // setContentView, as Android requires.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.watch_to_unlock);
                    // Not cancelable, so back presses and outside taps leave the dialog open until
                    // one of its buttons acts.
                    dialog.setCancelable(false);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, dialog.getWindow());
                    android.support.v4.media.b_2.o(dialog, params);
                    // -2 is WRAP_CONTENT for both sizes.
                    params.width = -2;
                    params.height = -2;
                    // The watch-ads button's listener receives the holder, the context, the
                    // episode, its position and the dialog.
                    dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new MultiActionClickListener(host, context, episode, position, dialog));
                    dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new app.clicks.DialogClickRouter(context, dialog, 9));
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 8));
                    dialog.show();
                    // The sizes above take effect only once they are written to the shown dialog's
                    // window.
                    dialog.getWindow().setAttributes(params);

                } else if (host.this$0.configProvider.getSettings().getWatchAdsToUnlock() == 0 && (Integer.valueOf(((PlayerController) ((EasyPlexMainPlayer) host.this$0.context).getPlayerController()).getPremium()) == 0)) {

                    // For example, an ad setting of 0 with premium 0 reaches here and plays
                    // without an ad.
                    host.play(episode,position, host.this$0.context);

                } else if (PlaybackUtils.getSubscriptionStatus(host.this$0.configProvider) == 1 && (Integer.valueOf(((PlayerController) ((EasyPlexMainPlayer) host.this$0.context).getPlayerController()).getPremium()) == 0)) {


                    // Reached by a subscriber on a free episode when the ad setting is not 0.
                    host.play(episode,position, host.this$0.context);

                } else {

                    // For example, premium 1 with subscription status 0 fails every earlier test
                    // and lands here.
                    Dialogs.showPremiumDialog(host.this$0.context);

                }
    }
}
