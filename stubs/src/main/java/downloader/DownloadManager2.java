// Stands in for the file-downloader library's entry point under another shrunk name
// (downloader.DownloadManager2): hands on to the one ma.r_2.
package downloader;

import android.content.Context;

import ma.e_2;
import ma.r_2;

public final class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();

    public static DownloadManager2 getInstance(Context context) {
        e_2.b(context);
        return INSTANCE;
    }

    /** Stops the download of the url (the notification's TAG). */
    public boolean cancel(String url) {
        return r_2.c_2.a.cancel(url);
    }
}
