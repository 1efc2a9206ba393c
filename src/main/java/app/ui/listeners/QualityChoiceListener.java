package app.ui.listeners;

import android.content.DialogInterface;

import app.episodes.Episode;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.QualityListCallback;
import ads.AdSource;
import cast.CastSessionManager;
import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.data.local.entity.History;
import quality.QualityOption;
import streams.StreamSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the quality picked in a qualities picker. Kind 0: an episode's picker (QualitySelectCallback)
 * plays the picked URL with the source at position. Kind 1: a stream's picker (QualityListCallback)
 * sends the picked URL to a connected cast session, else opens it in the player with the stored
 * history and index.
 */
public final class QualityChoiceListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object item;
    public final ArrayList qualities;
    public final Object extra;
    public final int position;
    public final int kind;

    public QualityChoiceListener(Object owner, Object item, ArrayList qualities, Object extra, int position, int kind) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.extra = extra;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String url = ((QualityOption) qualities.get(which)).url;
        switch (kind) {
            case 0: {
                QualitySelectCallback callback = (QualitySelectCallback) owner;
                callback.helper.playStream((Episode) item, url, (StreamSource) ((List) extra).get(position));
                return;
            }
            default: {
                QualityListCallback callback = (QualityListCallback) owner;
                MediaBinder.StreamPlayerHandler handler = callback.owner.handler;
                CastSession session = CastSessionManager.currentSession(handler.binder.context);
                if (session != null && session.isConnected()) {
                    MediaBinder.castStream(handler.binder, (AdSource) item, url, session, handler.state.castMedia, (History) extra);
                } else {
                    MediaBinder.StreamPlayerHandler.openStream(handler, (AdSource) item, (History) extra, position, url);
                }
                return;
            }
        }
    }
}
