package downloads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.ChangeableParams;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;
import com.valsavex.ui.downloadmanager.service.DownloadService;
import com.valsavex.ui.downloadmanager.service.RescheduleAllWorker;

import events.DownloadStateEvent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import settings.SettingsStore;

/**
 * The download engine: adds downloads, runs at most the allowed number at once and queues the
 * rest, pauses, resumes, deletes and changes them, checks their checksums and reschedules them
 * when a network or battery preference changes.
 */
public final class DownloadController {

    public static volatile DownloadController instance;

    public final Context context;
    public final SettingsStore settings;
    public final AppDatabase db;
    /** The download records as streams; repository is the same object under the name the service's event handler reads. */
    public final DownloadRepository repo;
    public final DownloadRepository repository;
    /** The engine's subscriptions (the finished-event handler and the checksum re-check add theirs). */
    public final vj.a_2 disposables = new vj.a_2();
    public final List<DownloadListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<UUID, DownloadTask> activeDownloads = new ConcurrentHashMap<>();
    public final ServerAdapter pendingQueue = new ServerAdapter();
    /** Changes asked for while the download ran; applied once its task has stopped. */
    public final Map<UUID, ChangeableParams> changedParams = new ConcurrentHashMap<>();

    /** The engine's own work runs here, one thing at a time; the tasks run on taskPool. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final ExecutorService taskPool = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (pref, key) -> onPreferenceChanged(key);
    private BroadcastReceiver networkReceiver;
    private BroadcastReceiver powerReceiver;

    public DownloadController(Context context) {
        this.context = context.getApplicationContext();
        this.settings = SettingsStore.getInstance(this.context);
        this.db = AppDatabase.getInstance(this.context);
        this.repo = new DownloadRepository(db);
        this.repository = repo;
        settings.pref.registerOnSharedPreferenceChangeListener(preferenceListener);
        onNetworkPreferenceChanged();
        onBatteryPreferenceChanged();
    }

    public static DownloadController getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadController.class) {
                if (instance == null) {
                    instance = new DownloadController(context);
                }
            }
        }
        return instance;
    }

    public void addListener(DownloadListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DownloadListener listener) {
        listeners.remove(listener);
    }

    public boolean hasListeners() {
        return !listeners.isEmpty();
    }

    public boolean shouldNotify() {
        return hasListeners();
    }

    /** Tells the listeners, on the main thread, that a download changed. */
    public void notifyUpdate() {
        if (shouldNotify()) {
            mainHandler.post(() -> {
                for (DownloadListener listener : listeners) {
                    if (listener != null) {
                        listener.onUpdate();
                    }
                }
            });
        }
    }

    /**
     * Stores a new download (its file name made unique in its folder) and starts it, or queues it
     * while the allowed number of downloads runs.
     */
    public void addDownload(DownloadInfo info) {
        executor.execute(() -> {
            if (info.dateAdded == 0) {
                info.dateAdded = System.currentTimeMillis();
            }
            File dir = DownloadUtils.dirOf(info.dirPath);
            dir.mkdirs();
            info.fileName = DownloadUtils.uniqueName(dir, DownloadUtils.safeName(info.fileName));
            if (TextUtils.isEmpty(info.userAgent)) {
                info.userAgent = settings.getToken();
            }
            db.downloadDao().addInfo(info, Collections.singletonList(new DownloadPiece(info.id, 0)));
            notifyUpdate();
            runOrQueue(info.id);
        });
    }

    /** Starts the download now, or queues it when the limit is reached. */
    public void startDownload(UUID id) {
        executor.execute(() -> runOrQueue(id));
    }

    private void runOrQueue(UUID id) {
        if (activeDownloads.containsKey(id)) {
            return;
        }
        DownloadInfo info = db.downloadDao().getInfoById(id);
        if (info == null || info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            return;
        }
        int waiting = DownloadUtils.checkConstraints(context, settings, info);
        if (waiting != 0) {
            info.statusCode = waiting;
            db.downloadDao().updateInfo(info);
            notifyUpdate();
            return;
        }
        if (isLimitReached()) {
            pendingQueue.add(id);
            return;
        }
        pendingQueue.remove(id);
        DownloadTask task = new DownloadTask(this, id);
        activeDownloads.put(id, task);
        taskPool.execute(task);
    }

    public boolean isLimitReached() {
        return activeDownloads.size() >= settings.maxActiveDownloads();
    }

    public boolean isIdle() {
        return activeDownloads.isEmpty();
    }

    public void pauseDownload(UUID id) {
        executor.execute(() -> {
            DownloadTask task = activeDownloads.get(id);
            if (task != null) {
                task.stop(DownloadStateEvent.State.PAUSED, DownloadInfo.STATUS_PAUSED);
            } else if (pendingQueue.remove(id)) {
                DownloadInfo info = db.downloadDao().getInfoById(id);
                if (info != null) {
                    info.statusCode = DownloadInfo.STATUS_PAUSED;
                    db.downloadDao().updateInfo(info);
                    notifyUpdate();
                }
            }
        });
    }

