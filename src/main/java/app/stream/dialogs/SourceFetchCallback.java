/*
 * Shows the servers of one episode from a loaded AdSource. Only the videos of the source's first
 * episode are listed, one label each. The tapped video is opened as an embed if flagged, else cast
 * when a session is connected, else played locally. The cast and local paths receive the whole
 * AdSource and the history row rather than a single video. Subscription, error and completion
 * callbacks are empty, so a failed load shows nothing.
 */
package app.stream.dialogs;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import ads.AdSource;
import cast.CastSessionManager;
import streams.StreamSource;

/**
 * Receives the sources of the history entry's episode and lists the servers of its first
 * episode; a pick opens an embed link in EmbedActivity, else casts it to a connected Cast device,
 * else plays the link. handler, parent, inner, outer and this$1 are the same row (the callers
 * read it under each name).
 */
public final class SourceFetchCallback implements uj.j_2 {

    public final MediaBinder.StreamPlayerHandler handler;
    public final MediaBinder.StreamPlayerHandler parent;
    public final MediaBinder.StreamPlayerHandler inner;
    public final MediaBinder.StreamPlayerHandler outer;
    public final MediaBinder.StreamPlayerHandler this$1;
    public final History history;

    public SourceFetchCallback(MediaBinder.StreamPlayerHandler handler, History history) {
        this.handler = handler;
        this.parent = handler;
        this.inner = handler;
        this.outer = handler;
        this.this$1 = handler;
        this.history = history;
    }

    @Override
    public final void c(@NotNull Object value) {
        // The value must be an AdSource, or the cast throws ClassCastException.
        AdSource source = (AdSource) value;
        // Only episode 0 is read; other episodes' videos are never offered. A null or empty
        // episode list yields null here.
        List<StreamSource> videos = source.getEpisodes() != null && !source.getEpisodes().isEmpty()
                ? source.getEpisodes().get(0).getVideos() : null;
        // No videos means no dialog, with no message.
        if (videos == null || videos.isEmpty()) {
            return;
        }
        CharSequence[] servers = new CharSequence[videos.size()];
        for (int i = 0; i < servers.length; i++) {
            // A label is server, " - ", then language; for example server "B" with lang "EN" gives
            // "B - EN". The labels keep the order of videos.
            servers[i] = videos.get(i).getServer() + " - " + videos.get(i).getLang();
        }
        new AlertDialog.Builder(handler.binder.context, R.style.MyAlertDialogTheme)
                .setTitle(handler.binder.context.getString(R.string.player_servers))
                .setCancelable(true)
                .setItems(servers, (dialog, which) -> {
                    // The lambda captures the same videos list, so which indexes the video whose
                    // label was tapped.
                    StreamSource video = videos.get(which);
                    // The session is looked up at tap time, so the route depends on the Cast state
                    // when the user chooses.
                    CastSession session = CastSessionManager.currentSession(handler.binder.context);
                    // An embed flag of 1 wins over an active Cast session.
                    if (video.getEmbed() == 1) {
                        handler.openEmbed(video.getLink());
                    } else if (session != null && session.isConnected()) {
                        // Casting passes the binder, whole source, link, session and history
                        // through MediaBinder, with null in the slot after the session.
                        MediaBinder.castStream(handler.binder, source, video.getLink(), session, null, history);
                    } else {
                        // Local playback gets the source, the history row, the tapped index and
                        // that video's link.
                        MediaBinder.StreamPlayerHandler.openStream(handler, source, history, which, video.getLink());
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
