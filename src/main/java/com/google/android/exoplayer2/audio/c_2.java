/*
 * Runnable that selects one of six actions by its int code. Codes 0, 2 and 3 hand a class, a
 * private method name, the target c and the argument d to app.core.PrivateCall.invoke. Code 1
 * reports loaded DRM keys to a listener, and codes 4 and up call static helpers.
 */
package com.google.android.exoplayer2.audio;

import android.graphics.SurfaceTexture;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.my.tracker.obfuscated.m_2;
import com.ogury.ed.internal.cp_2;
import com.ogury.ed.internal.ma_2;

public final class c_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    public c_2(Object c, Object d, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The constructor takes c and d before the code a, and each case casts c and d to its own
        // types, so a code paired with the wrong objects throws ClassCastException when run.
        switch (this.a) {
            case 0:
                app.core.PrivateCall.invoke(AudioRendererEventListener.EventDispatcher.class, "lambda$audioSinkError$8", this.c, new Class<?>[] {Exception.class}, (Exception) this.d);
                return;
            // The roles swap here: d is the listener, and c is the dispatcher whose windowIndex
            // and mediaPeriodId are passed along.
            case 1:
                ((DrmSessionEventListener) this.d).onDrmKeysLoaded(((DrmSessionEventListener.EventDispatcher) this.c).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.c).mediaPeriodId);
                return;
            case 2:
                app.core.PrivateCall.invoke(VideoRendererEventListener.EventDispatcher.class, "lambda$enabled$0", this.c, new Class<?>[] {DecoderCounters.class}, (DecoderCounters) this.d);
                return;
            case 3:
                app.core.PrivateCall.invoke(SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", this.c, new Class<?>[] {SurfaceTexture.class}, (SurfaceTexture) this.d);
                return;
            case 4:
                m_2.g((m_2) this.c, (m_2.b_2) this.d);
                return;
            // Any code of 5 or more lands here, not only 5.
            default:
                cp_2.d((cp_2) this.c, (ma_2) this.d);
                return;
        }
    }
}