    public void resumeDownload(UUID id) {
        executor.execute(() -> {
            DownloadInfo info = db.downloadDao().getInfoById(id);
            if (info != null && info.statusCode != DownloadInfo.STATUS_SUCCESS) {
                info.statusCode = DownloadInfo.STATUS_PENDING;
                info.statusMsg = null;
                db.downloadDao().updateInfo(info);
                notifyUpdate();
                runOrQueue(id);
            }
        });
    }

    /** Removes the downloads (a running one stops first), and their files when withFile is set. */
    public void deleteDownload(boolean withFile, DownloadInfo... infos) {
        executor.execute(() -> {
            for (DownloadInfo info : infos) {
                DownloadTask task = activeDownloads.remove(info.id);
                if (task != null) {
                    task.stop(DownloadStateEvent.State.STOPPED, DownloadInfo.STATUS_STOPPED);
                }
                pendingQueue.remove(info.id);
                changedParams.remove(info.id);
                db.downloadDao().deleteInfo(info);
                if (withFile) {
                    DownloadUtils.fileOf(info).delete();
                }
            }
            notifyUpdate();
        });
    }

    /**
     * The task of a download ended: its slot goes to the next queued download; a finished one is
     * handled (see onFinished), a stopped one gets the changes asked for while it ran.
     */
    public void onTaskEnded(UUID id, DownloadStateEvent.State state) {
        executor.execute(() -> {
            activeDownloads.remove(id);
            if (!isLimitReached()) {
                UUID next;
                synchronized (pendingQueue) {
                    next = pendingQueue.ids.poll();
                }
                if (next != null) {
                    runOrQueue(next);
                }
            }
            switch (state) {
                case FINISHED:
                    onFinished(id);
                    break;
                case PAUSED:
                case STOPPED: {
                    ChangeableParams params = changedParams.get(id);
                    if (params == null) {
                        notifyUpdate();
                        if (isIdle()) {
                            mainHandler.post(() -> {
                                for (DownloadListener listener : listeners) {
                                    if (listener != null) {
                                        listener.onAllStopped();
                                    }
                                }
                            });
                        }
                        break;
                    }
                    applyParams(id, params, true);
                    break;
                }
            }
        });
    }

    /**
     * A download's task finished: a download waiting to retry or for the network is rescheduled;
     * a done one is moved when the move-after-download preference is on (DownloadService applies
     * the new folder); a checksum, when given, is checked.
     */
    public void onFinished(UUID id) {
        DownloadInfo info = db.downloadDao().getInfoById(id);
        if (info == null) {
            return;
        }
        switch (info.statusCode) {
            case DownloadInfo.STATUS_WAITING_TO_RETRY:
            case DownloadInfo.STATUS_WAITING_FOR_NETWORK:
                DownloadUtils.handleWaitingDownload(context, info);
                break;
            case DownloadInfo.STATUS_SUCCESS:
                if (!TextUtils.isEmpty(info.checksum)) {
                    if (verifyChecksum(info)) {
                        info.statusMsg = null;
                    } else {
                        info.statusCode = DownloadInfo.STATUS_CHECKSUM_ERROR;
                        info.statusMsg = context.getString(R.string.error_verify_checksum);
                    }
                    db.downloadDao().updateInfo(info);
                }
                if (info.statusCode == DownloadInfo.STATUS_SUCCESS && settings.moveAfterDownload()) {
                    Uri uri = Uri.parse(settings.moveAfterDownloadIn());
                    ChangeableParams params = new ChangeableParams();
                    params.dirPath = uri;
                    Intent intent = new Intent(context, DownloadService.class);
                    intent.setAction(DownloadService.ACTION_CHANGE_PARAMS);
                    intent.putExtra("download_id", info.id);
                    intent.putExtra("params", params);
                    context.startService(intent);
                }
                break;
            default:
                break;
        }
        notifyUpdate();
    }

