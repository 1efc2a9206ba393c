package app.dao;

import androidx.lifecycle.LiveData;

import com.valsavex.data.local.entity.Download;

import java.util.List;

import reactive.Observable;

/**
 * Downloads are read one by id as LiveData, or all as an Observable.
 */
public interface DownloadDao {

    LiveData<Download> getById(int id);

    Observable<List<Download>> getAll();
}
