package app.main;

import java.io.File;
import java.io.IOException;

/**
 * What a downloaded file is handed to (FileDownloadTask): a subtitle archive, for one, is unpacked
 * from it.
 */
public final class FileLoader {

    private FileLoader() {
    }

    public interface Callback {
        void downloadToFile(File file) throws IOException;
    }
}
