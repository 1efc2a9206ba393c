// Stands in for the file-downloader library's guarded runnable (shrunk ma.o_2): runs the wrapped
// runnable and logs what it throws instead of killing the pool's thread.
package ma;

import android.util.Log;

public final class o_2 implements Runnable {
    public final Runnable a;

    public o_2(Runnable runnable) {
        this.a = runnable;
    }

    @Override
    public void run() {
        try {
            a.run();
        } catch (Throwable t) {
            Log.e(r_2.e, "task failed", t);
        }
    }
}
