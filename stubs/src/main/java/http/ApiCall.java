// Stands in for Retrofit's Call under a renamed name (http.ApiCall), as the paged sources' callbacks
// receive it: holds the real retrofit2.Call.
package http;

import retrofit2.Call;

public final class ApiCall<T> {
    public final Call<T> call;

    public ApiCall(Call<T> call) {
        this.call = call;
    }
}
