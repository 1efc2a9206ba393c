/*
 * Room access to downloads and their pieces. The transactional add writes a download together with
 * its pieces. The relation queries read each download with its pieces, once or as a live list that
 * follows changes to both tables.
 */
package com.valsavex.ui.downloadmanager.core.storage.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadPiece;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;

import java.util.List;
import java.util.UUID;

/** The downloads and their pieces. */
@Dao
public abstract class DownloadDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addInfo(DownloadInfo info);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void addPieces(List<DownloadPiece> pieces);

    @Transaction
    public void addInfo(DownloadInfo info, List<DownloadPiece> pieces) {
        addInfo(info);
        addPieces(pieces);
    }

    @Update
    public abstract void updateInfo(DownloadInfo info);

    @Update
    public abstract void updatePiece(DownloadPiece piece);

    /**
     * The CASCADE foreign key on DownloadPiece removes the download's pieces along with it.
     */
    @Delete
    public abstract void deleteInfo(DownloadInfo info);

    /**
     * Returns null when no download has this id.
     */
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract DownloadInfo getInfoById(UUID id);

    @Query("SELECT * FROM DownloadInfo")
    public abstract List<DownloadInfo> getAllInfo();

    /**
     * Pieces come back sorted by index, for example 0, 1, 2, whatever order they were inserted in.
     */
    @Query("SELECT * FROM DownloadPiece WHERE infoId = :id ORDER BY pieceIndex")
    public abstract List<DownloadPiece> getPiecesById(UUID id);

    @Transaction
    @Query("SELECT * FROM DownloadInfo WHERE id = :id")
    public abstract InfoAndPieces getInfoAndPiecesById(UUID id);

    /**
     * Emits again after any change to either table, so progress from updatePiece shows in the
     * lists.
     */
    @Transaction
    @Query("SELECT * FROM DownloadInfo")
    public abstract LiveData<List<InfoAndPieces>> observeAllInfoAndPieces();
}
