// Stands in for Timber under the renamed logging.AppLogger: logger, LOG, TREE, INSTANCE and global
// are Timber's Forest; tag(name) is Timber.tag(name). d, debug and log hand on to Timber.d, logInfo
// to Timber.i, error and e to Timber.e. The nested types are the names the code gives the Forest.
package logging;

import timber.log.Timber;

public class AppLogger {
    public static final Logger logger = new Logger(null);
    public static final Logger LOG = logger;
    public static final Logger TREE = logger;
    public static final Logger INSTANCE = logger;
    public static final Logger global = logger;

    /** The tag for the next line, or null for Timber's own. */
    public final String name;

    public AppLogger(String name) {
        this.name = name;
    }

    public static Logger tag(String name) {
        return new Logger(name);
    }

    public Timber.Tree tree() {
        return name == null ? Timber.Forest : Timber.tag(name);
    }

    public void d(String message, Object... args) {
        tree().d(message, args);
    }

    public void debug(String message, Object... args) {
        tree().d(message, args);
    }

    public void log(String message, Object... args) {
        tree().d(message, args);
    }

    public void logInfo(String message, Object... args) {
        tree().i(message, args);
    }

    public void error(String message, Object... args) {
        tree().e(message, args);
    }

    public void e(Throwable t) {
        tree().e(t);
    }

    /** The names the code gives the Forest; each is an AppLogger. */
    public static class Delegate extends AppLogger {
        public Delegate(String name) {
            super(name);
        }
    }

    public static class LogTree extends Delegate {
        public LogTree(String name) {
            super(name);
        }
    }

    public static class Tree extends LogTree {
        public Tree(String name) {
            super(name);
        }
    }

    public static class Logger extends Tree {
        public Logger(String name) {
            super(name);
        }
    }
}
