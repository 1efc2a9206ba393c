package observers;

import com.valsavex.ui.viewmodels.LoginViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Hands a failed account request of the login view model to its logError. kind tells which
 * request the handler was made for.
 */
public final class LoginErrorHandler implements Consumer<Throwable> {
    public final LoginViewModel viewModel;
    public final int kind;

    public LoginErrorHandler(LoginViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        LoginViewModel.logError(viewModel, throwable);
    }
}
