// Stands in for ExoPlayer's ExtractorsFactory default method under its shrunk name
// (com.google.android.exoplayer2.extractor.b_2): a = createExtractors(uri, responseHeaders), which
// by default makes the factory's extractors whatever the uri and headers.
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class b_2 {
    private b_2() {
    }

    public static Extractor[] a(ExtractorsFactory factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.createExtractors();
    }
}
