package app.dao;

import androidx.lifecycle.LiveData;

import com.valsavex.data.model.media.Resume;

/**
 * Lookup by int id is returned as LiveData so callers can observe changes.
 */
public interface ResumeDao {

    LiveData<Resume> getById(int id);

    void clear();

    void insert(Resume resume);
}
