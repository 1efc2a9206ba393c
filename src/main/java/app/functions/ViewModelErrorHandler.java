package app.functions;

import com.valsavex.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed request of the login view model: logged through its logError. The kind tells the
 * requests apart.
 */
public final class ViewModelErrorHandler implements Consumer<Throwable> {
    public final LoginViewModel viewModel;
    public final int kind;

    public ViewModelErrorHandler(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        LoginViewModel.logError(viewModel, error);
    }
}
