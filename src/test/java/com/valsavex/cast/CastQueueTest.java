package com.valsavex.cast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;

import app.stream.dialogs.CastQueueMenuListener;
import app.stream.dialogs.MediaBinder;
import castqueue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** With a Cast session, the queue popup's actions reach the device's queue and its screens. */
@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {

    @After
    public void reset() {
        CastContext.sharedInstance = null;
        CastQueueManager.instance = null;
    }

    @Test
    public void queueActionsReachTheSessionQueue() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CastContext.getSharedInstance(activity).getSessionManager().startSession(null);
        RemoteMediaClient client = CastContext.getSharedInstance(activity).getSessionManager()
                .getCurrentCastSession().getRemoteMediaClient();
        MediaBinder binder = new MediaBinder(activity, null, null, null);
        MediaBinder.StreamPlayerHandler handler = new MediaBinder.StreamPlayerHandler(binder, new View(activity));
        Menu menu = new PopupMenu(activity, new View(activity)).getMenu();
        new PopupMenu(activity, new View(activity)).getMenuInflater().inflate(R.menu.popup_add_to_queue, menu);

        choose(handler, client, "A", menu, R.id.action_add_to_queue);  // empty queue: loaded
        choose(handler, client, "B", menu, R.id.action_add_to_queue);
        assertEquals("Added to the queue", ShadowToast.getTextOfLatestToast());
        choose(handler, client, "C", menu, R.id.action_play_next);    // after the current A
        choose(handler, client, "D", menu, R.id.action_play_now);     // before A, and plays
        assertEquals(List.of("D", "A", "C", "B"), titles(client.getMediaStatus().getQueueItems()));

        Intent controls = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExpandedControlsActivity.class.getName(), controls.getComponent().getClassName());
        ExpandedControlsActivity expanded = Robolectric.buildActivity(ExpandedControlsActivity.class, controls).setup().get();
        assertEquals("D", expanded.titleView.getText().toString());

        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class).setup().get();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < queue.recyclerView.getChildCount(); i++) {
            rows.add(((TextView) queue.recyclerView.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
        }
        assertEquals(List.of("D", "A", "C", "B"), rows);
    }

    static void choose(MediaBinder.StreamPlayerHandler handler, RemoteMediaClient client, String title, Menu menu, int id) {
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
        metadata.putString(MediaMetadata.KEY_TITLE, title);
        MediaInfo info = new MediaInfo.Builder("http://127.0.0.1/" + title + ".m3u8")
                .setStreamType(MediaInfo.STREAM_TYPE_LIVE).setMetadata(metadata).build();
        new CastQueueMenuListener(handler, info, client, info.getContentId(), new Media()).onMenuItemClick(menu.findItem(id));
    }

    static List<String> titles(List<MediaQueueItem> items) {
        List<String> titles = new ArrayList<>();
        for (MediaQueueItem item : items) {
            titles.add(item.getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        }
        return titles;
    }
}
