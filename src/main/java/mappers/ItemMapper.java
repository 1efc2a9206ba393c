package mappers;

import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns each download with its pieces into the item the downloads list shows.
 */
public final class ItemMapper implements Function<InfoAndPieces, DownloadItem> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    @Override
    public DownloadItem apply(InfoAndPieces infoAndPieces) {
        return new DownloadItem(infoAndPieces);
    }
}
