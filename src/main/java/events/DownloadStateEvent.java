package events;

import java.util.UUID;

/** A download's task ended: how it ended. */
public final class DownloadStateEvent {

    public enum State {
        FINISHED,
        PAUSED,
        STOPPED
    }

    public final UUID id;
    public final State state;

    public DownloadStateEvent(UUID id, State state) {
        this.id = id;
        this.state = state;
    }
}
