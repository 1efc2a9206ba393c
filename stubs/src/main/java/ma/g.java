// Stands in for the file-downloader library's listener adapter (shrunk ma.g): a is the progress
// (url, bytes so far, length, time spent in ms), b the result (an error or null, the file's Uri,
// the url, the task).
package ma;

import android.net.Uri;

public abstract class g {
    public void a(String url, long loaded, long length, long usedTime) {
    }

    public void b(Throwable throwable, Uri uri, String url, c0_2 task) {
    }
}
