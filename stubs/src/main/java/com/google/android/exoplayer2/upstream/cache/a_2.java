// Stands in for ExoPlayer's default cache key under its shrunk name
// (com.google.android.exoplayer2.upstream.cache.a_2): a hands on to CacheKeyFactory.DEFAULT (the
// data spec's key, else its uri).
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSpec;

public final class a_2 {
    private a_2() {
    }

    public static String a(DataSpec dataSpec) {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec);
    }
}
