/*
 * Handles a popup-menu choice that sends one media item to a Cast receiver. The MediaInfo is
 * wrapped in an autoplaying queue item. Then, depending on the CastQueueManager state and the
 * chosen item, the code loads a fresh queue, inserts and plays, inserts after the current item or
 * appends. Afterwards, play now opens ExpandedControlsActivity, the web-caster item goes to
 * AppUtils.openWebCaster, and queue additions show a toast. A return of false marks the click as
 * not handled.
 */
package app.stream.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.main.AppUtils;
import castqueue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import playback.PlaybackUtils;
import queue.QueueItemFactory;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MediaBinder.StreamPlayerHandler owner;

    public final MediaInfo mediaInfo;

    public final RemoteMediaClient mediaClient;

    public final String url;

    public final Media media;

    public CastQueueMenuListener(MediaBinder.StreamPlayerHandler streamPlayerHandler, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String str, Media media) {
        this.owner = streamPlayerHandler;
        this.mediaInfo = mediaInfo;
        this.mediaClient = remoteMediaClient;
        this.url = str;
        this.media = media;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaBinder.StreamPlayerHandler handler = this.owner;
        MediaInfo info = this.mediaInfo;
        RemoteMediaClient client = this.mediaClient;
        String streamUrl = this.url;
        Media currentMedia = this.media;
        CastQueueManager queueManager = CastQueueManager.getInstance(handler.binder.context);
        MediaQueueItem.Builder builder = new MediaQueueItem.Builder(info);
        // A preload time of 2.0 seconds lets the receiver start buffering this item before the
        // item ahead of it ends.
        MediaQueueItem queueItem = builder.setAutoplay(true).setPreloadTime(2.0).build();
        MediaQueueItem[] queueItems = new MediaQueueItem[]{queueItem};
        String message = null;
        // With an existing queue, play now and add to queue both reload the manager's items
        // combined with this one, starting at index size(). For example, with 3 items the load
        // starts at index 3. Any other menu item returns false.
        if (queueManager.hasQueue && queueManager.size() > 0) {
            if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                return false;
            }

            client.queueLoad(QueueItemFactory.create(queueManager.queueItems, queueItem), queueManager.size(), 0, null);
        } else if (queueManager.size() == 0) {
            client.queueLoad(queueItems, 0, 0, null);
        } else {
            // This branch runs when the manager has items but hasQueue is false. The insert point
            // starts at the current index.
            int position = queueManager.currentIndex();
            if (menuItem.getItemId() == R.id.action_play_now) {
                client.queueInsertAndPlayItem(queueItem, position, null);
            } else if (menuItem.getItemId() == R.id.action_play_next) {
                // When the next index is the last slot (size() - 1), the item is appended.
                // Otherwise it is inserted at the index computed from that position plus 1.
                position = queueManager.nextIndex(position);
                if (position == queueManager.size() - 1) {
                    client.queueAppendItem(queueItem, null);
                } else {
                    client.queueInsertItems(queueItems, PlaybackUtils.computeIndex(position, 1, queueManager), null);
                }

                message = handler.binder.context.getString(R.string.queue_item_added_to_play_next);
            } else {
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }

                client.queueAppendItem(queueItem, null);
                message = handler.binder.context.getString(R.string.queue_item_added_to_queue);
            }
        }

        // Any play-now click that gets this far opens the expanded controls, whichever queue
        // branch ran.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(handler.binder.context, ExpandedControlsActivity.class);
            handler.binder.context.startActivity(intent);
        }

        // The web-caster item gets here only through the empty-queue branch, where it has also
        // just been loaded onto the receiver. The other branches return false for it.
        if (menuItem.getItemId() == R.id.action_play_web_caster) {
            MediaBinder.StreamPlayerHandler current = this.owner;
            AppUtils.openWebCaster(current.binder.context, streamUrl, currentMedia, current.binder.settings);
        }

        // A message is set only for play next and add to queue in the last branch, so only those
        // clicks show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(handler.binder.context, message, Toast.LENGTH_SHORT).show();
        }

        return true;
    }
}
