/*
 * Handles the choice of one stream source, where which is its position in
 * media.getStreamSources(). It first copies a non-empty token and app name into static ApiConfig
 * fields, then follows exactly one path in priority order. An embed source opens EmbedActivity
 * with the link; a resolvable source goes to a fresh AdPlayer whose results reach
 * SourceResultCallback. Any other source is cast, offered to external players or played locally.
 * The source dialog is dismissed after every path.
 */
package app.stream.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EmbedActivity;

import java.util.Objects;

import app.main.ApiConfig;
import app.ui.listeners.DismissClickListener3;
import app.ui.listeners.StreamOptionClickListener2;
import app.ui.listeners.VlcDialogClickListener;
import app.ui.listeners.WebCastClickListener;
import app.ui.listeners2.ChoiceClickListener;
import player.AdPlayer;

public final class StreamSourceClickListener implements DialogInterface.OnClickListener {

    /**
     * Supplies the handler whose binder holds the context, settings, AdPlayer slot and player
     * methods used below.
     */
    public final MediaSelectionCallback parent;
    public final Media media;
    public final CastSession castSession;
    public final History history;

    public StreamSourceClickListener(
            MediaSelectionCallback parent,
            Media media,
            CastSession castSession,
            History history
    ) {
        this.parent = parent;
        this.media = media;
        this.castSession = castSession;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MediaSelectionCallback parent = this.parent;
        Media media = this.media;
        CastSession castSession = this.castSession;
        History history = this.history;
        Objects.requireNonNull(parent);
        // A null or empty token leaves the previous ApiConfig.pendingToken in place, so a value
        // set by an earlier source can remain.
        if (null != media.getStreamSources().get(which).getToken() && !media.getStreamSources().get(which).getToken().isEmpty()) {
            ApiConfig.pendingToken = media.getStreamSources().get(which).getToken();
        }
        // The app name follows the same rule: it is only overwritten when this source has a
        // non-empty one.
        if (null != media.getStreamSources().get(which).getAppName() && !media.getStreamSources().get(which).getAppName().isEmpty()) {
            ApiConfig.appName = media.getStreamSources().get(which).getAppName();
        }

        // Embed is checked before resolvable, so a source with both flags equal to 1 opens
        // EmbedActivity and is never resolved.
        if (media.getStreamSources().get(which).getEmbed() == 1) {
            Intent intent = new Intent(parent.handler.binder.context, EmbedActivity.class);
            intent.putExtra("link", media.getStreamSources().get(which).getLink());
            parent.handler.binder.context.startActivity(intent);
        } else if (media.getStreamSources().get(which).getResolvable() == 1) {
            // Each resolvable choice creates a new AdPlayer and replaces any earlier one on the
            // binder.
            parent.handler.binder.adPlayer = new AdPlayer(parent.handler.binder.context);

            // apiKey is reassigned only when a player config exists and this check passes;
            // otherwise the static value from an earlier call stays.
            if (parent.handler.binder.apiClient.getSettings().getPlayerConfig() != null && !com.applovin.impl.sdk.c.f_2.h(parent.handler.binder.apiClient)) {
                AdPlayer.apiKey = androidx.activity.result.d_2.e(parent.handler.binder.apiClient, parent.handler.binder.adPlayer);
            }
            // serverUrl is static, so every AdPlayer instance shares it.
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            // The callback is set before load() so this load's results reach a
            // SourceResultCallback carrying this media, source position and history. A resolvable
            // source is therefore resolved even while a cast session is connected, and the cast
            // decision is made later in that callback.
            parent.handler.binder.adPlayer.callback = new SourceResultCallback(parent, castSession, media, which, history);
            parent.handler.binder.adPlayer.load(media.getStreamSources().get(which).getLink());
        } else if (castSession != null && castSession.isConnected()) {
            // Cast is checked before the external-player setting, so a connected session skips the
            // sheet.
            MediaBinder.StreamPlayerHandler.castTo(parent.handler, castSession, media.getStreamSources().get(which).getLink(), media);
        } else if (parent.handler.binder.apiClient.getSettings().getExternalPlayers() == 1) {
            /* External Players */
            final Dialog dialog2 = new Dialog(parent.handler.binder.context);
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, lp);
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc2 = dialog2.findViewById(R.id.vlc);
            final LinearLayout mxPlayer2 = dialog2.findViewById(R.id.mxPlayer);
            final LinearLayout easyPlexPlayer2 = dialog2.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast2 = dialog2.findViewById(R.id.webCast);
            // These row listeners receive the media and source position but no stream list; the
            // in-app row also gets the history entry.
            vlc2.setOnClickListener(new VlcDialogClickListener(parent, media, which, dialog2, 7));
            mxPlayer2.setOnClickListener(new StreamOptionClickListener2(parent, media, which, dialog2, 3));
            webCast2.setOnClickListener(new WebCastClickListener(parent, media, which, dialog2, 2));
            easyPlexPlayer2.setOnClickListener(new ChoiceClickListener(parent, media, which, history, dialog2, 9));
            dialog2.show();
            // The window takes the bottom-anchored, full-size lp once the dialog is showing;
            // getWindow() is null-checked here.
            Objects.requireNonNull(dialog2.getWindow()).setAttributes(lp);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog2, 15));
            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // Local playback uses the source's own link with which as the source position.
            MediaBinder.StreamPlayerHandler.playLocal(parent.handler, media, which, history, media.getStreamSources().get(which).getLink());
        }
        // Runs after every branch, so the source list closes even while an AdPlayer load is still
        // pending.
        dialog.dismiss();
    }
}
