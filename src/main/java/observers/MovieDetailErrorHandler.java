package observers;

import com.valsavex.ui.viewmodels.MovieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a failed request of the movie details view model to its logError. kind tells which
 * request the handler was made for.
 */
public final class MovieDetailErrorHandler implements Consumer<Throwable> {
    public final MovieDetailViewModel viewModel;
    public final int kind;

    public MovieDetailErrorHandler(MovieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        MovieDetailViewModel.logError(viewModel, throwable);
    }
}
