package com.valsavex.ui.downloadmanager.core.model.data.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;

import java.util.UUID;

/** The part of a download that one request fetches, with the bytes written so far. */
@Entity(primaryKeys = {"pieceIndex", "infoId"},
        indices = {@Index("infoId")},
        foreignKeys = @ForeignKey(entity = DownloadInfo.class, parentColumns = "id", childColumns = "infoId",
                onDelete = ForeignKey.CASCADE))
public class DownloadPiece {

    public int pieceIndex;
    @NonNull
    public UUID infoId;
    /** -1 while unknown. */
    public long size = -1;
    public long curBytes;
    public int statusCode = DownloadInfo.STATUS_PENDING;

    public DownloadPiece(@NonNull UUID infoId, int pieceIndex) {
        this.infoId = infoId;
        this.pieceIndex = pieceIndex;
    }
}
