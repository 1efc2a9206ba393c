package app.dao;

import com.valsavex.data.local.entity.Series;

import java.util.List;

import reactive.Observable;

/**
 * Series storage: getAll is observable, and exists checks by int media id.
 */
public interface SeriesDao {

    Observable<List<Series>> getAll();

    void insert(Series series);

    void delete(Series series);

    boolean exists(int mediaId);
}
