// Stands in for a Timber-style logger under the renamed logging.Logs: log.warn hands on to
// Timber.w.
package logging;

import timber.log.Timber;

public final class Logs {
    public static final Log log = new Log();

    private Logs() {
    }

    public static final class Log {
        public void warn(String message) {
            Timber.w(message);
        }

        public void warn(String message, Throwable t) {
            Timber.w(t, message);
        }
    }
}
