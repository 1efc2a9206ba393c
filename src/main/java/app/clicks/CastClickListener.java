/*
 * Dispatches clicks for several screens by a stored type code, casting the stored target to the
 * class that code expects. Most branches make a single call: forwarding to another button's click,
 * going back, starting Google sign-in, hiding a player panel, or returning to splash after a
 * PayPal payment. Type 7 serves the cast queue list: it reads the MediaQueueItem tagged on the
 * clicked view and reaches the QueueListFragment through the adapter's event listener. By view id
 * it then plays the tapped item, toggles playback, jumps ahead, or removes the rest of the queue
 * through the RemoteMediaClient. Any unlisted type falls to the MediaActionHolder branch.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import app.core.EventRouter;

import castqueue.CastQueueManager;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.d7_2;
import com.stripe.android.stripe3ds2.views.InformationZoneView;
import com.valsavex.R;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.payment.PaymentPaypal;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.settings.SettingsActivity;
import com.valsavex.ui.splash.SplashActivity;

import holders.MediaActionHolder;

import java.util.concurrent.CopyOnWriteArrayList;

import logging.AppLogger;

import panels.ItemDetailsPanel;

import queue.QueueListAdapter;
import queue.QueueListFragment;

import ui.browse.CategoryFilterFragment;

public final class CastClickListener implements View.OnClickListener {
    // Selects which click action this listener performs
    public final int type;
    public final Object target;

    public CastClickListener(Object target, int type){this.type = type; this.target = target;}
    @Override
    public final void onClick(View v) {
        switch (type){
            case 0:
                d7_2.c((d7_2) target, v);
                break;
            case 1:
                InformationZoneView.b((InformationZoneView) target, v);
                break;
            case 2:
                ((ItemDetailsPanel) target).onPrimaryAction();
                break;
            case 3:
                ((CategoryFilterFragment) target).binding.primaryButton.performClick();
                break;
            case 4: {
                LoginActivity login = (LoginActivity) target;
                // The request code 9002 is handed back with the sign-in result to this activity's
                // onActivityResult.
                login.startActivityForResult(login.googleSignInClient.getSignInIntent(), 9002);
                break;
            }
            case 5: {
                PaymentPaypal payment = (PaymentPaypal) target;
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                break;
            }
            case 6: {
                // The target is cast to EasyPlexMainPlayer but held as EasyPlexPlayerActivity, so
                // only the inherited binding is touched.
                EasyPlexPlayerActivity player = (EasyPlexMainPlayer) target;
                player.binding.infoPanel.setVisibility(View.GONE);
                break;
            }
            case 7: {
                QueueListAdapter adapter = (QueueListAdapter) target;
                // Only this log line depends on the tag check; the branches below read the tag on
                // their own.
                if (v.getTag(R.string.queue_tag_item) != null) {
                    String itemId = String.valueOf(((MediaQueueItem) v.getTag(R.string.queue_tag_item)).getItemId());
                    AppLogger.LOG.debug(itemId, new Object[0]);
                }
                // Without an event listener, the click does nothing beyond the optional log.
                QueueListAdapter.OnItemClickListener listener = adapter.eventListener;
                if (listener != null) {
                    // The listener is expected to be an EventRouter whose target is the queue
                    // fragment; any other implementation fails this cast.
                    QueueListFragment fragment = (QueueListFragment) ((EventRouter) listener).target;
                    int id = v.getId();
                    if (id == R.id.container) {
                        AppLogger.Logger logger = AppLogger.LOG;
                        logger.debug("onItemViewClicked() container %s", new Object[]{v.getTag(R.string.queue_tag_item)});
                        RemoteMediaClient client = fragment.getRemoteMediaClient();
                        if (client != null) {
                            MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                            CastQueueManager provider = fragment.provider;
                            // In detached mode the whole local list is sent again with queueLoad,
                            // starting at the tapped item's local index; for example, tapping the
                            // third of five items loads five items with start index 2.
                            if (provider.detached) {
                                logger.debug("Is detached: itemId = %s", item.getItemId());
                                int startIndex = fragment.provider.indexOfItem(item.getItemId());
                                CopyOnWriteArrayList queue = fragment.provider.items;
                                MediaQueueItem[] rebuilt;
                                if (queue != null && !queue.isEmpty()) {
                                    // Reload the detached queue with fresh item ids
                                    rebuilt = new MediaQueueItem[queue.size()];
                                    for (int i = 0; i < queue.size(); i++) {
                                        MediaQueueItem queued = (MediaQueueItem) queue.get(i);
                                        // Item ids are cleared on each copy so the receiver
                                        // assigns new ones when the queue is loaded.
                                        rebuilt[i] = new MediaQueueItem.Builder(queued).clearItemId().build();
                                    }
                                } else {
                                    // An empty or missing local list passes a null array to
                                    // queueLoad.
                                    rebuilt = null;
                                }
                                client.queueLoad(rebuilt, startIndex, 0, null);
                            } else if (provider.getCurrentItemId() == item.getItemId()) {
                                if (CastContext.getSharedInstance(fragment.getContext().getApplicationContext())
                                        .getSessionManager().getCurrentCastSession() != null) {
                                    fragment.startActivity(new Intent(fragment.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                // Any other item is jumped to on the receiver by its item id.
                                client.queueJumpToItem(item.getItemId(), null);
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        AppLogger.LOG.debug("onItemViewClicked() play-pause %s", new Object[]{v.getTag(R.string.queue_tag_item)});
                        RemoteMediaClient client = fragment.getRemoteMediaClient();
                        if (client != null) {
                            client.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        CastQueueManager provider = fragment.provider;
                        MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        RemoteMediaClient client = provider.getRemoteMediaClient();
                        if (client != null) {
                            client.queueJumpToItem(item.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        CastQueueManager provider = fragment.provider;
                        MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        RemoteMediaClient client = provider.getRemoteMediaClient();
                        if (client != null) {
                            // Remove this item and every item after it
                            int startIndex = provider.indexOfItem(item.getItemId());
                            // The count runs from the tapped item to the end of the list; with 6
                            // items and the tapped one at index 2, count is 4 and the ids at
                            // indices 2 through 5 are removed.
                            int count = provider.getCount() - startIndex;
                            int[] itemIds = new int[count];
                            for (int i = 0; i < count; i++) {
                                itemIds[i] = ((MediaQueueItem) provider.items.get(i + startIndex)).getItemId();
                            }
                            client.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                break;
            }
            case 8:
                ((EpisodeDetailsActivity) target).onBackPressed();
                break;
            case 9: {
                SettingsActivity settings = (SettingsActivity) target;
                // The observer is bound to the settings activity's lifecycle, so LiveData drops it
                // when the activity is destroyed.
                settings.viewModel.adLiveData.observe(settings, new com.stripe.android.stripe3ds2.views.d_2(settings, 8));
                break;
            }
            default: {
                MediaActionHolder holder = (MediaActionHolder) target;
                // The holder's selection callback runs before the click is forwarded to its action
                // button.
                holder.onActionSelected();
                holder.binding.actionButton.performClick();
                break;
            }
        }
    }
}
