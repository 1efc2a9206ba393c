package com.valsavex.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager: where it comes from, where its file goes and how far it
 * got. The status codes follow HTTP's: 1xx while it waits or runs, 200 when done, 4xx on errors.
 */
@Entity
public class DownloadInfo {

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_WAITING_FOR_POWER = 196;
    public static final int STATUS_STOPPED = 197;
    public static final int STATUS_SUCCESS = 200;
    /** A finished file whose checksum doesn't match (MultiCallback kind 12). */
    public static final int STATUS_CHECKSUM_ERROR = 490;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;

    @PrimaryKey
    @NonNull
    public UUID id;
    /** The folder the file is saved in (a file: Uri). */
    public Uri dirPath;
    @NonNull
    public String url;
    public String fileName;
    public String description;
    public String mimeType;
    /** -1 while the server hasn't said. */
    public long totalBytes = -1;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    /** MD5 or SHA-256 of the file, in hex, or empty. */
    public String checksum;
    public String userAgent;
    /** Sent as the request's Referer (the add-link form's referer). */
    public String referer;
    public boolean unmeteredConnectionsOnly;
    public boolean retry = true;
    public long dateAdded;
    /** The app's media the file belongs to, when it came from a details screen. */
    public String mediaId;

    public DownloadInfo() {
        url = "";
    }

    @Ignore
    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
        this.dateAdded = System.currentTimeMillis();
    }

    public boolean isFinished() {
        return statusCode == STATUS_SUCCESS || statusCode >= 400;
    }

    @Override
    public String toString() {
        return "DownloadInfo{id=" + id + ", url='" + url + "', fileName='" + fileName + "', statusCode=" + statusCode + '}';
    }
}
