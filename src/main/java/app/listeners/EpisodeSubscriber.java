package app.listeners;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import app.callbacks.RecyclerObserver;

/**
 * Receives the resume point the server keeps for the history's episode on the series screen and
 * shows it on the resume row, as the local lookup does (RecyclerObserver kind 3). A failed
 * request leaves the row as it is.
 */
public final class EpisodeSubscriber implements uj.j_2<Resume> {
    public final SerieDetailsActivity activity;
    public final History history;

    public EpisodeSubscriber(SerieDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void c(Resume resume) {
        new RecyclerObserver(activity, history, 3).onChanged(resume);
    }

    @Override
    public void a(Throwable e) {
    }

    @Override
    public void b(vj.b_2 d) {
    }

    @Override
    public void onComplete() {
    }
}
