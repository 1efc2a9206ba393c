/*
 * Stores a Resource in liveData for each ListResponse call outcome. Method b gives success with
 * response.b when response.a.p is true, and otherwise an error with response.a.d as text. Method a
 * stores an error with the throwable's message and null data, then hands that message to
 * ss.a_2.a.d.
 */
package app.data.repo;

import androidx.lifecycle.k0_2;

import api.Resource;
import model.ListResponse;

import org.jetbrains.annotations.NotNull;

import ps.y_2;

public final class ErrorMessageLoggingCallbackAlt implements ps.d_2<ListResponse> {
    public final k0_2 liveData;

    public ErrorMessageLoggingCallbackAlt(k0_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public void b(@NotNull ps.b_2<ListResponse> call, @NotNull y_2<ListResponse> response) {
        if (response.a.p) {
            ListResponse listResponse = response.b;
            this.liveData.setValue(Resource.success(listResponse));
        } else {
            ListResponse listResponse2 = response.b;
            // Even when response.a.p is false, response.b is still attached as the error's data.
            this.liveData.setValue(Resource.error(response.a.d, listResponse2));
        }
    }

    @Override
    public void a(@NotNull ps.b_2<ListResponse> call, @NotNull Throwable throwable) {
        this.liveData.setValue(Resource.error(throwable.getMessage(), null));
        ss.a_2.a.d("%s", throwable.getMessage());
    }
}