    /** Whether the file's digest is the download's checksum (MD5 or SHA-256, by its length). */
    public boolean verifyChecksum(DownloadInfo info) {
        String algorithm = DownloadUtils.algorithmOf(info.checksum);
        if (algorithm == null) {
            return false;
        }
        try {
            return DownloadUtils.digest(DownloadUtils.fileOf(info), algorithm).equalsIgnoreCase(info.checksum);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Changes a download. A running one is stopped first and changed when its task ends; a
     * changed folder moves the file there. resume starts the download again afterwards.
     */
    public void applyParams(UUID id, ChangeableParams params, boolean resume) {
        executor.execute(() -> {
            DownloadTask task = activeDownloads.get(id);
            if (task != null) {
                changedParams.put(id, params);
                task.stop(DownloadStateEvent.State.STOPPED, DownloadInfo.STATUS_STOPPED);
                return;
            }
            changedParams.remove(id);
            DownloadInfo info = db.downloadDao().getInfoById(id);
            if (info == null) {
                return;
            }
            boolean wasDone = info.statusCode == DownloadInfo.STATUS_SUCCESS;
            File oldFile = DownloadUtils.fileOf(info);
            String fileName = params.fileName != null ? DownloadUtils.safeName(params.fileName) : info.fileName;
            Uri dirPath = params.dirPath != null ? params.dirPath : info.dirPath;
            if (!dirPath.equals(info.dirPath) || !fileName.equals(info.fileName)) {
                File dir = DownloadUtils.dirOf(dirPath);
                dir.mkdirs();
                fileName = DownloadUtils.uniqueName(dir, fileName);
                File newFile = new File(dir, fileName);
                if (oldFile.exists()) {
                    try {
                        moveFile(oldFile, newFile);
                    } catch (IOException e) {
                        info.statusCode = DownloadInfo.STATUS_FILE_ERROR;
                        info.statusMsg = e.toString();
                        db.downloadDao().updateInfo(info);
                        notifyUpdate();
                        return;
                    }
                }
                info.dirPath = dirPath;
                info.fileName = fileName;
            }
            if (params.url != null) {
                info.url = params.url;
            }
            if (params.description != null) {
                info.description = params.description;
            }
            if (params.checksum != null) {
                info.checksum = params.checksum;
            }
            if (params.unmeteredConnectionsOnly != null) {
                info.unmeteredConnectionsOnly = params.unmeteredConnectionsOnly;
            }
            if (params.retry != null) {
                info.retry = params.retry;
            }
            db.downloadDao().updateInfo(info);
            notifyUpdate();
            if (resume && !wasDone) {
                info.statusCode = DownloadInfo.STATUS_PENDING;
                db.downloadDao().updateInfo(info);
                runOrQueue(id);
            }
        });
    }

    private static void moveFile(File from, File to) throws IOException {
        if (from.renameTo(to)) {
            return;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!from.delete()) {
            throw new IOException("Can't remove " + from);
        }
    }

    /**
     * Starts the downloads that wait and may run now, and sends the running ones that may not
     * run any more back to waiting (RescheduleAllWorker calls it).
     */
    public void rescheduleDownloads() {
        executor.execute(() -> {
            for (DownloadInfo info : db.downloadDao().getAllInfo()) {
                // Finished downloads and those the user paused stay as they are.
                if (info.isFinished() || info.statusCode == DownloadInfo.STATUS_PAUSED) {
                    continue;
                }
                DownloadTask task = activeDownloads.get(info.id);
                int waiting = DownloadUtils.checkConstraints(context, settings, info);
                if (task != null) {
                    if (waiting != 0) {
                        task.stop(DownloadStateEvent.State.PAUSED, waiting);
                    }
                } else if (waiting == 0) {
                    runOrQueue(info.id);
                }
            }
        });
    }

    /** A download preference changed: as app/core c0_2 kind 4 does. */
    public void onPreferenceChanged(String key) {
        if (key == null) {
            return;
        }
        boolean reschedule = true;
        if (key.equals(context.getString(R.string.pref_key_umnetered_connections_only))
                || key.equals(context.getString(R.string.pref_key_enable_roaming))) {
            onNetworkPreferenceChanged();
        } else if (key.equals(context.getString(R.string.pref_key_download_only_when_charging))
                || key.equals(context.getString(R.string.pref_key_battery_control))) {
            onBatteryPreferenceChanged();
        } else {
            if (key.equals(context.getString(R.string.pref_key_custom_battery_control))) {
                onBatteryPreferenceChanged();
            }
            reschedule = false;
        }
        if (reschedule) {
            WorkManager.getInstance(context).enqueue(
                    new OneTimeWorkRequest.Builder(RescheduleAllWorker.class).addTag("reschedule").build());
            notifySettingsChanged();
        }
    }

    /**
     * Watches the network while a network preference asks for it: a change of network
     * reschedules the downloads.
     */
    public void onNetworkPreferenceChanged() {
        boolean watch = settings.umneteredConnectionsOnly() || !settings.enableRoaming();
        if (watch && networkReceiver == null) {
            networkReceiver = new RescheduleReceiver();
            context.registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (!watch && networkReceiver != null) {
            context.unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /** Watches the power supply while a battery preference asks for it, as the network above. */
    public void onBatteryPreferenceChanged() {
        boolean watch = settings.onlyCharging() || settings.batteryControl();
        if (watch && powerReceiver == null) {
            powerReceiver = new RescheduleReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            context.registerReceiver(powerReceiver, filter);
        } else if (!watch && powerReceiver != null) {
            context.unregisterReceiver(powerReceiver);
            powerReceiver = null;
        }
    }

    public void notifySettingsChanged() {
        mainHandler.post(() -> {
            for (DownloadListener listener : listeners) {
                if (listener != null) {
                    listener.onSettingsChanged();
                }
            }
        });
    }

    /** A change of network or power: the downloads are rescheduled. */
    final class RescheduleReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            rescheduleDownloads();
        }
    }
}
