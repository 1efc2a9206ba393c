package downloads;

/** Hears what the download engine does; the lists refresh from it. */
public interface DownloadListener {

    /** A download changed (added, progressed, finished, removed). */
    void onUpdate();

    void onError();

    /** Nothing runs any more. */
    void onAllStopped();

    /** A download preference changed. */
    default void onSettingsChanged() {
    }
}
