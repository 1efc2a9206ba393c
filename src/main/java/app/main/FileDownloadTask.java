/*
 * Streams the first url passed to execute into the file at path on a background thread, then hands
 * that file to callback on the main thread. doInBackground logs any IOException and returns null,
 * and onPostExecute skips the callback on null, so the callback is reached only when the whole
 * stream was copied.
 */
package app.main;

import android.os.AsyncTask;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the url it is executed with into the file at path (replacing it), off the main thread,
 * then hands that file to the callback on the main thread. A failed download hands nothing on.
 */
@SuppressWarnings("deprecation")
public final class FileDownloadTask extends AsyncTask<String, Void, File> {
    public final String path;
    public final FileLoader.Callback callback;

    public FileDownloadTask(String path, FileLoader.Callback callback) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setInstanceFollowRedirects(true);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 only at end of stream; writing just the read count keeps a short
                // last chunk, say 100 bytes, from carrying stale buffer bytes.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                }
            }
            return file;
        } catch (IOException e) {
            Log.e("FileDownloadTask", "download failed: " + urls[0], e);
            return null;
        } finally {
            // connection stays null when the URL is malformed or openConnection throws, hence the
            // guard.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            callback.downloadToFile(file);
        } catch (IOException e) {
            Log.e("FileDownloadTask", "cannot use " + file, e);
        }
    }
}
