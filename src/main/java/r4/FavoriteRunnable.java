package r4;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleListObserver;
import downloader.FileDownloader;
import model.NamedItem;
import net.lingala.zip4j.exception.ZipException;

import java.io.File;

/**
 * Hears that a zipped subtitle picked from a stream's list is on disk (kind 7) and unpacks it.
 */
public final class FavoriteRunnable implements FileDownloader.Callback {
    public final Object owner;
    public final Object item;
    public final int kind;

    public FavoriteRunnable(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onFileReady(File file) throws ZipException {
        SubtitleListObserver.handleSingleSubtitleDownload((SubtitleListObserver) owner, (NamedItem) item, file);
    }
}
