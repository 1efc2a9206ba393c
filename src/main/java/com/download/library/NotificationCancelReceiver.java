/*
 * Cancels a download when the cancel broadcast arrives, taking the download's tag from the "TAG"
 * string extra.
 */
package com.download.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import downloader.DownloadManager2;
import downloader.DownloadManagerHolder;

public class NotificationCancelReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Any action other than the one built from the cancel name for this context is ignored.
        if (DownloadManagerHolder.INSTANCE.buildAction(context, "com.download.cancelled").equals(action)) {
            try {
                String tag = intent.getStringExtra("TAG");
                // A missing or empty tag cancels nothing.
                if (!TextUtils.isEmpty(tag)) {
                    DownloadManager2.getInstance(context).cancel(tag);
                    return;
                }
                return;
            } catch (Throwable unused) {
                return;
            }
        }
    }
}
