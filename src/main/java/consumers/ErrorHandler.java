package consumers;

import com.valsavex.ui.viewmodels.PlayerViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed player request: logged through the view model's onError. The kind tells the requests
 * apart.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final PlayerViewModel viewModel;
    public final int kind;

    public ErrorHandler(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        PlayerViewModel.onError(viewModel, error);
    }
}
