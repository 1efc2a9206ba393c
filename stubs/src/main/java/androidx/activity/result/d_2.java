// Stands in for a shrinker outline under the name androidx.activity.result.d_2: e reads the
// settings' api key for a stream resolver (player.AdPlayer), f starts a "S0<season>E" label.
package androidx.activity.result;

import client.ApiClient;
import java.util.Objects;
import player.AdPlayer;

public final class d_2 {
    private d_2() {
    }

    public static String e(ApiClient settings, AdPlayer player) {
        Objects.requireNonNull(player);
        return settings.getSettings().getApiKey();
    }

    public static StringBuilder f(String start, Object value, String end) {
        StringBuilder builder = new StringBuilder();
        builder.append(start);
        builder.append(value);
        builder.append(end);
        return builder;
    }
}
