package app.dao;

import com.valsavex.data.local.entity.Animes;

import java.util.List;

import reactive.Observable;

/**
 * Animes storage: getAll is observable, and exists checks by media id.
 */
public interface AnimesDao {

    Observable<List<Animes>> getAll();

    boolean exists(int mediaId);

    void insert(Animes anime);

    void delete(Animes anime);
}
