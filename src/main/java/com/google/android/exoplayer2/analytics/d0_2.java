/*
 * Pairs a kind with three stored objects so one class can serve two callbacks. a(String) forwards
 * all three plus the string to h8_2.a without reading the kind. onMenuItemClick adds a cast item
 * built from the stored MediaInfo to the RemoteMediaClient's queue; kinds 2 and 4 and the default
 * run the same steps and differ only in which owner supplies the Context: an ad dialog handler, an
 * episode view holder or a media binder. Each path picks reload, fresh load, insert or append from
 * the CastQueueManager's state and the menu item, then may open expanded controls and show a
 * toast.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import castqueue.CastQueueManager;

import playback.PlaybackUtils;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.a9_2;
import com.my.target.h8_2;
import com.my.target.z1_2;
import com.valsavex.R;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;

import app.ui.listeners.StreamAdHelper;

import app.stream.dialogs.MediaBinder;

import queue.QueueItemFactory;

import app.player.ads.EpisodeAdapter2;

public final class d0_2 implements a9_2.a_2, PopupMenu.OnMenuItemClickListener {

    /** Selects which callback body this instance runs. */
    public final int a;

    /**
     * Owner: for menu clicks it supplies the Context; for a(String) it is passed on as h8_2.
     */
    public final Object c;

    /**
     * For menu clicks the MediaInfo to queue; for a(String) it is passed on as z1_2.
     */
    public final Object d;

    /**
     * For menu clicks the RemoteMediaClient; for a(String) it is passed on as the Context.
     */
    public final Object e;

    public d0_2(Object owner, Object first, Object second, int kind) {
        this.a = kind;
        this.c = owner;
        this.d = first;
        this.e = second;
    }

    @Override
    public final void a(String str) {
        h8_2.a((h8_2) this.c, (z1_2) this.d, (Context) this.e, str);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // str stays null unless an item is played next or added to a non-empty attached queue, and
        // null shows no toast; handled stays false and is returned for menu items the current
        // queue state does not accept.
        String str = null;
        boolean handled = false;
        switch (this.a) {
            case 2: {
                StreamAdHelper.AdDialogHandler adDialogHandler = (StreamAdHelper.AdDialogHandler) this.c;
                MediaInfo mediaInfo = (MediaInfo) this.d;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.e;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(adDialogHandler.outer.context);
                // Every new item autoplays with a 2.0 second preload time and is also wrapped in a
                // one-element array for the calls that take arrays.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                // A detached queue with items is reloaded to the receiver as the manager's items
                // with the new one appended, starting at index getCount(); with 3 held items that
                // is index 3, the appended slot. Only play now and add to queue are accepted here.
                if (castQueueManager.queueDetached && castQueueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        // Returning false leaves the click unhandled and the queue untouched.
                        return handled;
                    }
                    remoteMediaClient.queueLoad(QueueItemFactory.append(castQueueManager.items, build), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    // An empty queue is replaced by the single new item from index 0, position 0,
                    // whatever menu item was chosen.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Play now inserts the item before the current one and starts it.
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = castQueueManager.getPosition(currentItemId);
                        // If the current item is the last, e.g. position 4 of 5, there is no next
                        // item to insert before, so it is appended; otherwise it is inserted
                        // before the id PlaybackUtils.itemIdAt gives for that position with offset
                        // 1.
                        if (position == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, PlaybackUtils.itemIdAt(position, 1, castQueueManager), null);
                        }
                        str = adDialogHandler.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // Any other menu id is rejected without touching the queue.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        str = adDialogHandler.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Expanded controls open for play now on every branch, including the reload and
                // empty-queue loads.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    adDialogHandler.outer.context.startActivity(new Intent(adDialogHandler.outer.context, ExpandedControlsActivity.class));
                }
                // isEmpty is true for null, so only play next and add to queue show a toast.
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(adDialogHandler.outer.context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps as kind 2, with the Context taken from the view holder's adapter.
            case 4: {
                EpisodeAdapter2.EpisodeViewHolder playbackHost = (EpisodeAdapter2.EpisodeViewHolder) this.c;
                MediaInfo mediaInfo = (MediaInfo) this.d;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.e;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(playbackHost.adapter.context);
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                if (castQueueManager.queueDetached && castQueueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    remoteMediaClient.queueLoad(QueueItemFactory.append(castQueueManager.items, build), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = castQueueManager.getPosition(currentItemId);
                        if (position == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, PlaybackUtils.itemIdAt(position, 1, castQueueManager), null);
                        }
                        str = playbackHost.adapter.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        str = playbackHost.adapter.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    playbackHost.adapter.context.startActivity(new Intent(playbackHost.adapter.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(playbackHost.adapter.context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Same steps again, with the Context taken from the media binder; every kind other
            // than 2 and 4 lands here.
            default: {
                MediaBinder mediaBinder = (MediaBinder) this.c;
                MediaInfo mediaInfo = (MediaInfo) this.d;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.e;
                CastQueueManager castQueueManager = CastQueueManager.getInstance(mediaBinder.context);
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {build};
                if (castQueueManager.queueDetached && castQueueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return handled;
                    }
                    remoteMediaClient.queueLoad(QueueItemFactory.append(castQueueManager.items, build), castQueueManager.getCount(), 0, null);
                } else if (castQueueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = castQueueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(build, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = castQueueManager.getPosition(currentItemId);
                        if (position == castQueueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(build, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, PlaybackUtils.itemIdAt(position, 1, castQueueManager), null);
                        }
                        str = mediaBinder.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return handled;
                        }
                        remoteMediaClient.queueAppendItem(build, null);
                        str = mediaBinder.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    mediaBinder.context.startActivity(new Intent(mediaBinder.context, ExpandedControlsActivity.class));
                }
                if (!TextUtils.isEmpty(str)) {
                    Toast.makeText(mediaBinder.context, str, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

}
