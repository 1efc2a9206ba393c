package downloader;

import net.lingala.zip4j.exception.ZipException;

import java.io.File;

/**
 * Downloads of files the player unpacks (subtitle archives).
 */
public class FileDownloader {

    /**
     * Hears that the downloaded file is on disk; unpacking it may fail with the archive's error.
     */
    public interface Callback extends app.main.FileLoader.Callback {
        void onFileReady(File file) throws ZipException;

        /**
         * The download task (app.main.FileDownloadTask) hands the file on under this name.
         */
        @Override
        default void downloadToFile(File file) throws java.io.IOException {
            onFileReady(file);
        }
    }
}
