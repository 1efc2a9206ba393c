/*
 * Serves two callbacks from one object, and the meaning of the three untyped fields depends on
 * which callback runs. As an l8_2.a_2, it casts them to a WeakReference, an ImageData and an
 * l8_2.a_2 and passes them with the flag to l8_2.a. As a popup menu listener, it casts them to a
 * cast queue holder, a MediaInfo and a RemoteMediaClient. It then loads, inserts or appends the
 * media on the remote queue according to the menu choice and the CastQueueManager state.
 */
package app.clicks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.playback2.StreamHandlers;
import castqueue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.common.models.ImageData;
import com.my.target.l8_2;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import playback.PlaybackUtils;
import queue.QueueItemFactory;

import java.lang.ref.WeakReference;

public final class CastQueueMenuListener implements l8_2.a_2,
        PopupMenu.OnMenuItemClickListener {

    /**
     * Each callback casts these fields to its own types, so only the matching callback may be
     * invoked on a given instance.
     */
    public final Object holder;
    public final Object mediaInfo;
    public final Object mediaClient;

    public CastQueueMenuListener(Object holder, Object info, Object client) {
        this.holder = holder;
        this.mediaInfo = info;
        this.mediaClient = client;
    }

    @Override
    public void a(boolean success) {
        l8_2.a((WeakReference) holder,
                (ImageData) mediaInfo,
                (l8_2.a_2) mediaClient,
                success);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final StreamHandlers.CastQueueHolder ctx =
                (StreamHandlers.CastQueueHolder) holder;
        final MediaInfo info = (MediaInfo) mediaInfo;
        final RemoteMediaClient client = (RemoteMediaClient) mediaClient;
        boolean handled = true;
        String msg = null;
        CastQueueManager queueMgr = CastQueueManager.getInstance(ctx.outer.context);
        // Every choice queues this same item, which autoplays and starts preloading two seconds
        // before the previous item ends.
        MediaQueueItem item2 = new MediaQueueItem.Builder(info)
                .setAutoplay(true)
                .setPreloadTime(2.0)
                .build();
        MediaQueueItem[] items2 = new MediaQueueItem[]{
                item2
        };
        // A detached manager that still holds items reloads the whole queue with the new item
        // after the held ones, starting at index getCount(). With 3 held items, playback starts at
        // index 3, which is the new item. Play next is not handled in this state.
        if (queueMgr.detached && queueMgr.getCount() > 0) {
            switch (item.getItemId()) {
                case R.id.action_play_now:
                case R.id.action_add_to_queue: {
                    client.queueLoad(
                            QueueItemFactory.appendItem(queueMgr.items, item2),
                            queueMgr.getCount(),
                            MediaStatus.REPEAT_MODE_REPEAT_OFF,
                            null
                    );
                    break;
                }
                default: {
                    handled = false;
                }
            }
        } else {
            // An empty queue is loaded with only this item at index 0 for any menu choice, and
            // handled stays true.
            if (queueMgr.getCount() == 0)
                client.queueLoad(items2, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            else {
                int currentItemPos = queueMgr.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    client.queueInsertAndPlayItem(item2, currentItemPos, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    // Turns the current item id into a list position. If it is the last position
                    // the item is appended; otherwise it is inserted before the id that
                    // PlaybackUtils.itemIdAt returns for that position and offset 1.
                    int curItemIndex = queueMgr.getPositionByItemId(currentItemPos);
                    if (curItemIndex == queueMgr.getCount() - 1) {
                        client.queueAppendItem(item2, null);
                    } else {
                        client.queueInsertItems(items2,
                                PlaybackUtils.itemIdAt(curItemIndex, 1, queueMgr),
                                null);
                    }
                    msg = ctx.outer.context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() == R.id.action_add_to_queue) {
                    client.queueAppendItem(item2, null);
                    msg = ctx.outer.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    handled = false;
                }
            }
        }
        // Runs after every branch, so play now opens the controls even for a detached or empty
        // queue.
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(ctx.outer.context, ExpandedControlsActivity.class);
            ctx.outer.context.startActivity(intent);
        }
        // Only play next and add to queue set msg, and only on a non-empty, non-detached queue.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(ctx.outer.context, msg, Toast.LENGTH_SHORT).show();
        }
        return handled;
    }
}
