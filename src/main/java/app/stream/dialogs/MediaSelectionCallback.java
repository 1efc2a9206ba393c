/*
 * Turns a loaded Media into a server picker. c builds one label per stream source and shows them
 * in a cancelable dialog. The tapped index then sends that source's link down one of three handler
 * paths. An embed source is opened as an embed even while a Cast session is connected. The five
 * handler fields hold the same object, and all calls go through handler. b, a and onComplete are
 * empty, so a failed load shows nothing.
 */
package app.stream.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import cast.CastSessionManager;

/**
 * Receives the details of the history entry's movie or live stream and lists its servers; a
 * pick casts the link when a Cast session is connected, else plays it. handler, parent, outer,
 * owner and this$1 are the same row.
 */
public final class MediaSelectionCallback implements uj.j_2 {

    public final MediaBinder.StreamPlayerHandler handler;
    public final MediaBinder.StreamPlayerHandler parent;
    public final MediaBinder.StreamPlayerHandler outer;
    public final MediaBinder.StreamPlayerHandler owner;
    public final MediaBinder.StreamPlayerHandler this$1;
    public final History history;

    public MediaSelectionCallback(MediaBinder.StreamPlayerHandler handler, History history) {
        this.handler = handler;
        this.parent = handler;
        this.outer = handler;
        this.owner = handler;
        this.this$1 = handler;
        this.history = history;
    }

    @Override
    public final void c(@NotNull Object value) {
        // The value must be a Media, or the cast throws ClassCastException.
        Media media = (Media) value;
        // A null or empty source list returns before any dialog is built, and nothing is reported.
        if (media.getStreamSources() == null || media.getStreamSources().isEmpty()) {
            return;
        }
        CharSequence[] servers = new CharSequence[media.getStreamSources().size()];
        for (int i = 0; i < servers.length; i++) {
            // Each label is the server and the language joined by " - ", so server "A" with lang
            // "PT" gives "A - PT". Labels keep the list's order, so a dialog position maps
            // straight back to a source.
            servers[i] = media.getStreamSources().get(i).getServer() + " - " + media.getStreamSources().get(i).getLang();
        }
        new AlertDialog.Builder(handler.binder.context, R.style.MyAlertDialogTheme)
                .setTitle(handler.binder.context.getString(R.string.player_servers))
                .setCancelable(true)
                .setItems(servers, (dialog, which) -> {
                    // which is the tapped label's position, and it indexes getStreamSources again
                    // at tap time.
                    String link = media.getStreamSources().get(which).getLink();
                    // The session is read when the user taps, not when the dialog opens, so a
                    // device connected while the dialog was up is used.
                    CastSession session = CastSessionManager.currentSession(handler.binder.context);
                    // Embed flag 1 is checked before casting; any other value falls through to the
                    // cast or local check.
                    if (media.getStreamSources().get(which).getEmbed() == 1) {
                        handler.openEmbed(link);
                    } else if (session != null && session.isConnected()) {
                        MediaBinder.StreamPlayerHandler.castTo(handler, session, link, media);
                    } else {
                        // Without a connected session, local playback also receives the tapped
                        // index and the history row.
                        MediaBinder.StreamPlayerHandler.playLocal(handler, media, which, history, link);
                    }
                })
                .show();
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public final void a(@NotNull Throwable error) {
    }

    @Override
    public final void onComplete() {
    }
}
