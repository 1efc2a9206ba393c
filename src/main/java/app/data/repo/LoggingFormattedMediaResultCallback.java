package app.data.repo;

import androidx.lifecycle.k0_2;

import api.Resource;
import model.LoginAction;

import ps.y_2;

/**
 * Maps a LoginAction call outcome to a Resource in liveData. Method b uses response.a.p to choose
 * between success and error. On error it also passes the body to ss.a_2.a.d. Method a stores an
 * error with the throwable's message and no data.
 */
public final class LoggingFormattedMediaResultCallback implements ps.d_2<LoginAction> {
    public final k0_2 liveData;

    public LoggingFormattedMediaResultCallback(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void a(ps.b_2<LoginAction> call, Throwable throwable) {
        this.liveData.setValue(Resource.error(throwable.getMessage(), null));
    }

    @Override
    public void b(ps.b_2<LoginAction> call, y_2<LoginAction> response) {
        if (response.a.p) {
            LoginAction loginAction = response.b;
            this.liveData.setValue(Resource.success(loginAction));
        } else {
            LoginAction loginAction2 = response.b;
            this.liveData.setValue(Resource.error("Error", loginAction2));
            // The body object itself, not a message string, is the argument passed with the
            // "Errror%s" pattern.
            ss.a_2.a.d("Errror%s", loginAction2);
        }
    }
}
