/*
 * Bundles many small callbacks behind one class; the kind field chooses behavior in the methods
 * that switch on it, and the rest ignore it. It supplies an ExoPlayer extractor factory, a null
 * filter for download info, SQL update execution, list-to-stream mapping, error logging for failed
 * toasts and download info, and pass-through calls into third-party SDK hooks. Apart from kind,
 * instances hold no state, so the shared constants can be reused from any caller.
 */
package app.core;

import android.net.Uri;
import android.util.Log;

import app.callbacks.CatalogFragment;
import app.main.AppUtils;
import app.ui.listeners2.ScheduledTask;
import app.ui.listeners2.VideoListener;
import bookmarks.BookmarksViewModel;
import downloads.DownloadsFragment;
import downloads.DownloadController;
import dj.ItemConsumer;
import functions.ItemMapper;
import functions.ItemPredicate;
import logging.AppLogger;
import functions.Mapper;
import streams.WrappedStream;
import reactive.ItemStream;
import streams.MapStream;
import androidx.sqlite.db.SupportSQLiteStatement;
import toast.ToastFailureCallback;

import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.o0_2;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MultiTask implements Mapper, com.criteo.publisher.s.a_2, ExtractorsFactory,
        SDKInterceptor, ItemPredicate,
        ItemMapper, ItemConsumer, ToastFailureCallback, OnVideoEnded {
    /**
     * The shared constants carry kinds 1 to 11 in order; none has kind 0, so the SQL branch of
     * apply needs an instance built with new MultiTask(0).
     */
    public static final MultiTask ACTION_1 = new MultiTask(1);
    public static final MultiTask ACTION_2 = new MultiTask(2);
    public static final MultiTask ACTION_3 = new MultiTask(3);
    public static final MultiTask ACTION_4 = new MultiTask(4);
    public static final MultiTask ACTION_5 = new MultiTask(5);
    public static final MultiTask ACTION_6 = new MultiTask(6);
    public static final MultiTask ACTION_7 = new MultiTask(7);
    public static final MultiTask ACTION_8 = new MultiTask(8);
    public static final MultiTask ACTION_9 = new MultiTask(9);
    public static final MultiTask ACTION_10 = new MultiTask(10);
    public static final MultiTask ACTION_11 = new MultiTask(11);

    public final int kind;

    public MultiTask(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a fresh object on every call; nothing is cached.
     */
    @Override
    public final Object a() {
        return new com.criteo.publisher.i0.b_2();
    }

    @Override
    public final boolean test(Object t) {
        DownloadInfo info = (DownloadInfo) t;
        DownloadController controller = DownloadController.instance;
        return info != null;
    }

    @Override
    public final void showFailedToast() {
        // Kind 8 and every other kind log the same error message; neither branch shows anything to
        // the user.
        switch (kind) {
            case 8:
                int catalogState = CatalogFragment.state;
                AppLogger.logger.error("Failed to toast", new Object[0]);
                break;
            default:
                int utilsState = AppUtils.state;
                AppLogger.logger.error("Failed to toast", new Object[0]);
                break;
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Kind 2 yields MP3 extractors; every other kind, so each shared constant except ACTION_2,
        // yields WAV extractors.
        return switch (kind) {
            case 2 -> Mp3Extractor.FACTORY.createExtractors();
            default -> WavExtractor.FACTORY.createExtractors();
        };
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Kind makes no difference here: both branches call the same helper with this instance,
        // the uri and the map.
        return switch (kind) {
            case 2 -> com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
            default -> com.google.android.exoplayer2.extractor.b_2.a(this, uri, map);
        };
    }

    @Override
    public final void intercept(Progression p1, SDKInterceptFinishListener p2) {
        DebugConfigManager.c(p1, p2);
    }

    /**
     * Logs the throwable's full stack trace through the format string; the download that failed is
     * not identified in the message.
     */
    @Override
    public final void accept(Object t) {
        int state = DownloadsFragment.DEFAULT_INDEX;
        Object[] obj = new Object[]{Log.getStackTraceString((Throwable) t)};
        AppLogger.logger.error("Getting info and pieces error: %s", obj);
    }

    @Override
    public final Object apply(Object t) {
        // Kind 0 runs the statement as UPDATE or DELETE and returns the affected row count boxed
        // as Integer; any other kind treats the argument as a list and returns a stream over its
        // items, each mapped by o0_2.l and then wrapped once more.
        return switch (kind) {
            case 0 -> ((SupportSQLiteStatement) t).executeUpdateDelete();
            default -> {
                List list = (List) t;
                int bookmarksState = BrowserBookmarksActivity.state;
                int storeState = BookmarksViewModel.state;
                // A null list throws NullPointerException with the message "source is null" before
                // any stream is built.
                Objects.requireNonNull(list, "source is null");
                ItemStream source = ItemStream.fromIterable(list);
                o0_2 mapper = o0_2.l;
                MapStream mapped = new MapStream<>(source, mapper);
                yield new WrappedStream<>(mapped);
            }
        };
    }

    @Override
    public final void videoEnded() {
        switch (kind) {
            case 9 -> { int state = VideoListener.Holder.state; }
            default -> { int state = ScheduledTask.Holder.state; }
        }
    }
}
