/*
 * Handles a popup menu choice that adds a MediaInfo to the remote cast queue. It wraps the info in
 * an autoplay queue item, then reads the shared CastQueueManager to pick one of three cases: a
 * known queue with items, an empty manager, or items without the hasQueue flag. Each case then
 * loads, inserts or appends through RemoteMediaClient. Afterwards "play now" opens the expanded
 * controls and some choices show a toast. Menu ids a case does not handle return false.
 */
package app.ui.listeners2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import playback.PlaybackUtils;
import castqueue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import queue.QueueItemFactory;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final LatestEpisodesAdapter.ViewHolder owner;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;


    public QueueMenuItemClickListener(
            LatestEpisodesAdapter.ViewHolder owner,
            MediaInfo mediaInfo,
            RemoteMediaClient remoteClient
    ) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LatestEpisodesAdapter.ViewHolder adapter = this.owner;
        MediaInfo mediaInfo = this.mediaInfo;
        RemoteMediaClient remoteClient = this.remoteClient;

        // Looked up by context; its hasQueue, queueItems, size and currentIndex describe the queue
        // state every branch below depends on.
        CastQueueManager queueManager =
                CastQueueManager.getInstance(adapter.adapter.context);

        // Autoplay starts the item when the cast device reaches it, and setPreloadTime starts
        // buffering it 2.0 seconds ahead.
        MediaQueueItem newItem =
                new MediaQueueItem.Builder(mediaInfo)
                        .setAutoplay(true)
                        .setPreloadTime(2.0)
                        .build();

        // queueLoad and queueInsertItems take arrays, so the single item is wrapped once here and
        // reused.
        MediaQueueItem[] singleItem = new MediaQueueItem[]{ newItem };

        String toastMessage = null;

        // With a known queue, "play now" and "add to queue" both reload the whole queue: the old
        // items plus the new one, starting at index size(), with repeat mode 0 (off). "Play next"
        // is not handled here.
        if (queueManager.hasQueue && queueManager.size() > 0) {
            int itemId = menuItem.getItemId();
            if (
                    itemId == R.id.action_play_now ||
                            itemId == R.id.action_add_to_queue
            ) {
                remoteClient.queueLoad(
                        QueueItemFactory.buildItems(queueManager.queueItems, newItem),
                        queueManager.size(),
                        0,
                        null
                );
            } else {
                return false;
            }
        } else if (queueManager.size() == 0) {
            remoteClient.queueLoad(singleItem, 0, 0, null);
        } else {
            // Reached when the manager has items but hasQueue is false.
            int currentIndex = queueManager.currentIndex();
            int itemId = menuItem.getItemId();

            if (itemId == R.id.action_play_now) {
                remoteClient.queueInsertAndPlayItem(newItem, currentIndex, null);
            } else if (itemId == R.id.action_play_next) {
                int nextIndex = queueManager.nextIndex(currentIndex);
                // The item is appended when the next index is the last one; for size 5 and next
                // index 4 it appends, for next index 2 it inserts at the position
                // computeInsertIndex returns.
                if (nextIndex == queueManager.size() - 1) {
                    remoteClient.queueAppendItem(newItem, null);
                } else {
                    int insertPos =
                            PlaybackUtils.computeInsertIndex(nextIndex, 1, queueManager);
                    remoteClient.queueInsertItems(singleItem, insertPos, null);
                }
                toastMessage =
                        adapter.adapter.context.getString(
                                R.string.queue_item_added_to_play_next
                        );
            } else if (itemId == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(newItem, null);
                toastMessage =
                        adapter.adapter.context.getString(
                                R.string.queue_item_added_to_queue
                        );
            } else {
                return false;
            }
        }

        // Runs for each handled case, the queue-reload case included.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent =
                    new Intent(
                            adapter.adapter.context,
                            ExpandedControlsActivity.class
                    );
            adapter.adapter.context.startActivity(intent);
        }

        // Only "play next" and "add to queue" in the last case set a message; everywhere else it
        // stays null, and TextUtils.isEmpty(null) is true, so no toast is shown.
        if (!TextUtils.isEmpty(toastMessage)) {
            Toast.makeText(
                    adapter.adapter.context,
                    toastMessage,
                    Toast.LENGTH_SHORT
            ).show();
        }
        // True reports the menu click as consumed.
        return true;
    }
}
