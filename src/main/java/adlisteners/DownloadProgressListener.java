/*
 * Progress and completion receiver for the in-app APK download set up by DownloadClickListener.
 * Method a rewrites the status text with the downloaded size and elapsed seconds and moves the
 * progress bar. Method b shows a failure text, or on success sets the bar to 100, asks the system
 * to open the downloaded APK through a FileProvider URI, and closes the app's task stack with
 * finishAffinity.
 */
package adlisteners;

import app.main.AppUtils;

import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.valsavex.ui.base.BaseActivity;

import java.io.File;
import java.util.Locale;

import ma.c0_2;

public final class DownloadProgressListener extends ma.g {
    public final BaseActivity baseActivity;
    public final ProgressBar progressBar;
    public final TextView tvBaixado;
    public final LinearLayout view;
    public final LinearLayout view1;
    public final LinearLayout view2;

    public DownloadProgressListener(BaseActivity baseActivity, TextView textView, LinearLayout layout, LinearLayout layout1, LinearLayout layout2, ProgressBar progressBar) {
        this.baseActivity = baseActivity;
        this.tvBaixado = textView;
        this.view = layout;
        this.view1 = layout1;
        this.view2 = layout2;
        this.progressBar = progressBar;
    }

    public final void b(Throwable throwable, Uri uri, String url, c0_2 result) {
        // Any throwable, a null URI or a URI without a path counts as failure; the bar stays
        // wherever the last progress update put it.
        if (throwable != null || uri == null || uri.getPath() == null) {
            this.tvBaixado.setText("Falha no download");
            return;
        }
        this.tvBaixado.setText("Completado");
        this.progressBar.setProgress(100);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(1);
        // The authority string must match a provider the app declares, or getUriForFile throws
        // IllegalArgumentException before any activity starts.
        intent.setDataAndType(FileProvider.getUriForFile(this.baseActivity, "com.valsavex.provider", new File(uri.getPath())), "application/vnd.android.package-archive");
        this.baseActivity.startActivity(intent);
        // finishAffinity runs right after the intent is sent, so the app's activities close while
        // the package viewer opens.
        this.baseActivity.finishAffinity();
    }

    @Override
    public final void a(final String url, final long loaded, final long length, final long usedTime) {
        // Example for the text below: loaded 1536000 and usedTime 12500 give size 1.5MB and 12s,
        // because seconds use integer division; a negative loaded leaves the size empty, and the
        // decimal separator follows the default locale.
        int flags = AppUtils.flags;
        // Downloaded size in B, KB, MB or GB with one decimal place
        this.tvBaixado.setText(new StringBuilder().append("Baixado:").append(loaded < 0L ? ""
                : loaded < 1024L ? String.format(Locale.getDefault(), "%.1fB", (double) loaded)
                : loaded < 1048576L ? String.format(Locale.getDefault(), "%.1fKB", loaded / 1024.0)
                : loaded < 1073741824L ? String.format(Locale.getDefault(), "%.1fMB", loaded / 1048576.0)
                : String.format(Locale.getDefault(), "%.1fGB", loaded / 1073741824.0))
                .append(" Tempo Total :").append(usedTime / 1000).append("s").toString());
        // Percent is loaded over length times 100, truncated, so 512 of 2048 gives 25; a length of
        // 0 yields infinity or NaN, which the int cast turns into Integer.MAX_VALUE or 0.
        this.progressBar.setProgress((int) ((((float) loaded) / ((float) length)) * 100.0f));
        Object[] objArr = new Object[0];
        StringBuilder append = new StringBuilder(" progresso:").append(loaded).append(" url:");
        append.append(url);
        // The same bytes-and-URL line, with an empty argument array, is passed to ss.a_2.a.d on
        // every progress call.
        ss.a_2.a.d(append.toString(), objArr);
    }
}
