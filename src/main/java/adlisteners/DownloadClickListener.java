/*
 * Click handler that either downloads an APK inside the app or sends the user to a web page. In
 * update mode 1 it builds a file name from settings, prepares the target file, fills a cloned
 * downloadTask and submits it through submitter, unless tasks already holds a downloader for the
 * same URL. A DownloadProgressListener wrapping the six views receives progress and completion.
 * Any other mode opens the settings' download URL, or a fixed fallback address, in a VIEW intent.
 */
package adlisteners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.core.ValueMapper;

import com.valsavex.ui.base.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import ma.d0_2;
import ma.e_2;
import ma.o_2;
import ma.r_2;
import ma.t_2;
import ma.v_2;
import ma.y_2;

public final class DownloadClickListener implements View.OnClickListener {
    public final BaseActivity baseActivity;
    /**
     * The text view, three layouts and progress bar are only handed on to
     * DownloadProgressListener, which updates them while the download runs.
     */
    public final TextView textView;
    public final LinearLayout linearLayout;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ProgressBar progressBar;

    public DownloadClickListener(BaseActivity baseActivity, TextView textView, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ProgressBar progressBar) {
        this.baseActivity = baseActivity;
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progressBar = progressBar;
    }

    @Override
    public final void onClick(View view) {
        String url;
        BaseActivity baseActivity = this.baseActivity;
        TextView textView = this.textView;
        LinearLayout linearLayout = this.linearLayout;
        LinearLayout linearLayout2 = this.linearLayout2;
        LinearLayout linearLayout3 = this.linearLayout3;
        ProgressBar progressBar = this.progressBar;
        // Only mode 1 selects the in-app download; every other value, including 0, goes to the
        // browser path at the end.
        int downloadMode = baseActivity.settingsManager.getSettings().getUpdateMode();
        boolean enabled = true;
        if (downloadMode == 1) {
            // Name is cache prefix plus file suffix with all whitespace removed plus .apk; prefix
            // "app" and suffix "v 2 1" give appv21.apk.
            String fileName = baseActivity.settingsManager.getSettings().getCachePrefix() + baseActivity.settingsManager.getSettings().getFileSuffix().replaceAll("\\s+", "") + ".apk";
            e_2.b(baseActivity);
            Context mContext = e_2.c;
            d0_2 runtime = d0_2.h;
            t_2 downloadTask;
            // runtime.a is created under the lock if still null and then cloned, so concurrent
            // clicks see the check and the clone as one step.
            synchronized (runtime) {
                if (runtime.a == null) {
                    runtime.b();
                }
                downloadTask = runtime.a.clone();
            }
            downloadTask.x = mContext.getApplicationContext();
            // Folder comes from the "cache" preference and defaults to the public Downloads
            // directory when that key is unset.
            File file = new File(baseActivity.prefs.getString("cache", String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS))), fileName);
            // The target file is only attached to the task when it exists or could be created.
            fileSetup: {
                if (!file.exists()) {
                    try {
                        File parentFile = file.getParentFile();
                        if (!parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Leaving the block skips attaching the file and the path checks, but the
                        // task is still configured and submitted below.
                        break fileSetup;
                    }
                }
                downloadTask.y = file;
                downloadTask.B = "";
                String absolutePath = file.getAbsolutePath();
                Context taskContext = downloadTask.x;
                File file2 = new File(taskContext.getCacheDir(), "download");
                if (!file2.exists()) {
                    file2.mkdirs();
                }
                // A target inside the app's cache "download" folder sets G false; anything else,
                // such as the Downloads directory, sets G true and calls m with whether B is
                // non-empty, which is false here because B was just set empty.
                if (absolutePath.startsWith(file2.getAbsolutePath())) {
                    downloadTask.G = false;
                } else if (!TextUtils.isEmpty(downloadTask.B)) {
                    downloadTask.m(true);
                    downloadTask.G = true;
                } else {
                    downloadTask.m(false);
                    downloadTask.G = true;
                }
            }
            downloadTask.H = true;
            downloadTask.c = false;
            // A is overwritten by the progress listener a few lines below, and that later value is
            // the one read when downloader.k is computed.
            downloadTask.A = ValueMapper.VALUE_9;
            downloadTask.h = baseActivity.settingsManager.getSettings().getDownloadUrl();
            DownloadProgressListener downloadProgressListener = new DownloadProgressListener(baseActivity, textView, linearLayout, linearLayout2, linearLayout3, progressBar);
            downloadTask.z = downloadProgressListener;
            downloadTask.A = downloadProgressListener;
            downloadTask.K = downloadProgressListener;
            e_2.b(downloadTask.x);
            // Both checks throw before anything is queued: a missing context or an empty download
            // URL from settings gives a NullPointerException.
            Objects.requireNonNull(downloadTask.x, "context can't be null .");
            if (TextUtils.isEmpty(downloadTask.h)) {
                throw new NullPointerException("url can't be empty .");
            }
            String tag = r_2.e;
            r_2 submitter = r_2.c_2.a;
            if (!TextUtils.isEmpty(downloadTask.h)) {
                Object lock = submitter.d;
                // Holding submitter.d makes the lookup in tasks.a and the insert one step, so a
                // second click while the first URL is still registered only logs "task exists" and
                // queues nothing.
                synchronized (lock) {
                    y_2 tasks = y_2.a_2.a;
                    String taskUrl = downloadTask.h;
                    if (!TextUtils.isEmpty(taskUrl) && tasks.a.get(taskUrl) != null) {
                        Log.e(r_2.e, "task exists:" + downloadTask.h);
                    } else {
                        v_2 downloader = new v_2();
                        downloader.b = downloadTask;
                        downloader.d = downloadTask.w;
                        downloader.i = downloadTask.n;
                        downloader.j = downloadTask.o;
                        downloader.m = downloadTask.q;
                        // k is false only when c is false and A is null; here c is false and A
                        // holds the listener, so k comes out true.
                        downloader.k = !downloadTask.c && downloadTask.A == null ? false : enabled;
                        String key = downloadTask.h;
                        // The URL is the map key; the earlier checks ensure it is non-empty.
                        if (key != null) {
                            tasks.a.put(key, downloader);
                        }
                        r_2.a_2 submitTask = submitter.new a_2(downloadTask, downloader);
                        submitter.a.execute(new o_2(submitTask));
                    }
                }
            }
            // Returning here keeps the in-app path from also opening the browser.
            return;
        }
        // A null or empty download URL falls back to the fixed address, so the VIEW intent always
        // gets a non-null URI.
        if (baseActivity.settingsManager.getSettings().getDownloadUrl() == null || baseActivity.settingsManager.getSettings().getDownloadUrl().isEmpty()) {
            url = "https://app-site.example/edunks";
        } else {
            url = baseActivity.settingsManager.getSettings().getDownloadUrl();
        }
        baseActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
    }
}
