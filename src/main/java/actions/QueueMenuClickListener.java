package actions;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;

import castqueue.CastQueueManager;
import playback.PlaybackUtils;
import queue.QueueItemFactory;

/**
 * The Cast popup of the live-stream details screen (kind 3): puts the stream on the connected
 * device's queue as the chosen entry says (play now, play next or add to queue).
 */
public final class QueueMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Object owner;
    public final Object mediaInfo;
    public final Object remoteClient;
    public final int kind;

    public QueueMenuClickListener(Object owner, Object mediaInfo, Object remoteClient, int kind) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
        this.kind = kind;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Context context = (Context) owner;
        MediaInfo info = (MediaInfo) mediaInfo;
        RemoteMediaClient client = (RemoteMediaClient) remoteClient;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        MediaQueueItem queueItem = new MediaQueueItem.Builder(info).setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
        String message = null;
        // A detached queue is loaded again whole, with the stream at its end, which then plays.
        if (queueManager.detached && queueManager.getCount() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueLoad(QueueItemFactory.appendToQueue(queueManager.items, queueItem), queueManager.getCount(),
                        MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
            } else {
                return false;
            }
        } else if (queueManager.getCount() == 0) {
            client.queueLoad(queueItems, 0, MediaStatus.REPEAT_MODE_REPEAT_OFF, null);
        } else {
            int currentItemId = queueManager.getCurrentItemId();
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, currentItemId, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                int currentPosition = queueManager.getPositionByItemId(currentItemId);
                if (currentPosition == queueManager.getCount() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(queueItems, PlaybackUtils.getItemIdAtOffset(currentPosition, 1, queueManager), null);
                }
                message = context.getString(R.string.queue_item_added_to_play_next);
            } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                client.queueAppendItem(queueItem, null);
                message = context.getString(R.string.queue_item_added_to_queue);
            } else {
                return false;
            }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
            context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
