/*
 * Static methods that each take an AudioRendererEventListener plus event data and have empty
 * bodies. Calling any of them has no effect: the listener is never touched, so even a null
 * listener causes no error.
 */
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;

public final class a_2 {
    public static void a(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void b(AudioRendererEventListener audioRendererEventListener, String str, long j, long j2) {
    }

    public static void c(AudioRendererEventListener audioRendererEventListener, String str) {
    }

    public static void d(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void e(AudioRendererEventListener audioRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void g(AudioRendererEventListener audioRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * Deprecated overload without the DecoderReuseEvaluation argument that g takes; it is empty
     * like the rest.
     */
    @Deprecated
    public static void f(AudioRendererEventListener audioRendererEventListener, Format format) {
    }

    public static void h(AudioRendererEventListener audioRendererEventListener, long j) {
    }

    public static void i(AudioRendererEventListener audioRendererEventListener, Exception exc) {
    }

    public static void j(AudioRendererEventListener audioRendererEventListener, int i, long j, long j2) {
    }

    public static void k(AudioRendererEventListener audioRendererEventListener, boolean z) {
    }
}
