/*
 * Passes each Message to one of two private message handlers, chosen by the kind. Kind 0 goes to
 * DownloadManager.handleMainMessage, and any other value to
 * ConcatenatingMediaSource.handleMessage, both called on the stored target through
 * app.core.PrivateCall.
 */
package com.google.android.exoplayer2.offline;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;

// Handler callback that forwards messages to one of two targets, selected by the kind passed in.
public final class g implements Handler.Callback {
    public final int a;
    public final java.lang.Object c;

    public g(java.lang.Object target, int kind) {
        this.a = kind;
        this.c = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.a) {
            case 0:
                // The result is cast to Boolean and unboxed, so a null result would throw
                // NullPointerException.
                return (Boolean) app.core.PrivateCall.invoke(DownloadManager.class, "handleMainMessage", this.c, new Class<?>[] {Message.class}, message);
            default:
                return (Boolean) app.core.PrivateCall.invoke(ConcatenatingMediaSource.class, "handleMessage", this.c, new Class<?>[] {Message.class}, message);
        }
    }
}
