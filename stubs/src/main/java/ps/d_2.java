// Stands in for Retrofit's Callback under its shrunk name (ps.d_2): a = onFailure, b = onResponse.
// A real retrofit2.Callback, so Call.enqueue takes it.
package ps;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface d_2<T> extends Callback<T> {
    void a(b_2<T> call, Throwable t);

    void b(b_2<T> call, y_2<T> response);

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a(new b_2<>(call), t);
    }

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(new b_2<>(call), new y_2<>(response));
    }
}
