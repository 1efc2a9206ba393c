/*
 * Room access to the animes table. getAll emits the whole table as an RxJava Observable. exists,
 * insert, clear and delete are blocking calls on the same rows, and insert replaces any row it
 * conflicts with.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.valsavex.data.local.entity.Animes;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface AnimesDao {

    @Query("SELECT * FROM animes")
    Observable<List<Animes>> getAll();

    @Query("SELECT EXISTS(SELECT 1 FROM animes WHERE id = :mediaId)")
    boolean exists(int mediaId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Animes anime);

    @Query("DELETE FROM animes")
    void clear();

    @Delete
    void delete(Animes anime);
}
