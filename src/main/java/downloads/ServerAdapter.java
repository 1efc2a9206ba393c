package downloads;

import java.util.LinkedList;
import java.util.UUID;

/** The downloads waiting for a free slot, oldest first. */
public final class ServerAdapter {

    public final LinkedList<UUID> ids = new LinkedList<>();

    public synchronized void add(UUID id) {
        if (!ids.contains(id)) {
            ids.add(id);
        }
    }

    public synchronized boolean remove(UUID id) {
        return ids.remove(id);
    }
}
