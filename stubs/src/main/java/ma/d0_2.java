// Stands in for the file-downloader library's runtime (shrunk ma.d0_2): h is the one runtime, a
// the default task that b() makes and new tasks are cloned from.
package ma;

public final class d0_2 {
    public static final d0_2 h = new d0_2();

    public t_2 a;

    public synchronized void b() {
        if (a == null) {
            a = new t_2();
        }
    }
}
