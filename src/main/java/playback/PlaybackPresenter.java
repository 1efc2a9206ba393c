package playback;

import com.valsavex.data.local.entity.History;

import app.data.repo.MediaRepository;

/**
 * The history entry of what is being played and the repository it is kept in. Its SaveTask is
 * the background step (c0_2, default kind) that stores the entry.
 */
public class PlaybackPresenter {
    public MediaRepository repository;
    public History history;

    public class SaveTask {
        public final PlaybackPresenter presenter = PlaybackPresenter.this;
    }
}
