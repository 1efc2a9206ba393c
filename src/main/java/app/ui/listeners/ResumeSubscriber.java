package app.ui.listeners;

import com.valsavex.data.local.entity.History;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the resume entry fetched from the server for the anime page's history and shows it as
 * the locally kept one is shown (MultiObserver kind 0). A failed fetch leaves the row as it is.
 */
public final class ResumeSubscriber implements uj.j_2 {
    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeSubscriber(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public final void c(@NotNull Object resume) {
        new MultiObserver(activity, history, 0).onChanged(resume);
    }

    @Override
    public final void b(@NotNull vj.b_2 disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void a(@NotNull Throwable error) {
    }
}
