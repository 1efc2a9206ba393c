/*
 * Read-only Room access to downloads. getById gives a LiveData that follows one row by id, and
 * getAll gives an Observable of every row.
 */
package app.dao;

import androidx.room.Dao;
import androidx.room.Query;

import androidx.lifecycle.LiveData;

import com.valsavex.data.local.entity.Download;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@Dao
public interface DownloadDao {

    @Query("SELECT * FROM downloads WHERE id = :id")
    LiveData<Download> getById(int id);

    @Query("SELECT * FROM downloads")
    Observable<List<Download>> getAll();
}
