/*
 * Turns a popup menu choice into a change to the remote cast queue. As a video listener, it also
 * opens a details screen once a video completes. For the menu, the three Object fields hold one of
 * three things plus the media info and remote media client: a context, a view holder whose adapter
 * has the context, or a callback whose outer activity is the context. For the video listener they
 * hold a details screen, a type string and a media entity. Each menu branch builds one autoplay
 * queue item and picks a cast call from the queue manager's detached flag, item count and current
 * item. It then opens the expanded controls for "play now" and shows a toast after "play next" or
 * "add to queue".
 */
package app.ui.dialogs;

import app.main.AppUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.LatestEpisodesAdapter;
import castqueue.CastQueueManager;
import queue.QueueItemFactory;
import playback.PlaybackUtils;

/**
 * Popup menu listener that queues a cast item, and video listener that opens the
 * finished media's screen; {@code caseId} selects the menu variant.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener, VideoListener {

    /**
     * Chooses the branch in onMenuItemClick. Value 0 and value 2 have their own branches, and
     * every other value falls to the default; onVideoCompleted never reads it.
     */
    public final int caseId;
    /**
     * The three fields are typed Object and cast inside each branch. The code that builds this
     * listener must pass the types that the chosen branch expects, or the click throws
     * ClassCastException.
     */
    public final Object state;
    public final Object mediaInfo;
    public final Object remoteClient;

    public CastQueueMenuListener(Object state, Object mediaInfo, Object remoteClient, int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {

        switch (caseId) {

        case 0: {
            Context context = (Context) state;
            MediaInfo info = (MediaInfo) mediaInfo;
            RemoteMediaClient client = (RemoteMediaClient) remoteClient;
            // Supplies the local view of the cast queue: its items, count, current item id and
            // detached flag, which together decide which remote call is made.
            CastQueueManager queueManager = CastQueueManager.getInstance(context);
            MediaQueueItem.Builder builder;
            MediaQueueItem queueItem;
            builder = new MediaQueueItem.Builder(info);
            // Autoplay lets the receiver start this item on its own when the queue reaches it;
            // unlike the other two branches, no preload time is set here.
            queueItem = builder.setAutoplay(true).build();
            MediaQueueItem []queueItems;
            queueItems = new MediaQueueItem[]{queueItem};
            String message;
            message = null;
            // While detached with stored items, the whole stored queue plus the new item is
            // reloaded. The start index getCount() points one past the stored items, so with 3
            // stored items (positions 0 to 2) playback starts at index 3. Only "play now" and "add
            // to queue" are handled on this path.
            if (queueManager.detached && queueManager.getCount() > 0) {
                if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    client.queueLoad(QueueItemFactory.appendToQueue(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else {
                    // Returning false reports the click as not consumed, and nothing is sent,
                    // opened or shown.
                    return false;
                }
            } else {
                if (queueManager.getCount() == 0) {
                    // On an empty queue, any menu item loads a one-item queue starting at index 0
                    // and position 0. The message stays null, so no toast follows, though "play
                    // now" still opens the controls below.
                    client.queueLoad(queueItems, 0, 0, null);
                }  else {
                    int currentItemId;
                    currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the currently playing item's id and starts
                        // playing it at once.
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    }  else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition;
                        currentPosition = queueManager.getPositionByItemId(currentItemId);
                        // When the current item is last, there is no following item id to insert
                        // before, so the item is appended. With 4 items and the current one at
                        // position 3 it is appended; at position 1 it goes before the id found one
                        // position ahead, that is, position 2.
                        if (currentPosition == queueManager.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, PlaybackUtils.getItemIdAtOffset(currentPosition, 1, queueManager), null);
                        }
                        // A toast message is set for "play next" and "add to queue" only; the
                        // detached and empty-queue paths leave it null.
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    }  else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        // Any other menu id on a non-empty attached queue changes nothing and
                        // leaves the click unconsumed.
                        return false;
                    }
                }
            }
            // The expanded controls open for "play now" on every path that gets this far.
            if (menuItem.getItemId() == R.id.action_play_now) {
                context.startActivity(new Intent(context, ExpandedControlsActivity.class));
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
            // True marks the menu click as handled, even on the empty-queue path where the item id
            // was not checked.
            return true;
        }

        // Same decision flow as case 0. Here the context comes from the holder's enclosing
        // adapter, and the queue item also gets a preload time.
        case 2: {
            LatestEpisodesAdapter.ViewHolder holder = (LatestEpisodesAdapter.ViewHolder) state;
            MediaInfo info = (MediaInfo) mediaInfo;
            RemoteMediaClient client = (RemoteMediaClient) remoteClient;
            CastQueueManager queueManager = CastQueueManager.getInstance(holder.this$0.context);
            MediaQueueItem.Builder builder;
            MediaQueueItem queueItem;
            builder = new MediaQueueItem.Builder(info);
            // A preload time of 2 seconds lets the receiver begin loading this item that long
            // before the item ahead of it ends.
            queueItem = builder.setAutoplay(true).setPreloadTime(2).build();
            MediaQueueItem []queueItems;
            queueItems = new MediaQueueItem[]{queueItem };
            String message;
            message = null;
            // Detached with stored items: the full queue is reloaded at the new item's index, and
            // "play next" is rejected as in case 0.
            if (queueManager.detached && queueManager.getCount() > 0) {
                if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    client.queueLoad(QueueItemFactory.appendToQueue(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else {
                    return false;
                }
            } else {
                if (queueManager.getCount() == 0) {
                    client.queueLoad(queueItems, 0, 0, null);
                }  else {
                    int currentItemId;
                    currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    }  else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition;
                        currentPosition = queueManager.getPositionByItemId(currentItemId);
                        // The last position has no next item id, so the new item is appended
                        // instead of inserted.
                        if (currentPosition == queueManager.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, PlaybackUtils.getItemIdAtOffset(currentPosition, 1, queueManager), null);
                        }
                        message = holder.this$0.context.getString(R.string.queue_item_added_to_play_next);
                    }  else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        message = holder.this$0.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
            }
            if (menuItem.getItemId() == R.id.action_play_now) {
                Intent controlsIntent;
                controlsIntent = new Intent(holder.this$0.context, ExpandedControlsActivity.class);
                holder.this$0.context.startActivity(controlsIntent);
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(holder.this$0.context, message, Toast.LENGTH_SHORT).show();
            }
            return true;
        }

        // Reached for every caseId other than 0 and 2. The outer activity of the callback serves
        // as the context, and the flow matches the other two branches.
        default: {
            SerieDetailsActivity.CastCallback callback = (SerieDetailsActivity.CastCallback) state;
            MediaInfo info = (MediaInfo) mediaInfo;
            RemoteMediaClient client = (RemoteMediaClient) remoteClient;
            CastQueueManager queueManager = CastQueueManager.getInstance(callback.this$0);
            MediaQueueItem.Builder builder;
            MediaQueueItem queueItem;
            builder = new MediaQueueItem.Builder(info);
            queueItem = builder.setAutoplay(true).setPreloadTime(2).build();
            MediaQueueItem []queueItems;
            queueItems = new MediaQueueItem[]{queueItem };
            String message;
            message = null;
            // The detached path with stored items replaces the whole remote queue, starting at the
            // new item.
            if (queueManager.detached && queueManager.getCount() > 0) {
                if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
                    client.queueLoad(QueueItemFactory.appendToQueue(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else {
                    return false;
                }
            } else {
                if (queueManager.getCount() == 0) {
                    client.queueLoad(queueItems, 0, 0, null);
                }  else {
                    int currentItemId;
                    currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        client.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    }  else if (menuItem.getItemId() == R.id.action_play_next) {
                        int currentPosition;
                        currentPosition = queueManager.getPositionByItemId(currentItemId);
                        if (currentPosition == queueManager.getCount() - 1) {
                            client.queueAppendItem(queueItem, null);
                        } else {
                            client.queueInsertItems(queueItems, PlaybackUtils.getItemIdAtOffset(currentPosition, 1, queueManager), null);
                        }
                        message = callback.this$0.getString(R.string.queue_item_added_to_play_next);
                    }  else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                        client.queueAppendItem(queueItem, null);
                        message = callback.this$0.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return false;
                    }
                }
            }
            if (menuItem.getItemId() == R.id.action_play_now) {
                Intent controlsIntent;
                controlsIntent = new Intent(callback.this$0, ExpandedControlsActivity.class);
                callback.this$0.startActivity(controlsIntent);
            }
            if (!TextUtils.isEmpty(message)) {
                // The toast goes through AppUtils with the application context rather than the
                // activity itself.
                AppUtils.showToast(callback.this$0.getApplicationContext(), message);
            }
            return true;
        }

        }
    }

    /**
     * Once the video completes, opens the details screen that matches the type string; the fields
     * here hold the screen, that string and the Media to open.
     */
    @Override
    public void onVideoCompleted() {
        String selectedType;
        MediaListAdapter.DetailsScreen screen = (MediaListAdapter.DetailsScreen) state;
        String type = (String) mediaInfo;
        Media media = (Media) remoteClient;
        int requestCode = MediaListAdapter.DetailsScreen.REQUEST_CODE;
        selectedType = type;
            // Only "movie", "serie", "anime" and "streaming" are accepted. Any other string throws
            // IllegalStateException carrying the type, and a null type makes the String switch
            // throw NullPointerException.
            switch (selectedType) {
                case "movie":
                    screen.openMovie(media);
                    break;
                case "serie":
                    screen.openSerie(media);
                    break;
                case "anime":
                    screen.openAnime(media);
                    break;
                case "streaming":
                    screen.openStreaming(media);
                    break;
                    default: throw new IllegalStateException(androidx.activity.o_2.e("Unexpected value: ", type));
            }

    }
}
