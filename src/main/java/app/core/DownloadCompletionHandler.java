/*
 * Holds two untyped values and a kind and reads them as different types depending on which method
 * is called, so each instance is built for one use. As a consumer of download info, it reacts to
 * the status, notifies listeners and, when a checksum is set, reloads the info in the background.
 * As an action, it removes a series or a stream from a favourites repository. As a mapper, it runs
 * a statement with arguments on a DownloadRecord, and the track-selector constructor prepares the
 * fields that create reads. The casts in each method are the only type checks, so a mismatch
 * surfaces as a ClassCastException.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import actions.VoidAction;
import app.favourites.SeriesAdapter;
import app.favourites.StreamsAdapter;
import app.inputcontent.MultiCallback;
import callbacks.ValueConsumer;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.valsavex.R;
import com.valsavex.data.local.entity.Series;
import com.valsavex.data.local.entity.Stream;
import com.valsavex.ui.downloadmanager.core.model.ChangeableParams;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.service.DownloadService;
import disposables.DisposableBag;
import downloads.DownloadCallback;
import downloads.DownloadController;
import downloads.DownloadListener;
import downloads.DownloadUtils;
import io.reactivex.rxjava3.exceptions.Exceptions;
import functions.Mapper;
import observers.CallbackObserver;
import observers.FilteringObserver;
import schedulers.SchedulerProvider;
import settings.SettingsStore;
import h5.DownloadRecord;
import streams.DataStream;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class DownloadCompletionHandler implements Mapper, ValueConsumer, VoidAction {

    /**
     * Consulted only by run, where 3 means series removal; the track-selector constructor sets it
     * to 1.
     */
    public final int kind;
    /**
     * Meaning depends on use: the controller in accept, a view holder in run, the statement string
     * in apply, and the language in create.
     */
    public final Object primary;
    /**
     * Meaning depends on use: the download id in accept, the series or stream in run, the argument
     * array in apply, and the track selector parameters in create.
     */
    public final Object secondary;

    public DownloadCompletionHandler(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void accept(Object value) {
        // A null value is tolerated: the status handling and the checksum reload are skipped, but
        // listeners are still notified.
        DownloadController instance = (DownloadController) this.primary;
        UUID downloadId = (UUID) this.secondary;
        DownloadInfo info = (DownloadInfo) value;
        if (info != null) {
            int status = info.statusCode;
            // Status 194 or 195 goes to the waiting-download handler, 200 may trigger a move, and
            // any other code goes straight on to notification.
            switch (status) {
                case 194:
                case 195:
                    DownloadUtils.handleWaitingDownload(instance.context, info);
                    break;
                default: {
                    if (status == 200) {
                        SettingsStore settingsStore = instance.settings;
                        // The move-after-download preference counts as off when it has never been
                        // set.
                        if (
                            settingsStore.pref.getBoolean(
                                settingsStore.appContext.getString(R.string.pref_key_move_after_download),
                                false
                            )
                        ) {
                            Uri uri = Uri.parse(instance.settings.moveAfterDownloadIn());
                            // Sends an ACTION_CHANGE_PARAMS intent to DownloadService that carries
                            // the download id and a ChangeableParams whose dirPath is the target
                            // directory.
                            if (uri != null) {
                                UUID infoId = info.id;
                                ChangeableParams changeableParams = new ChangeableParams();
                                changeableParams.dirPath = uri;
                                Intent intent = new Intent(instance.context, DownloadService.class);
                                intent.setAction("com.valsavex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS");
                                intent.putExtra("download_id", infoId);
                                intent.putExtra("params", changeableParams);
                                instance.context.startService(intent);
                                // Leaves the switch; control reaches the listener notification
                                // below in every case.
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        // Null entries in the listener list are skipped instead of failing.
        if (instance.shouldNotify()) {
            for (DownloadListener downloadListener : instance.listeners) {
                if (downloadListener != null) {
                    downloadListener.onUpdate();
                }
            }
        }
        // A non-empty checksum triggers a reload of the stored info on the background scheduler,
        // looked up by the download id from the constructor rather than by info.id.
        if (info != null && !TextUtils.isEmpty(info.checksum)) {
            DisposableBag callbacks = instance.disposables;
            DataStream stream =
                instance.repo.getInfoById(downloadId).runOn(SchedulerProvider.background);
            // The observer pairs two callbacks that are both bound to the controller, and the
            // second is also bound to the download id.
            CallbackObserver observer = new CallbackObserver<>(
                new MultiCallback(instance, 12),
                new DownloadCallback(instance, downloadId, 1)
            );
            Objects.requireNonNull(observer, "observer is null");
            // Reload the info, passing on only non-null entries
            try {
                stream.subscribe(new FilteringObserver<>(observer, ActionDispatcher.SELECTOR_9));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(error);
                throw npe;
            }
            // Added only after subscribe returns, so if subscribing throws, the observer never
            // enters the bag.
            callbacks.add(observer);
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3: {
                // Kind 3 reads the pair as a series holder and a series; every other kind,
                // including 1, reads it as a stream holder and a stream.
                SeriesAdapter.SeriesViewHolder holder = (SeriesAdapter.SeriesViewHolder) this.primary;
                Series series = (Series) this.secondary;
                holder.owner.repository.removeSeries(series);
                break;
            }
            default: {
                StreamsAdapter.StreamsViewHolder holder = (StreamsAdapter.StreamsViewHolder) this.primary;
                Stream stream = (Stream) this.secondary;
                holder.owner.repository.removeStream(stream);
                break;
            }
        }
    }

    /**
     * Fixes kind at 1 and puts the language in primary and the parameters in secondary, which is
     * the layout create reads.
     */
    public DownloadCompletionHandler(DefaultTrackSelector.Parameters parameters, String language) {
        this.kind = 1;
        this.secondary = parameters;
        this.primary = language;
    }

    @Override
    public final Object apply(Object executor) {
        // The primary string is passed to execSQL first and the secondary array second, and the
        // mapper always returns null.
        String taskId = (String) this.primary;
        Object[] arguments = (Object[]) this.secondary;
        ((DownloadRecord) executor).execSQL(taskId, arguments);
        return null;
    }

    public final List create(int bitrateType, TrackGroup trackGroup, int[] formatIndices) {
        // Calls DefaultTrackSelector's private method named lambda$selectTextTrack$4 with a null
        // target, passing the stored parameters and language ahead of the three arguments given
        // here, and returns the result as a List.
        return (List) PrivateCall.invoke(DefaultTrackSelector.class, "lambda$selectTextTrack$4", null,
            new Class<?>[] {DefaultTrackSelector.Parameters.class, String.class, int.class, TrackGroup.class, int[].class},
            (DefaultTrackSelector.Parameters) this.secondary,
            (String) this.primary,
            bitrateType,
            trackGroup,
            formatIndices
        );
    }
}
