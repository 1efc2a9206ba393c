package app.data.repo;

import androidx.lifecycle.k0_2;

import api.Resource;
import model.LoginAction;

import org.jetbrains.annotations.NotNull;

import ps.y_2;

/**
 * Stores a Resource in liveData for each LoginAction call outcome. Method b uses only the nullness
 * of response.b: non-null means success, and null means an "Error" result with no data. Method a
 * stores an error carrying the throwable's message.
 */
public final class MediaResultCallbackAlt implements ps.d_2<LoginAction> {
    public final k0_2 liveData;

    public MediaResultCallbackAlt(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NotNull ps.b_2<LoginAction> call, @NotNull Throwable throwable) {
        this.liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void b(@NotNull ps.b_2<LoginAction> call, @NotNull y_2<LoginAction> response) {
        LoginAction loginAction = response.b;
        // The success test ignores response.a entirely; only the presence of a body matters.
        if (loginAction != null) {
            this.liveData.setValue(Resource.success(loginAction));
        } else {
            this.liveData.setValue(Resource.error("Error", null));
        }
    }
}
