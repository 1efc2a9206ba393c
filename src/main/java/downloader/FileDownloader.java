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
    public interface Callback {
        void onFileReady(File file) throws ZipException;
    }
}
