package app.data.repo;

import androidx.lifecycle.k0_2;

import api.Resource;
import model.LoginAction;

import org.jetbrains.annotations.NotNull;

import ps.y_2;

/**
 * Maps a LoginAction call outcome to a Resource in liveData. Method b picks success or error by
 * response.a.p. Method a stores an error with the throwable's message and null data.
 */
public final class MediaResultErrorCallback implements ps.d_2<LoginAction> {
    public final k0_2 liveData;

    public MediaResultErrorCallback(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(@NotNull ps.b_2<LoginAction> call, @NotNull Throwable throwable) {
        this.liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void b(@NotNull ps.b_2<LoginAction> call, @NotNull y_2<LoginAction> response) {
        if (response.a.p) {
            LoginAction loginAction = response.b;
            this.liveData.setValue(Resource.success(loginAction));
        } else {
            LoginAction loginAction2 = response.b;
            // Prefers the message inside the body. For example, a failed response with a null body
            // gets response.a.d as its text and null as its data.
            this.liveData.setValue(Resource.error(loginAction2 != null ? loginAction2.getMessage() : response.a.d, loginAction2));
        }
    }
}
