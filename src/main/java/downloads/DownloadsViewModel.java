package downloads;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;

/** What the downloads list reads: the engine and every download with its pieces. */
public final class DownloadsViewModel {

    public final DownloadController engine;
    public final LiveData<List<InfoAndPieces>> downloads;

    public DownloadsViewModel(Context context) {
        engine = DownloadController.getInstance(context);
        downloads = engine.db.downloadDao().observeAllInfoAndPieces();
    }
}
