/*
 * Responds to a popup menu choice by queueing one Cast media item, taking its Context from a
 * DownloadPresenter.Handler's outer object and sending queue calls through a RemoteMediaClient.
 * CastQueueManager state selects the path: a detached manager with items reloads the stored items
 * plus the new one, an empty manager loads the item alone, and a live queue is edited for
 * play-now, play-next or add-to-queue. Play-now then opens ExpandedControlsActivity, and only the
 * two queue edits show a toast.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;

import app.listeners.DownloadPresenter;

import playback.PlaybackUtils;

import castqueue.CastQueueManager;

import queue.QueueItemFactory;

public final class v_2 implements PopupMenu.OnMenuItemClickListener {
  public final Object owner;
  public final Object mediaInfo;
  public final Object client;

  public v_2(Object owner, Object mediaInfo, Object client) {
    this.owner = owner;
    this.mediaInfo = mediaInfo;
    this.client = client;
  }

  // Adds the media to the cast queue according to the chosen menu action.
  @Override
  public final boolean onMenuItemClick(MenuItem menuItem) {
    DownloadPresenter.Handler handler = (DownloadPresenter.Handler) this.owner;
    MediaInfo mediaInfo2 = (MediaInfo) this.mediaInfo;
    RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.client;
    CastQueueManager queueManager = CastQueueManager.getInstance(handler.outer.context);
    // Items here carry autoplay and, per the Cast API, a 2.0-second preload time before the
    // previous item ends.
    MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
    MediaQueueItem[] mediaQueueItemArr = {build};
    String str = null;
    if (queueManager.detached && queueManager.getCount() > 0) {
      if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
        // Playback starts at the old item count, the slot after the stored items: 2 stored items
        // means index 2.
        remoteMediaClient.queueLoad(QueueItemFactory.appendItem(queueManager.items, build), queueManager.getCount(), 0, null);
      } else {
        return false;
      }
    } else if (queueManager.getCount() == 0) {
      // Any menu id loads the lone item when nothing is queued, and the method still returns true.
      remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
    } else {
      int currentItemId = queueManager.getCurrentItemId();
      if (menuItem.getItemId() == R.id.action_play_now) {
        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
      } else if (menuItem.getItemId() == R.id.action_play_next) {
        int position = queueManager.getPositionByItemId(currentItemId);
        // Position count - 1 is the last slot, where appending already places the item next.
        if (position == queueManager.getCount() - 1) {
          remoteMediaClient.queueAppendItem(build, null);
        } else {
          remoteMediaClient.queueInsertItems(mediaQueueItemArr, PlaybackUtils.itemIdAtOffset(position, 1, queueManager), null);
        }
        str = handler.outer.context.getString(R.string.queue_item_added_to_play_next);
      } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
        remoteMediaClient.queueAppendItem(build, null);
        str = handler.outer.context.getString(R.string.queue_item_added_to_queue);
      } else {
        // Unknown ids return false so the menu click is left unhandled.
        return false;
      }
    }
    if (menuItem.getItemId() == R.id.action_play_now) {
      Intent intent = new Intent(handler.outer.context, ExpandedControlsActivity.class);
      handler.outer.context.startActivity(intent);
    }
    // The message is null except after play-next or add-to-queue on a live queue.
    if (!TextUtils.isEmpty(str)) {
      Toast.makeText(handler.outer.context, str, Toast.LENGTH_SHORT).show();
    }
    return true;
  }
}
