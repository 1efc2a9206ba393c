package app.dao;

import com.valsavex.data.local.entity.Stream;

import java.util.List;

import reactive.Observable;

/**
 * exists takes an int key, named streamUrl; getAll is observable.
 */
public interface StreamDao {

    boolean exists(int streamUrl);

    void insert(Stream stream);

    Observable<List<Stream>> getAll();

    void delete(Stream stream);
}
