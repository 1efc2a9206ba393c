/*
 * Room access to the media table, plus writes to the downloads table. getAll streams media rows,
 * while exists, insert, clear and delete are blocking. Both inserts replace conflicting rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface MediaDao {

    @Query("SELECT * FROM media")
    Observable<List<Media>> getAll();

    @Query("SELECT EXISTS(SELECT 1 FROM media WHERE id = :mediaId)")
    boolean exists(int mediaId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Media media);

    @Query("DELETE FROM media")
    void clear();

    /**
     * The downloads table is written through this DAO, because DownloadDao only reads. A
     * conflicting download row is overwritten, not kept.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDownload(Download download);

    @Delete
    void delete(Media media);

    @Delete
    void deleteDownload(Download download);
}
