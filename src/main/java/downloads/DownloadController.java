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

import com.google.android.exoplayer2.analytics.c0_2;
import com.google.android.exoplayer2.offline.c_2;
import com.valsavex.ui.downloadmanager.core.model.ChangeableParams;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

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
    private final SharedPreferences.OnSharedPreferenceChangeListener preferenceListener = (pref, key) -> {
        if (key != null) {
            new c0_2(this, 4).accept(key);
        }
    };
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
            DownloadUtils.handleWaitingDownload(context, info);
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
     * handled (DownloadCompletionHandler), a stopped one gets the changes asked for while it ran.
     */
    public void onTaskEnded(UUID id, DownloadStateEvent.State state) {
        executor.execute(() -> new c_2(this, 6).accept(new DownloadStateEvent(id, state)));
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
