// Stands in for Retrofit's Call under its shrunk name (ps.b_2): holds the real retrofit2.Call.
package ps;

import retrofit2.Call;

public final class b_2<T> {
    public final Call<T> call;

    public b_2(Call<T> call) {
        this.call = call;
    }
}
