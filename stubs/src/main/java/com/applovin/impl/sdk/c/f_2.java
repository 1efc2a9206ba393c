// Stands in for a shrinker outline under the name com.applovin.impl.sdk.c.f_2: h tells whether the
// settings' api key (the one androidx.activity.result.d_2.e hands to the stream resolver) is empty.
package com.applovin.impl.sdk.c;

import android.text.TextUtils;
import client.ApiClient;

public final class f_2 {
    private f_2() {
    }

    public static boolean h(ApiClient settings) {
        return TextUtils.isEmpty(settings.getSettings().getApiKey());
    }
}
