/*
 * Runnable that selects an action by its int code. Code 0 passes the stored EventDispatcher and
 * DecoderCounters to app.core.PrivateCall.invoke, naming the private method "lambda$enabled$0".
 */
package com.google.android.exoplayer2.audio;

import android.widget.ProgressBar;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.my.target.l0_2;

public final class b_2 implements Runnable {
    public final int a;
    public final Object c;
    public final Object d;

    public b_2(Object c, Object d, int a) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every code other than 0 takes the default branch, so c and d must then be the types that
        // branch casts to.
        switch (this.a) {
            case 0:
                app.core.PrivateCall.invoke(AudioRendererEventListener.EventDispatcher.class, "lambda$enabled$0", this.c, new Class<?>[] {DecoderCounters.class}, (DecoderCounters) this.d);
                return;
            default:
                l0_2.a((l0_2) this.c, (ProgressBar) this.d);
                return;
        }
    }
}
