package app.files;

import androidx.lifecycle.ViewModel;

import java.io.File;
import java.io.IOException;

/**
 * The file manager's state: the folder shown and what the dialog was opened for.
 */
public class FileManagerViewModel extends ViewModel {

    /** What the dialog was opened for: showMode 0 picks a file, 1 a folder. */
    public static class Config {
        public int showMode;
    }

    /** A value the screen reads at the time it needs it. */
    public static class Value<T> {
        public T value;
    }

    public final Config config = new Config();
    public final Value<String> currentDir = new Value<>();

    /** Shows dir, without checks: it is a folder already known (the parent of the current one). */
    public void jumpToDir(String dir) {
        currentDir.value = dir;
    }

    /** Enters the folder name inside the current one. */
    public void openDirectory(String name) throws IOException {
        File dir = new File(currentDir.value, name);
        if (!dir.exists()) {
            throw new IOException(dir + " does not exist");
        }
        if (!dir.canRead()) {
            throw new SecurityException("Permission denied");
        }
        currentDir.value = dir.getCanonicalPath();
    }
}
