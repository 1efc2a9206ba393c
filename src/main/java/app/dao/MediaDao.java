package app.dao;

import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.Media;

import java.util.List;

import reactive.Observable;

/**
 * Media storage; insertDownload stores a Download entity through this same interface.
 */
public interface MediaDao {

    Observable<List<Media>> getAll();

    boolean exists(int mediaId);

    void insert(Media media);

    void clear();

    void insertDownload(Download download);

    void delete(Media media);
}
