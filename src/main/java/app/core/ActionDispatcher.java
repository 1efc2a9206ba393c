/*
 * Bundles small callbacks for several libraries into one class, so one object can be handed
 * wherever any of its interfaces is expected. Shared instances differ only by the kind value, and
 * only the no-argument extractor factory gives a different result for a different kind. The other
 * methods forward to a ready-made library instance, cast their argument, or return a fixed result.
 * SELECTOR_9 is the non-null filter that DownloadCompletionHandler applies when it reloads
 * download info.
 */
package app.core;

import android.net.Uri;
import android.os.Bundle;

import callbacks.ValuePredicate;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import functions.Mapper;
import h5.DownloadRecord;

import java.util.Map;

public final class ActionDispatcher implements Mapper, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, Id3Decoder.FramePredicate, Continuation, SDKInterceptor, MaxAdRevenueListener, ValuePredicate {
    /**
     * Shared instances, one for each kind from 0 to 10; since an instance holds no other state,
     * one per kind can serve every caller.
     */
    public static final ActionDispatcher SELECTOR_0 = new ActionDispatcher(0);
    public static final ActionDispatcher SELECTOR_10 = new ActionDispatcher(10);
    public static final ActionDispatcher SELECTOR_1 = new ActionDispatcher(1);
    public static final ActionDispatcher SELECTOR_2 = new ActionDispatcher(2);

    public static final ActionDispatcher SELECTOR_3 = new ActionDispatcher(3);

    public static final ActionDispatcher SELECTOR_4 = new ActionDispatcher(4);
    public static final ActionDispatcher SELECTOR_5 = new ActionDispatcher(5);

    public static final ActionDispatcher SELECTOR_6 = new ActionDispatcher(6);

    public static final ActionDispatcher SELECTOR_7 = new ActionDispatcher(7);
    public static final ActionDispatcher SELECTOR_8 = new ActionDispatcher(8);

    public static final ActionDispatcher SELECTOR_9 = new ActionDispatcher(9);
    /**
     * Read only by the two extractor factory methods; every other method behaves the same whatever
     * its value.
     */
    public final int kind;

    public ActionDispatcher(int value) {
        this.kind = value;
    }

    @Override
    public final void intercept(Progression progression, SDKInterceptFinishListener finishListener) {
        // Hands both arguments unchanged to DebugConfigManager.b and adds no behaviour of its own.
        DebugConfigManager.b(progression, finishListener);
    }

    @Override
    public final Object apply(Object executor) {
        // Maps a DownloadRecord to its path; any other argument type fails with a
        // ClassCastException.
        return ((DownloadRecord) executor).getPath();
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 3, as in SELECTOR_3, yields Matroska extractors for MKV or WebM input; any other
        // kind, such as 0 or 9, yields transport stream extractors.
        switch (this.kind) {
            case 3:
                return MatroskaExtractor.FACTORY.createExtractors();
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        switch (this.kind) {
            case 3:
                // Forwards this instance, the URI and the map to b_2.a and returns the array it
                // gives back.
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default:
                return com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        }
    }

    @Override
    public final boolean evaluate(int id1, int id2, int id3, int flags, int dataLength) {
        // Delegates to Id3Decoder.NO_FRAMES_PREDICATE, which in ExoPlayer rejects every frame, so
        // no ID3 frame is decoded through this instance.
        return Id3Decoder.NO_FRAMES_PREDICATE.evaluate(id1, id2, id3, flags, dataLength);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Rebuilds a Timeline.Window from the bundle through the window's own creator, so the
        // result is always a window.
        return Timeline.Window.CREATOR.fromBundle(bundle);
    }

    /**
     * Used as a ListenerSet event: each listener is cast to Player.Listener and told that the
     * first frame was rendered.
     */
    @Override
    public final void invoke(Object listener) {
        ((Player.Listener) listener).onRenderedFirstFrame();
    }

    @Override
    public final void onAdRevenuePaid(MaxAd ad) {
        // Revenue events are ignored.
    }

    @Override
    public final boolean test(Object executor) {
        // The cast comes first, so an argument of another type throws instead of returning false,
        // while null passes the cast and yields false.
        DownloadInfo info = (DownloadInfo) executor;
        return info != null;
    }

    @Override
    public final Object then(Task task) {
        // Ignores the task entirely, including whether it failed, and continues the chain with the
        // fixed boxed Integer 403.
        return 403;
    }
}
