/*
 * Room access to the history table. getAll streams every row, exists checks ids, and clear, insert
 * and delete change rows directly. Insert replaces any row it conflicts with.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.valsavex.data.local.entity.History;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface HistoryDao {

    /**
     * The season argument is compared against both episodeFlag and type, so one value can match
     * either column. LIMIT 1 keeps at most one row, and the LiveData holds null when nothing
     * matches.
     */
    @Query("SELECT * FROM history WHERE id = :id AND (episodeFlag = :season OR type = :season) LIMIT 1")
    LiveData<History> getByMediaAndSeason(int id , String season);

    @Query("SELECT * FROM history")
    Observable<List<History>> getAll();

    @Query("SELECT EXISTS(SELECT 1 FROM history WHERE id = :mediaId)")
    boolean exists(int mediaId);

    @Query("DELETE FROM history")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(History history);

    @Delete
    void delete(History history);
}
