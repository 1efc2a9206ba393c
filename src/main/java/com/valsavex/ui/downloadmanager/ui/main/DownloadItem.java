package com.valsavex.ui.downloadmanager.ui.main;

import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

/** A row of the downloads list: a download with its pieces. */
public class DownloadItem extends InfoAndPieces {

    public DownloadItem(InfoAndPieces infoAndPieces) {
        this.info = infoAndPieces.info;
        this.pieces = infoAndPieces.pieces;
    }

    /** Whether the row shows the same thing as other (the list redraws the rows that differ). */
    public boolean sameContent(DownloadItem other) {
        return info.statusCode == other.info.statusCode
                && info.totalBytes == other.info.totalBytes
                && downloadedBytes() == other.downloadedBytes()
                && equalStrings(info.fileName, other.info.fileName)
                && equalStrings(info.statusMsg, other.info.statusMsg);
    }

    private static boolean equalStrings(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
