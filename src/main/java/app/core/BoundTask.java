/*
 * Packs two objects, source and payload, and reuses them for several unrelated callback
 * interfaces; each method casts the pair to the types it needs and forwards them. What the pair
 * means therefore depends on which method the holder is handed to: a download error logger, a SQL
 * statement binder, a subtitle download, a track selector call, an upload critical section or an
 * analytics metadata event. A pair built for one method makes the others throw ClassCastException.
 */
package app.core;

import android.util.Log;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import app.main.FileLoader;
import downloads.DownloadController;
import downloads.DownloadListener;
import model.NamedItem;
import dj.ItemConsumer;
import logging.AppLogger;
import functions.Mapper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class BoundTask implements Mapper, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, ItemConsumer, FileLoader.Callback {
    public final Object source;
    public final Object payload;

    public BoundTask(Object source, Object payload) {
        this.source = source;
        this.payload = payload;
    }

    @Override
    public final void accept(Object t) {
        // source must be a DownloadController and payload the UUID the error concerns;
        // requireNonNull throws NullPointerException for a null controller before anything is
        // logged.
        DownloadController controller = (DownloadController) source;
        UUID id = (UUID) payload;
        Throwable error = (Throwable) t;
        DownloadController instance = DownloadController.instance;
        Objects.requireNonNull(controller);

        Object[] obj = new Object[]{id, Log.getStackTraceString(error)};
        String template = "Getting info %s error: %s";
        // For an id and an exception, the message reads "Getting info <id> error: " followed by
        // the full stack trace text from Log.getStackTraceString.
        String message = String.format(template, obj);
        Object[] noArgs = new Object[0];
        AppLogger.logger.error(message, noArgs);
        // Listeners are notified only when the controller reports it has any; null entries are
        // skipped, and onError receives no details of the failure.
        if (controller.hasListeners()) {
            for (DownloadListener l : controller.listeners) {
                if (l != null) {
                    l.onError();
                }
            }
        }

    }

    @Override
    public final Object apply(Object object) {
        // source supplies the SQL text and bind arguments, payload maps the bound statement to the
        // result, and the argument is the database to compile against.
        DelegatingOpenHelper.SqlStatement handler = (DelegatingOpenHelper.SqlStatement) source;
        androidx.arch.core.util.Function mapper = (androidx.arch.core.util.Function) payload;
        SupportSQLiteStatement statement = ((SupportSQLiteDatabase) object).compileStatement(handler.sql);
        // SQLite parameters are numbered from 1, so list index 0 binds to position 1, index 1 to
        // position 2, and so on; only null, Long, Double, String and byte[] values are bound, and
        // a value of any other type leaves its position as is.
        for (int index = 0; index < handler.bindArgs.size(); index++) {
            Object observe = handler.bindArgs.get(index);
            int position = index + 1;
            if (observe == null) {
                statement.bindNull(position);
            } else if (observe instanceof Long) {
                statement.bindLong(position, (Long) observe);
            } else if (observe instanceof Double) {
                statement.bindDouble(position, (Double) observe);
            } else if (observe instanceof String) {
                statement.bindString(position, (String) observe);
            } else if (observe instanceof byte[]) {
                statement.bindBlob(position, (byte[]) observe);
            }
        }
        // The statement is passed to the mapper without being closed here, so the mapper decides
        // what to execute on it.
        return mapper.apply(statement);
    }

    @Override
    public final void downloadToFile(File cacheFile) throws IOException {
        EasyPlexMainPlayer.MediaSubtitleObserver.handleSingleSubtitleDownload(
                (EasyPlexMainPlayer.MediaSubtitleObserver) source, (NamedItem) payload, cacheFile);
    }

    /**
     * Calls DefaultTrackSelector's private selectVideoTrack lambda through PrivateCall with a null
     * receiver, passing source as the selector Parameters and payload as the int[] that comes
     * before minVideoHeight in that lambda's parameters.
     */
    public final List create(int minVideoHeight, TrackGroup trackGroup, int[] trackSupport) {
        return (List) PrivateCall.invoke(DefaultTrackSelector.class, "lambda$selectVideoTrack$2", null,
                new Class<?>[] {DefaultTrackSelector.Parameters.class, int[].class, int.class, TrackGroup.class, int[].class},
                (DefaultTrackSelector.Parameters) source, (int[]) payload, minVideoHeight, trackGroup, trackSupport);
    }

    /**
     * Runs as a SynchronizationGuard critical section; the result is whatever uploader.c.X returns
     * for the transport context in payload.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) source;
        TransportContext context = (TransportContext) payload;
        return uploader.c.X(context);
    }

    /**
     * Sends one metadata event to each AnalyticsListener the ListenerSet passes in, with source as
     * the event time and payload as the metadata.
     */
    @Override
    public final void invoke(Object p1) {
        ((AnalyticsListener) p1).onMetadata((AnalyticsListener.EventTime) source, (Metadata) payload);
    }
}
