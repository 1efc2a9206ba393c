/*
 * Room access to resume rows. getById gives a LiveData following one id, clear empties the table,
 * and insert overwrites any conflicting row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.valsavex.data.model.media.Resume;

@Dao
public interface ResumeDao {

    @Query("SELECT * FROM resume WHERE id = :id")
    LiveData<Resume> getById(int id);

    @Query("DELETE FROM resume")
    void clear();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Resume resume);
}
