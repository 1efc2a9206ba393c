// Stands in for the file-downloader library's runtime under another shrunk name
// (downloader.DownloadManagerHolder; see ma.d0_2): buildAction names the app's own broadcast
// actions, such as the notification's cancel action.
package downloader;

import android.content.Context;

public final class DownloadManagerHolder {
    public static final DownloadManagerHolder INSTANCE = new DownloadManagerHolder();

    public String buildAction(Context context, String action) {
        return context.getPackageName() + "." + action;
    }
}
