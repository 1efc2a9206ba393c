/*
 * Runnable holding a target and one argument. On run it calls a private lambda method through
 * app.core.PrivateCall. Kind 0 passes a DownloadService to lambda$attachService$0. Any other kind
 * passes an IOException to DownloadHelper's lambda$onMediaPreparationFailed$5.
 */
package com.google.android.exoplayer2.offline;

import java.io.IOException;

// Runnable that forwards to one of two targets, selected by the kind passed in.
public final class j_2 implements Runnable {
    public final int a;
    public final java.lang.Object c;
    public final java.lang.Object d;

    public j_2(java.lang.Object target, java.lang.Object value, int kind) {
        this.a = kind;
        this.c = target;
        this.d = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                // The method is looked up on the target's runtime class rather than on a fixed
                // class.
                app.core.PrivateCall.invoke(this.c.getClass(), "lambda$attachService$0", this.c, new Class<?>[] {DownloadService.class}, (DownloadService) this.d);
                return;
            default:
                app.core.PrivateCall.invoke(DownloadHelper.class, "lambda$onMediaPreparationFailed$5", this.c, new Class<?>[] {IOException.class}, (IOException) this.d);
                return;
        }
    }
}
