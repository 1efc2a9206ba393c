package downloads;

import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.function.Predicate;

/** Which downloads the list shows: all, the ones still going, the finished ones, or one kind of file. */
public final class DownloadFilters {

    public static final Predicate<InfoAndPieces> ALL = item -> true;
    public static final Predicate<InfoAndPieces> QUEUED = item -> !item.info.isFinished();
    public static final Predicate<InfoAndPieces> FINISHED = item -> item.info.statusCode == DownloadInfo.STATUS_SUCCESS;

    /** The filter in force; replacing it changes what later tests answer. */
    public Predicate<InfoAndPieces> activeFilter = ALL;

    /** Files whose type starts with the prefix, e.g. "video/". */
    public static Predicate<InfoAndPieces> category(String mimePrefix) {
        return item -> item.info.mimeType != null && item.info.mimeType.startsWith(mimePrefix);
    }

    public boolean test(InfoAndPieces item) {
        return activeFilter.test(item);
    }
}
