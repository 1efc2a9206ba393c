package castqueue;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's copy of the Cast device's play queue: its items in order and the current one. While
 * a session is connected the copy follows the device's queue; when the session goes, the items
 * stay and the queue is "detached", so the menus reload it whole on the next device.
 */
public class CastQueueManager {

    public static CastQueueManager instance;

    public final Context context;
    public final CopyOnWriteArrayList<MediaQueueItem> items = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<MediaQueueItem> queueItems = items;
    public boolean detached;
    public boolean queueDetached;
    public boolean hasQueue;
    public int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    /**
     * The device whose queue the items follow, the device whose queue updates come back here (also
     * while the items wait detached for the reload), and the callback that brings them.
     */
    public RemoteMediaClient followed;
    public RemoteMediaClient listened;
    public final RemoteMediaClient.Callback follower = new RemoteMediaClient.Callback() {
        @Override
        public void onQueueStatusUpdated() {
            refresh();
        }
    };

    public CastQueueManager(Context context) {
        this.context = context;
    }

    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context.getApplicationContext());
        }
        instance.refresh();
        return instance;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        return session != null && session.isConnected() ? session.getRemoteMediaClient() : null;
    }

    /**
     * Takes the connected device's queue, or marks the kept items as detached: with no device, and
     * on a new device whose queue is still empty, so the next cast reloads them there.
     */
    public void refresh() {
        RemoteMediaClient client = getRemoteMediaClient();
        MediaStatus status = client != null ? client.getMediaStatus() : null;
        if (client != null && client != listened) {
            if (listened != null) {
                listened.unregisterCallback(follower);
            }
            client.registerCallback(follower);
            listened = client;
        }
        if (client != null && (status != null || client == followed || items.isEmpty())) {
            followed = client;
            items.clear();
            if (status != null) {
                List<MediaQueueItem> remote = status.getQueueItems();
                items.addAll(remote);
                currentItemId = status.getCurrentItemId();
            } else {
                currentItemId = MediaQueueItem.INVALID_ITEM_ID;
            }
            setDetached(false);
        } else {
            setDetached(!items.isEmpty());
        }
    }

    public void setDetached(boolean detached) {
        this.detached = detached;
        this.queueDetached = detached;
        this.hasQueue = detached;
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return getCount();
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public int currentIndex() {
        return getCurrentItemId();
    }

    /** The position of the item with this id in the queue, or -1. */
    public int getPositionByItemId(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int getPositionById(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getPosition(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItem(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int nextIndex(int itemId) {
        return getPositionByItemId(itemId);
    }
}
