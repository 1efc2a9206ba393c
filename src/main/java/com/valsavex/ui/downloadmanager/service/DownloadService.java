package com.valsavex.ui.downloadmanager.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.valsavex.ui.downloadmanager.core.model.ChangeableParams;

import downloads.DownloadController;

import java.util.UUID;

/**
 * Takes the download engine's requests that come as intents: ACTION_CHANGE_PARAMS changes the
 * download of "download_id" by the "params" (a new folder moves its file).
 */
public class DownloadService extends Service {

    public static final String ACTION_CHANGE_PARAMS = "com.valsavex.ui.downloadmanager.service.ACTION_CHANGE_PARAMS";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_CHANGE_PARAMS.equals(intent.getAction())) {
            UUID id = (UUID) intent.getSerializableExtra("download_id");
            ChangeableParams params = intent.getParcelableExtra("params");
            if (id != null && params != null) {
                DownloadController.getInstance(this).applyParams(id, params, false);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
