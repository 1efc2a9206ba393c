package downloads;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.service.RescheduleAllWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import settings.SettingsStore;

/** Helpers of the download engine: files, names, checksums and the conditions a download needs. */
public final class DownloadUtils {

    public static final Random random = new Random();

    /** How long a download that failed on the network waits before it is tried again. */
    public static final long RETRY_DELAY_SECONDS = 30;

    private DownloadUtils() {
    }

    /** The file a download writes. */
    public static File fileOf(DownloadInfo info) {
        return new File(dirOf(info.dirPath), info.fileName);
    }

    public static File dirOf(Uri dirPath) {
        String path = dirPath.getPath();
        return new File(path != null ? path : dirPath.toString());
    }

    /** The file name a link gives: its last path segment, or "download" with the type's extension. */
    public static String fileNameOf(String url, String mimeType) {
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = "download";
        }
        if (name.indexOf('.') < 0 && mimeType != null) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            if (ext != null) {
                name += "." + ext;
            }
        }
        return name;
    }

    /** A name safe on every file system: the characters a folder can't hold become "_". */
    public static String safeName(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }

    /** name, or "name (1).ext", "name (2).ext"... when the folder already holds a file of that name. */
    public static String uniqueName(File dir, String name) {
        if (!new File(dir, name).exists()) {
            return name;
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; ; i++) {
            String candidate = base + " (" + i + ")" + ext;
            if (!new File(dir, candidate).exists()) {
                return candidate;
            }
        }
    }

    public static String mimeTypeOf(String fileName) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(fileName.replace(' ', '_'));
        String type = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return type != null ? type : "application/octet-stream";
    }

    /** MD5 for a 32-digit checksum, SHA-256 for a 64-digit one; null for anything else. */
    public static String algorithmOf(String checksum) {
        if (checksum == null) {
            return null;
        }
        if (checksum.matches("[0-9a-fA-F]{32}")) {
            return "MD5";
        }
        if (checksum.matches("[0-9a-fA-F]{64}")) {
            return "SHA-256";
        }
        return null;
    }

    /** The file's digest in lower-case hex. */
    public static String digest(File file, String algorithm) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    /**
     * 0 when the download may run now, else the waiting status it gets: no network, or a metered
     * network or roaming while the settings (or the download) ask for unmetered connections, or
     * not charging while downloads run only when charging.
     */
    public static int checkConstraints(Context context, SettingsStore settings, DownloadInfo info) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            return DownloadInfo.STATUS_WAITING_FOR_NETWORK;
        }
        if ((settings.umneteredConnectionsOnly() || info.unmeteredConnectionsOnly) && cm.isActiveNetworkMetered()) {
            return DownloadInfo.STATUS_WAITING_FOR_NETWORK;
        }
        if (!settings.enableRoaming() && network.isRoaming()) {
            return DownloadInfo.STATUS_WAITING_FOR_NETWORK;
        }
        if (settings.onlyCharging() && !isCharging(context)) {
            return DownloadInfo.STATUS_WAITING_FOR_POWER;
        }
        return 0;
    }

    public static boolean isCharging(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return plugged != 0;
    }

    /**
     * A download waiting to retry (194) or for the network (195): the downloads are rescheduled
     * once the network it needs is there, a retry after a delay.
     */
    public static void handleWaitingDownload(Context context, DownloadInfo info) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(info.unmeteredConnectionsOnly ? NetworkType.UNMETERED : NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(RescheduleAllWorker.class)
                .setConstraints(constraints)
                .addTag("reschedule");
        if (info.statusCode == DownloadInfo.STATUS_WAITING_TO_RETRY) {
            builder.setInitialDelay(RETRY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
        WorkManager.getInstance(context).enqueue(builder.build());
    }
}
