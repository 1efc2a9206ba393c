package callbacks;

import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Receives the server's answer to the series page's online favourite addition. The page's flag and
 * icon were already changed when the request was made, so the answer changes nothing.
 */
public final class MxPlayerClickListener implements uj.j_2 {
    public final SerieDetailsActivity activity;

    public MxPlayerClickListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(@NotNull Object result) {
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
