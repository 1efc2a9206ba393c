/*
 * Handles a popup menu choice by placing one Cast media item on the receiver's queue, using the
 * local CastQueueManager state to decide between loading a fresh queue, reloading stored items, or
 * editing the live queue through RemoteMediaClient. The type code picks the owner that supplies
 * the Context: a plain Context for 2, an EpisodeDetailsActivity for 3, and a
 * QualityFetchCallbackHolder otherwise. All three branches follow the same steps; only type 2
 * builds the item without a preload time. After the queue call, play-now opens
 * ExpandedControlsActivity and the two queue-edit actions show a confirming toast.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;

import app.stream.dialogs.QualityFetchCallbackHolder;

import playback.PlaybackUtils;

import castqueue.CastQueueManager;

import queue.QueueItemFactory;

import java.util.Objects;

public final class u_2 implements PopupMenu.OnMenuItemClickListener {
  /**
   * Selects the branch in onMenuItemClick and so how owner, mediaInfo and client are cast; a
   * mismatched pairing throws ClassCastException at click time.
   */
  public final int type;
  public final Object owner;
  public final Object mediaInfo;
  public final Object client;

  public u_2(Object owner, Object mediaInfo, Object client, int type) {
    this.type = type;
    this.owner = owner;
    this.mediaInfo = mediaInfo;
    this.client = client;
  }

  // Adds the media to the cast queue according to the chosen menu action.
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    int menuType = this.type;
    // Stays null unless a queue-edit action sets a message, which keeps the toast from showing
    // after play-now and after fresh or reloaded queues.
    String str = null;
    switch (menuType) {
      case 2:
        Context context = (Context) this.owner;
        MediaInfo mediaInfo2 = (MediaInfo) this.mediaInfo;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.client;
        CastQueueManager queueManager = CastQueueManager.getInstance(context);
        // Autoplay lets the receiver start this item when the queue reaches it; no preload time is
        // set in this branch, unlike the other two.
        MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).build();
        // A one-element array because queueLoad and queueInsertItems take arrays.
        MediaQueueItem[] mediaQueueItemArr = {build};
        // When the manager is marked detached but still holds items, the queue is reloaded from
        // those items with the new one appended rather than edited in place.
        if (queueManager.detached && queueManager.getCount() > 0) {
          if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // Starting at the old count means that with 3 stored items playback begins at index 3,
            // the slot after the stored ones; repeat mode 0 and null custom data are passed as
            // given.
            remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queueManager.items, build), queueManager.getCount(), 0, null);
          } else {
            // Play-next and unknown ids return false here, leaving the click unconsumed and the
            // queue untouched.
            return false;
          }
        } else if (queueManager.getCount() == 0) {
          // An empty queue is replaced by the single item starting at index 0 for any menu id, so
          // play-next and add-to-queue also load it and return true.
          remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
        } else {
          // The current item id from the local manager anchors both play-now and play-next.
          int currentItemId = queueManager.getCurrentItemId();
          if (menuItem.getItemId() == R.id.action_play_now) {
            // Per the Cast API the item is inserted before the current item and playback jumps to
            // it.
            remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
          } else if (menuItem.getItemId() == R.id.action_play_next) {
            // With 5 items and the current at position 4, the current is last and appending
            // already puts the new item next; at position 2 it is inserted ahead of the item id
            // PlaybackUtils.itemIdAtOffset reports one step past the current position.
            int position = queueManager.getPositionByItemId(currentItemId);
            if (position == queueManager.getCount() - 1) {
              remoteMediaClient.queueAppendItem(build, null);
            } else {
              remoteMediaClient.queueInsertItems(mediaQueueItemArr, PlaybackUtils.itemIdAtOffset(position, 1, queueManager), null);
            }
            str = context.getString(R.string.queue_item_added_to_play_next);
          } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
            // Append always goes to the queue's end, whatever the current item is.
            remoteMediaClient.queueAppendItem(build, null);
            str = context.getString(R.string.queue_item_added_to_queue);
          } else {
            return false;
          }
        }
        // Checked after every successful path, so play-now opens the expanded controls for empty,
        // detached and live queues alike.
        if (menuItem.getItemId() == R.id.action_play_now) {
          context.startActivity(new Intent(context, ExpandedControlsActivity.class));
        }
        // TextUtils.isEmpty treats the still-null message as empty, so no toast appears for
        // play-now or for reloads.
        if (!TextUtils.isEmpty(str)) {
          Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
        // True marks the click as consumed.
        return true;
      // Same flow as type 2 with an EpisodeDetailsActivity as Context; requireNonNull fails fast
      // on a null owner before the manager lookup.
      case 3:
        EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.owner;
        MediaInfo mediaInfo3 = (MediaInfo) this.mediaInfo;
        RemoteMediaClient remoteMediaClient2 = (RemoteMediaClient) this.client;
        int requestCode = EpisodeDetailsActivity.REQUEST_CODE;
        Objects.requireNonNull(episodeDetailsActivity);
        CastQueueManager queueManager2 = CastQueueManager.getInstance(episodeDetailsActivity);
        // Per the Cast API, a 2.0-second preload time lets the receiver start buffering this item
        // before the previous one ends.
        MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo3).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr2 = {build2};
        if (queueManager2.detached && queueManager2.getCount() > 0) {
          if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            remoteMediaClient2.queueLoad(QueueItemFactory.appendItem(queueManager2.items, build2), queueManager2.getCount(), 0, null);
          } else {
            return false;
          }
        } else if (queueManager2.getCount() == 0) {
          remoteMediaClient2.queueLoad(mediaQueueItemArr2, 0, 0, null);
        } else {
          int currentItemId2 = queueManager2.getCurrentItemId();
          if (menuItem.getItemId() == R.id.action_play_now) {
            remoteMediaClient2.queueInsertAndPlayItem(build2, currentItemId2, null);
          } else if (menuItem.getItemId() == R.id.action_play_next) {
            int position2 = queueManager2.getPositionByItemId(currentItemId2);
            if (position2 == queueManager2.getCount() - 1) {
              remoteMediaClient2.queueAppendItem(build2, null);
            } else {
              remoteMediaClient2.queueInsertItems(mediaQueueItemArr2, PlaybackUtils.itemIdAtOffset(position2, 1, queueManager2), null);
            }
            str = episodeDetailsActivity.getString(R.string.queue_item_added_to_play_next);
          } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
            remoteMediaClient2.queueAppendItem(build2, null);
            str = episodeDetailsActivity.getString(R.string.queue_item_added_to_queue);
          } else {
            return false;
          }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
          episodeDetailsActivity.startActivity(new Intent(episodeDetailsActivity, ExpandedControlsActivity.class));
        }
        if (!TextUtils.isEmpty(str)) {
          Toast.makeText(episodeDetailsActivity, str, Toast.LENGTH_SHORT).show();
        }
        return true;
      // Any type other than 2 or 3 lands here and reads its Context through the holder's parent
      // and outer fields; a null along that chain throws NullPointerException.
      default:
        QualityFetchCallbackHolder qualityFetchCallbackHolder = (QualityFetchCallbackHolder) this.owner;
        MediaInfo mediaInfo4 = (MediaInfo) this.mediaInfo;
        RemoteMediaClient remoteMediaClient3 = (RemoteMediaClient) this.client;
        CastQueueManager queueManager3 = CastQueueManager.getInstance(qualityFetchCallbackHolder.parent.outer.context);
        MediaQueueItem build3 = new MediaQueueItem.Builder(mediaInfo4).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaQueueItemArr3 = {build3};
        if (queueManager3.detached && queueManager3.getCount() > 0) {
          if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // Same detached reload as above, starting playback at the old item count.
            remoteMediaClient3.queueLoad(QueueItemFactory.appendItem(queueManager3.items, build3), queueManager3.getCount(), 0, null);
          } else {
            return false;
          }
        } else if (queueManager3.getCount() == 0) {
          remoteMediaClient3.queueLoad(mediaQueueItemArr3, 0, 0, null);
        } else {
          int currentItemId3 = queueManager3.getCurrentItemId();
          if (menuItem.getItemId() == R.id.action_play_now) {
            remoteMediaClient3.queueInsertAndPlayItem(build3, currentItemId3, null);
          } else if (menuItem.getItemId() == R.id.action_play_next) {
            // Same last-slot rule as above: the current item at position count - 1 means append,
            // any earlier position means insert.
            int position3 = queueManager3.getPositionByItemId(currentItemId3);
            if (position3 == queueManager3.getCount() - 1) {
              remoteMediaClient3.queueAppendItem(build3, null);
            } else {
              remoteMediaClient3.queueInsertItems(mediaQueueItemArr3, PlaybackUtils.itemIdAtOffset(position3, 1, queueManager3), null);
            }
            str = qualityFetchCallbackHolder.parent.outer.context.getString(R.string.queue_item_added_to_play_next);
          } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
            remoteMediaClient3.queueAppendItem(build3, null);
            str = qualityFetchCallbackHolder.parent.outer.context.getString(R.string.queue_item_added_to_queue);
          } else {
            return false;
          }
        }
        if (menuItem.getItemId() == R.id.action_play_now) {
          Intent intent = new Intent(qualityFetchCallbackHolder.parent.outer.context, ExpandedControlsActivity.class);
          qualityFetchCallbackHolder.parent.outer.context.startActivity(intent);
        }
        if (!TextUtils.isEmpty(str)) {
          Toast.makeText(qualityFetchCallbackHolder.parent.outer.context, str, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
  }
}
