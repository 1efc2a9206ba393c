/*
 * Routes a tap in an episode's source list to one of five outcomes, tested in this order. An embed
 * source opens EmbedActivity with its link. A source that needs resolving is loaded through a new
 * AdPlayer whose SourceLoadCallback receives the result. Otherwise a connected cast session gets
 * the link, an external player setting of 1 opens a bottom chooser dialog, and in every other case
 * the handler plays the source itself. Before routing, a non-empty token or app name on the source
 * is copied into static ApiConfig fields; context, settings and the player all come from
 * handler.outer.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.ui.player.activities.EmbedActivity;

import cast.CastSessionManager;
import app.episodes.Episode;
import streams.StreamSource;
import app.main.ApiConfig;
import app.playback2.PlaybackOptionListener;
import player.AdPlayer;
import app.ui.listeners.SelectionClickListener;

/**
 * Handles the pick in an episode source list: embed page, link resolving, cast,
 * external players or the app's own player.
 */
public final class EpisodeSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * Provides outer, whose context, settings and player field this listener reads or replaces,
     * plus castSource and playSource.
     */
    public final SeasonEpisodesAdapter.PreRollAdHandler handler;
    public final Episode episode;
    /**
     * Captured when the listener was built; only the cast branch reads it, while the resolve
     * branch looks up a fresh session.
     */
    public final CastSession session;
    /**
     * Passed to playSource and to the easyPlex row listener; the source list itself is indexed by
     * which, not by this value.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SeasonEpisodesAdapter.PreRollAdHandler owner = this.handler;
        Episode episode = this.episode;
        CastSession session = this.session;
        int i2 = this.position;

        // A null or empty token leaves the previous static pendingToken untouched, so a value set
        // by an earlier source stays in place.
        if (((StreamSource) episode.getSources().get(which)).getToken() != null && !((StreamSource) episode.getSources().get(which)).getToken().isEmpty()) {
            app.main.ApiConfig.pendingToken = ((StreamSource) episode.getSources().get(which)).getToken();
        }

        // The same rule applies to the app name: only a non-empty value overwrites
        // ApiConfig.appName.
        if (((StreamSource) episode.getSources().get(which)).getAppName() != null && !((StreamSource) episode.getSources().get(which)).getAppName().isEmpty()) {
            app.main.ApiConfig.appName = ((StreamSource) episode.getSources().get(which)).getAppName();
        }

        // Embed is checked first, so a source with embed 1 opens as a page even if it also needs
        // resolving or a cast session is connected.
        if (((StreamSource) episode.getSources().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(owner.outer.context, EmbedActivity.class);
            intent.putExtra("link", ((StreamSource) episode.getSources().get(which)).getLink());
            owner.outer.context.startActivity(intent);
        } else if (((StreamSource) episode.getSources().get(which)).getNeedsResolve() == 1) {
            // This fresh lookup, not the stored session, is what the load callback receives.
            CastSession sessio = CastSessionManager.getCastSession(owner.outer.context);

            // Replaces any earlier player on outer, so the callback and load below act on this new
            // instance.
            owner.outer.player = new AdPlayer(owner.outer.context);

            // The api key is set only when a player config exists and the check on the settings
            // manager returns false; otherwise the static AdPlayer.apiKey keeps whatever value it
            // already had.
            if (owner.outer.settingsManager.getSettings().getPlayerConfig() != null && !com.applovin.impl.sdk.c.f_2.h(owner.outer.settingsManager)) {
                AdPlayer.apiKey = androidx.activity.result.d_2.e(owner.outer.settingsManager, owner.outer.player);
            }
            // apiKey and serverUrl are static, so they are set before load() and apply to every
            // AdPlayer.
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            // The callback is attached before load() is called. It carries the episode, the
            // tapped index and the freshly looked-up session.
            owner.outer.player.callback = new SourceLoadCallback(owner, episode, which, sessio);

            owner.outer.player.load(((StreamSource) episode.getSources().get(which)).getLink());
        } else if (session != null && session.isConnected()) {
            owner.castSource(episode, session, ((StreamSource) episode.getSources().get(which)).getLink());
        } else if (owner.outer.settingsManager.getSettings().getExternalPlayer() == 1) {
            // Bottom dialog to choose the external player
            Dialog dialog2 = new Dialog(owner.outer.context);
            android.view.WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog2.findViewById(R.id.webCast);

            // The vlc, mxPlayer and webCast rows get the episode, the tapped index and the dialog;
            // only the easyPlex row also receives the stored position.
            vlc.setOnClickListener(new PlaybackOptionListener(owner, episode, which, dialog2, 1));

            mx.setOnClickListener(new SourceOptionListener(owner, episode, which, dialog2, 0));

            cast.setOnClickListener(new SelectionClickListener(owner, episode, which, dialog2, 4));

            easyPlex.setOnClickListener(new SourcePlayerClickListener(owner, episode, i2, which, dialog2));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new adlisteners.DialogDismissListener(dialog2, 12));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // This is the fallback when nothing above matched: not embed, no resolving, no
            // connected session, and an external player value other than 1.
            owner.playSource(episode, i2, ((StreamSource) episode.getSources().get(which)).getLink(), (StreamSource) episode.getSources().get(which));
        }
    }

    /**
     * Nothing is validated here; a null session simply fails the cast test and falls through to
     * the later branches.
     */
    public EpisodeSourceClickListener(SeasonEpisodesAdapter.PreRollAdHandler owner, Episode episode, CastSession session, int i2) {
        this.handler = owner;
        this.episode = episode;
        this.session = session;
        this.position = i2;
    }
}
