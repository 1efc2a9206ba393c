/*
 * Adapts an Android Handler to Executor: each runnable is posted to the handler's queue and runs
 * later on that handler's thread, never inline on the calling thread.
 */
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    public final Handler a;

    public k_2(Handler a) {
        this.a = a;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        this.a.post(runnable);
    }
}
