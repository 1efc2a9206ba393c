package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

import app.main.AppUtils;
import app.ui.listeners.ExternalPlayerClickListener;
import app.ui.listeners.ExternalPlayerClickListener2;

/**
 * The local record of a downloaded title, looked up from its row (DialogClickListener kind 0):
 * offers the downloaded file to VLC, MX Player, Web Video Cast or the built-in player
 * (DialogActionListener kinds 0 and 1, ExternalPlayerClickListener, ExternalPlayerClickListener2 kind 1).
 */
public final class DownloadDetailsObserver implements Observer<Download> {
    public final DownloadsAdapter.ViewHolder viewHolder;
    public final Context context;
    public final DownloadItem downloadItem;

    public DownloadDetailsObserver(DownloadsAdapter.ViewHolder viewHolder, Context context, DownloadItem downloadItem) {
        this.viewHolder = viewHolder;
        this.context = context;
        this.downloadItem = downloadItem;
    }

    @Override
    public void onChanged(Download download) {
        // No record (the title was removed meanwhile): nothing to offer.
        if (download == null) {
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_bottom_stream);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.findViewById(R.id.vlc).setOnClickListener(new DialogActionListener(this, download, context, dialog, 0));
        dialog.findViewById(R.id.mxPlayer).setOnClickListener(new ExternalPlayerClickListener(this, download.filePath, download, context, dialog));
        dialog.findViewById(R.id.webCast).setOnClickListener(new ExternalPlayerClickListener2(this, download.filePath, download, context, dialog, 1));
        dialog.findViewById(R.id.easyplexPlayer).setOnClickListener(new DialogActionListener(this, download, download.filePath, dialog, 1));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Plays the downloaded file (url: its path) in the built-in player.
     */
    public void play(Download download, String url) {
        AppUtils.startPlayer(context, url, download, null);
    }
}
