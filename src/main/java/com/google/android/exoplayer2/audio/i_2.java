/*
 * A static method with an empty body that ignores its AudioSink and PlayerId, so calling it
 * changes nothing.
 */
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.analytics.PlayerId;

public final class i_2 {
    public static void a(AudioSink audioSink, PlayerId id) {
    }
}
