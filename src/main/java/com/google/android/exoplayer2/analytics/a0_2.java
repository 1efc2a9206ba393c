package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.tracker.obfuscated.l0_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.ui.viewmodels.StreamingDetailViewModel;

import ui.events.CommentAdapter;
import app.ui.listeners2.FavoriteToggleObserver;
import app.ui.listeners.SeasonsLoadObserver;
import app.ui.listeners.StreamAdHelper;
import app.stream.dialogs.MediaBinder;
import tj.b_2;

/**
 * Callback shared by several call sites; {@code a} selects the action, {@code c} and {@code d}
 * hold the captured values.
 */
public final class a0_2 implements OnSuccessListener, CommentAdapter.OnDeleteListener, xj.a_2, VideoListener {
    /**
     * Selects the branch in run() and invoke(). The other interface methods ignore it.
     */
    public final int a;
    public final Object c;
    public final Object d;

    @Override
    public final void onDeleted() {
        StreamAdHelper.AdDialogHandler adDialogHandler = (StreamAdHelper.AdDialogHandler) this.c;
        Integer id = (Integer) this.d;
        // Loads by id for the current user. The result goes to a SeasonsLoadObserver bound to the
        // same handler.
        adDialogHandler.outer.repository.getEpisodeComments(id, adDialogHandler.outer.authManager.getToken().accessToken).i(lk.a_2.b).f(b_2.a()).d(new SeasonsLoadObserver(adDialogHandler));
    }

    @Override
    public final void run() {
        switch (a) {
            // Kind 4 (the featured card's favourite on a movie already kept) removes a Media.
            // Every other kind casts c and d to StreamingDetailViewModel and
            // Stream, so a mismatched kind throws ClassCastException: kind 5 (the streaming
            // favourite button on a stream already kept) removes the Stream, the others save it.
            case 5:
                {
                    StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.c;
                    Stream stream = (Stream) this.d;
                    streamingDetailViewModel.repository.removeStream(stream);
                    return;
                }
            case 4:
                {
                    FavoriteToggleObserver favoriteToggleObserver = (FavoriteToggleObserver) this.c;
                    Media media = (Media) this.d;
                    favoriteToggleObserver.screen.adapter.repository.removeMedia(media);
                    return;
                }
            default:
                {
                    StreamingDetailViewModel streamingDetailViewModel = (StreamingDetailViewModel) this.c;
                    Stream stream = (Stream) this.d;
                    streamingDetailViewModel.repository.saveStream(stream);
                    return;
                }
        }
    }

    /**
     * first is stored in c and second in d. kind must match the interface method the instance is
     * used through.
     */
    public a0_2(Object first, Object second, int kind) {
        a = kind;
        c = first;
        d = second;
    }

    @Override
    public final void onSuccess(Object result) {
        // c and d are passed through together with the AppSetIdInfo result. a is not consulted.
        com.my.tracker.obfuscated.b_2.a((com.my.tracker.obfuscated.b_2) c, (l0_2) d, (AppSetIdInfo) result);
    }

    @Override
    public final void onVideoCompleted() {
        MediaBinder.StreamPlayerHandler streamPlayerHandler = (MediaBinder.StreamPlayerHandler) this.c;
        History history = (History) this.d;
        streamPlayerHandler.updateHistory(history);
    }
}
