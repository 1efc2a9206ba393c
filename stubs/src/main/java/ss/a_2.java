// Stands in for Timber under its shrunk name (ss.a_2): a = Timber.Forest, whose d hands on to
// Timber.d and a to Timber.i.
package ss;

import timber.log.Timber;

public final class a_2 {
    public static final Forest a = new Forest();

    private a_2() {
    }

    public static final class Forest {
        public void d(String message, Object... args) {
            Timber.d(message, args);
        }

        public void a(String message, Object... args) {
            Timber.i(message, args);
        }
    }
}
