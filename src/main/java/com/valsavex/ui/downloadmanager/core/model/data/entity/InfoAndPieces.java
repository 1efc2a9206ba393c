package com.valsavex.ui.downloadmanager.core.model.data.entity;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;

/** A download with its pieces, as the lists show it. */
public class InfoAndPieces {

    @Embedded
    public DownloadInfo info;

    @Relation(parentColumn = "id", entityColumn = "infoId")
    public List<DownloadPiece> pieces = new ArrayList<>();

    /** Bytes written so far, over all pieces. */
    public long downloadedBytes() {
        long sum = 0;
        if (pieces != null) {
            for (DownloadPiece piece : pieces) {
                sum += piece.curBytes;
            }
        }
        return sum;
    }

    /** 0-100, or 0 while the size is unknown. */
    public int progress() {
        if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            return 100;
        }
        if (info.totalBytes <= 0) {
            return 0;
        }
        return (int) (downloadedBytes() * 100 / info.totalBytes);
    }
}
