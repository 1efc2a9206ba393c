/*
 * Room access to the series table. getAll streams every row as an Observable. insert, clear,
 * delete and exists run as blocking calls, and insert replaces a conflicting row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valsavex.data.local.entity.Series;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface SeriesDao {

    @Query("SELECT * FROM series")
    Observable<List<Series>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Series series);

    @Query("DELETE FROM series")
    void clear();

    @Delete
    void delete(Series series);

    @Query("SELECT EXISTS(SELECT 1 FROM series WHERE id = :mediaId)")
    boolean exists(int mediaId);
}
