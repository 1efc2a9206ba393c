package downloads;

import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import reactive.SingleResult;
import uj.h_2;

/**
 * The download records as one-item streams, read when subscribed (on the scheduler the caller
 * picks): a download that is no longer stored emits nothing.
 */
public final class DownloadRepository {

    public final AppDatabase db;

    public DownloadRepository(AppDatabase db) {
        this.db = db;
    }

    /** The download's record, read again (the engine's checksum check after a finished download). */
    public h_2<DownloadInfo> getInfoById(UUID id) {
        return h_2.wrap(Observable.defer(() -> {
            DownloadInfo info = db.downloadDao().getInfoById(id);
            return info == null ? Observable.<DownloadInfo>empty() : Observable.just(info);
        }));
    }

    /** The same read as getInfoById, as the service's finished event loads it. */
    public SingleResult<DownloadInfo> loadDownload(UUID id) {
        return SingleResult.wrap(getInfoById(id));
    }
}
