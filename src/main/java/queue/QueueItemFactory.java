package queue;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

/**
 * The items of a detached cast queue with one more item at the end, each copied without its
 * item id so the device numbers them anew when the queue is loaded.
 */
public final class QueueItemFactory {

    private QueueItemFactory() {
    }

    public static MediaQueueItem[] appendToQueue(List<MediaQueueItem> items, MediaQueueItem item) {
        int count = items != null ? items.size() : 0;
        MediaQueueItem[] all = new MediaQueueItem[count + 1];
        for (int i = 0; i < count; i++) {
            all[i] = new MediaQueueItem.Builder(items.get(i)).clearItemId().build();
        }
        all[count] = new MediaQueueItem.Builder(item).clearItemId().build();
        return all;
    }

    public static MediaQueueItem[] append(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendToQueue(items, item);
    }

    public static MediaQueueItem[] appendItem(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendToQueue(items, item);
    }

    public static MediaQueueItem[] buildItems(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendToQueue(items, item);
    }

    public static MediaQueueItem[] create(List<MediaQueueItem> items, MediaQueueItem item) {
        return appendToQueue(items, item);
    }
}
