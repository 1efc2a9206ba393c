// Stands in for the file-downloader library's downloader (shrunk ma.v_2): a() fetches the task's
// url into its file over HTTP, tells the task's ma.g listeners the progress (when k) and the
// result on the main thread, shows a notification with a cancel action when the task asks for
// one (c), and leaves the table of running downloads when it ends. b is the task, d its known
// length, i the connect timeout, j the download timeout, m the longest stall (ms).
package ma;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import downloader.DownloadManagerHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.util.concurrent.CancellationException;

public final class v_2 {
    public static final String CHANNEL = "downloads";

    public t_2 b;
    public long d;
    public int i;
    public long j;
    public long m;
    public boolean k;
    public volatile boolean cancelled;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void cancel() {
        cancelled = true;
    }

    /** Downloads the task; returns when it succeeded, failed or was cancelled. */
    public void a() {
        t_2 task = b;
        Throwable error = null;
        long start = System.currentTimeMillis();
        int notificationId = task.h.hashCode();
        try {
            if (task.c) {
                notify(task, notificationId, 0);
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(task.h).openConnection();
            connection.setConnectTimeout(i > 0 ? i : 10000);
            connection.setReadTimeout((int) (m > 0 ? m : 90000));
            try {
                int code = connection.getResponseCode();
                if (code >= 400) {
                    throw new IOException("HTTP " + code + " for " + task.h);
                }
                long length = connection.getContentLengthLong() > 0 ? connection.getContentLengthLong() : d;
                File parent = task.y.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                long loaded = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(task.y)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (cancelled) {
                            throw new CancellationException("download cancelled: " + task.h);
                        }
                        if (j > 0 && System.currentTimeMillis() - start > j) {
                            throw new IOException("download timed out: " + task.h);
                        }
                        out.write(buffer, 0, read);
                        loaded += read;
                        if (k) {
                            progress(task, loaded, length, System.currentTimeMillis() - start);
                        }
                    }
                }
                if (task.l && task.B != null && !task.B.isEmpty() && !task.B.equalsIgnoreCase(md5(task.y))) {
                    throw new IOException("MD5 mismatch: " + task.y);
                }
            } finally {
                connection.disconnect();
            }
        } catch (Throwable t) {
            error = t;
        } finally {
            y_2.a_2.a.a.remove(task.h);
            if (task.c && task.x != null) {
                NotificationManagerCompat.from(task.x).cancel(notificationId);
            }
        }
        Throwable result = error;
        Uri uri = Uri.fromFile(task.y);
        main.post(() -> {
            for (Object listener : new Object[]{task.z, task.A, task.K}) {
                if (listener instanceof g) {
                    ((g) listener).b(result, uri, task.h, task);
                    break;
                }
            }
        });
    }

    private void progress(t_2 task, long loaded, long length, long used) {
        main.post(() -> {
            for (Object listener : new Object[]{task.A, task.z, task.K}) {
                if (listener instanceof g) {
                    ((g) listener).a(task.h, loaded, length, used);
                    break;
                }
            }
        });
    }

    /** The progress notification, with the cancel action NotificationCancelReceiver takes. */
    private static void notify(t_2 task, int id, int percent) {
        Context context = task.x;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Downloads", NotificationManager.IMPORTANCE_LOW));
        }
        Intent cancel = new Intent(DownloadManagerHolder.INSTANCE.buildAction(context, "com.download.cancelled"));
        cancel.setPackage(context.getPackageName());
        cancel.putExtra("TAG", task.h);
        PendingIntent pending = PendingIntent.getBroadcast(context, id, cancel,
                PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(task.y.getName())
                .setProgress(100, percent, percent == 0)
                .addAction(android.R.drawable.ic_menu_close_clear_cancel, "Cancel", pending);
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }

    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte x : digest.digest()) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }
}
