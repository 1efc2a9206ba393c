package downloads;

import android.util.Log;

import java.util.UUID;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * The error side of the engine's reads of one download's record: the failure is logged with the
 * download's id and nothing else changes. kind tells which read failed (4: the record loaded when
 * its task finished, 1: the record read again for the checksum).
 */
public final class DownloadCallback implements Consumer<Throwable> {

    private static final String TAG = "DownloadController";

    public final DownloadController controller;
    public final UUID id;
    public final int kind;

    public DownloadCallback(DownloadController controller, UUID id, int kind) {
        this.controller = controller;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        Log.e(TAG, "Getting info " + id + " error: " + Log.getStackTraceString(error));
    }
}
