// Stands in for Timber under the renamed logging.Logger: TREE, INSTANCE and tree are Timber's
// Forest (see logging.AppLogger), typed Logger.Tree.
package logging;

public final class Logger {
    public static final Tree TREE = new Tree();
    public static final Tree INSTANCE = TREE;
    public static final Tree tree = TREE;

    private Logger() {
    }

    public static final class Tree extends AppLogger.Logger {
        public Tree() {
            super(null);
        }
    }
}
