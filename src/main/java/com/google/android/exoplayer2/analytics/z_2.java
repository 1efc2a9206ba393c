/*
 * Lets one object serve as a rewarded-ad listener, a video-completion listener or a popup-menu
 * listener, reading its three stored objects as different types in each callback. The two ad
 * callbacks just hand a History and a Media to the stored details activity. The menu callback
 * builds a Cast queue item from the stored MediaInfo and loads, inserts or appends it through the
 * stored RemoteMediaClient, depending on the CastQueueManager state and the chosen item. It then
 * opens the expanded controls for play-now and shows a toast where a message was set.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.ui.listeners2.MediaListAdapter;

import playback.PlaybackUtils;

import castqueue.CastQueueManager;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import queue.QueueItemFactory;

public final class z_2 implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener, VideoListener {
    /**
     * a holds the activity or details screen, and c and d hold its data; each callback casts them
     * differently, so an instance works only for the callback whose types it was built with, and
     * any other callback throws ClassCastException.
     */
    public final Object a;
    public final Object c;
    public final Object d;

    public z_2(Object a, Object c, Object d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.a;
        History history = (History) this.c;
        Media media = (Media) this.d;
        activity.playHistory(history, media);
    }

    @Override // com.startapp.sdk.adsbase.adlisteners.VideoListener
    public final void onVideoCompleted() {
        SerieDetailsActivity activity = (SerieDetailsActivity) this.a;
        History history = (History) this.c;
        Media media = (Media) this.d;
        activity.playEpisode(history, media);
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MediaListAdapter.DetailsScreen detailsScreen = (MediaListAdapter.DetailsScreen) this.a;
        MediaInfo mediaInfo = (MediaInfo) this.c;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.d;
        CastQueueManager queueManager = CastQueueManager.getInstance(detailsScreen.adapter.context);
        // Autoplay makes the item start on its own when reached, and the preload time of 2.0
        // seconds lets the receiver begin loading it before the previous item ends.
        MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] queueItems = {queueItem};
        String message = null;
        // The normal path runs when the queue manager is not detached or holds no items; a
        // detached manager with items falls to the branch that reloads the whole queue.
        if (!queueManager.detached || queueManager.getCount() <= 0) {
            if (queueManager.getCount() == 0) {
                // An empty queue is loaded with this single item at index 0 and position 0 for any
                // menu item, even an unknown one, so the click is still consumed and no toast is
                // shown because message stays null.
                remoteMediaClient.queueLoad(queueItems, 0, 0, null);
            } else {
                int currentItemId = queueManager.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Inserts the new item before the current item's id and plays it at once.
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = queueManager.getPositionById(currentItemId);
                    // If the current item is last, for example position 4 of 5 items, the item is
                    // appended; otherwise it goes before the id that
                    // PlaybackUtils.getItemIdAtOffset returns for offset 1, so with the current
                    // item at position 1 it is placed at position 2.
                    if (position == queueManager.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItems, PlaybackUtils.getItemIdAtOffset(position, 1, queueManager), null);
                    }
                    message = detailsScreen.adapter.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(queueItem, null);
                    message = detailsScreen.adapter.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    // Returning false leaves an unknown menu item unconsumed so other handlers can
                    // process it.
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // Reload the whole queue with the new item appended
            remoteMediaClient.queueLoad(QueueItemFactory.append(queueManager.items, queueItem), queueManager.getCount(), 0, null);
        } else {
            // When detached, play-next is not handled. For the two handled items, the reload
            // starts at index getCount(), which is the appended item's index: with 3 items,
            // playback starts at index 3.
            return false;
        }
        // Reached on every handled path, so play-now opens the expanded controls whether the item
        // was loaded, inserted or appended.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(detailsScreen.adapter.context, ExpandedControlsActivity.class);
            detailsScreen.adapter.context.startActivity(intent);
        }
        // Only play-next and add-to-queue on the non-detached path set a message; isEmpty also
        // covers the null left by every other path.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(detailsScreen.adapter.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
