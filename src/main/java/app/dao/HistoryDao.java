package app.dao;

import androidx.lifecycle.LiveData;

import com.valsavex.data.local.entity.History;

import java.util.List;

import reactive.Observable;

/**
 * A single history entry is looked up by both id and season string.
 */
public interface HistoryDao {

    LiveData<History> getByMediaAndSeason(int id , String season);

    Observable<List<History>> getAll();

    boolean exists(int mediaId);

    void clear();

    void insert(History history);

    void delete(History history);
}
