package com.valsavex.ui.downloadmanager.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import downloads.DownloadController;

/** Enqueued (tag "reschedule") when a network or battery preference changes: reschedules the downloads. */
public class RescheduleAllWorker extends Worker {

    public RescheduleAllWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        DownloadController.getInstance(getApplicationContext()).rescheduleDownloads();
        return Result.success();
    }
}
