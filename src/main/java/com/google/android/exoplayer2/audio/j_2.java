/*
 * Four static methods that take an AudioSink.Listener, each with an empty body, so every call has
 * no effect whatever the arguments.
 */
package com.google.android.exoplayer2.audio;

public final class j_2 {
    public static void a(AudioSink.Listener listener, Exception exc) {
    }

    public static void c(AudioSink.Listener listener, long j) {
    }

    public static void d(AudioSink.Listener listener, long j) {
    }

    public static void b(AudioSink.Listener listener) {
    }
}
