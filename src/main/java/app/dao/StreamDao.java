/*
 * Room access to the streams table. exists checks the id column against the given int, and insert
 * overwrites a conflicting row. getAll streams every row, and clear and delete remove rows.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valsavex.data.local.entity.Stream;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface StreamDao {

    @Query("SELECT EXISTS(SELECT 1 FROM streams WHERE id = :streamUrl)")
    boolean exists(int streamUrl);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Stream stream);

    @Query("DELETE FROM streams")
    void clear();

    @Query("SELECT * FROM streams")
    Observable<List<Stream>> getAll();

    @Delete
    void delete(Stream stream);
}
