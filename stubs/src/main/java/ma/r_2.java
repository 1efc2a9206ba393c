// Stands in for the file-downloader library's entry point (shrunk ma.r_2): c_2.a is the one
// instance; a is its thread pool, d the lock held while a task is submitted, a_2 the job that runs
// one downloader; cancel(url) stops the download of that url.
package ma;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class r_2 {
    public static final String e = "Download-DownloadImpl";

    public final Executor a = Executors.newCachedThreadPool();
    public final Object d = new Object();

    public static final class c_2 {
        public static final r_2 a = new r_2();
    }

    /** Runs the downloader of a task. */
    public final class a_2 implements Runnable {
        public final t_2 a;
        public final v_2 b;

        public a_2(t_2 task, v_2 downloader) {
            this.a = task;
            this.b = downloader;
        }

        @Override
        public void run() {
            b.a();
        }
    }

    /** Stops the download of the url; false when none runs. */
    public boolean cancel(String url) {
        v_2 downloader = y_2.a_2.a.a.get(url);
        if (downloader == null) {
            return false;
        }
        downloader.cancel();
        return true;
    }
}
