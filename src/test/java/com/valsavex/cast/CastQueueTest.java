package com.valsavex.cast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.callbacks.CatalogFragment;
import app.stream.dialogs.CastQueueMenuListener;
import app.stream.dialogs.MediaBinder;
import castqueue.CastQueueManager;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import injection.Injector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.StandInServer;

/** With a Cast session, the queue popup's actions reach the device's queue and its screens. */
@RunWith(RobolectricTestRunner.class)
public class CastQueueTest {

    @After
    public void reset() {
        CastContext.sharedInstance = null;
        CastQueueManager.instance = null;
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** With a session, the picture of a continue-watching row plays its entry again through the history gate
     *  (the web-view ad's countdown, then the servers), and the queue popup says how it joins the device's queue:
     *  the movie is added to the empty queue, the episode is put next to play. */
    @Test
    public void aMovieAndAnEpisodeOfTheContinueWatchingRowJoinTheDeviceQueueThroughThePopup() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        History movie = new History("103", "103", "103", "Orbit of Glass", null, null);
        movie.mediaType = "0";
        History episode = new History("201", "201", "201", "Harbor Lights", null, null);
        episode.mediaType = "1";
        episode.episodeId = "20111";
        graph.database.historyDao().insert(movie);
        graph.database.historyDao().insert(episode);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CastContext.getSharedInstance(main).getSessionManager().startSession(null);
        RemoteMediaClient device = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        for (int i = 0; i < 250 && home.historyAdapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(2, home.historyAdapter.getItemCount());
        RecyclerView row = home.binding.actorList;

        playAgain(row, home, "103");
        pick(0, "Add to queue");
        playAgain(row, home, "201");
        pick(0, "Play next");

        List<String> links = new ArrayList<>();
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            links.add(item.getMedia().getContentId());
        }
        assertEquals(List.of(server + "files/stream/103.m3u8", server + "files/stream/20111.m3u8"), links);
    }

    /** Taps the picture of the entry's row, then lets the web-view ad's countdown run out. */
    static void playAgain(RecyclerView row, CatalogFragment home, String id) {
        for (int i = 0; i < home.historyAdapter.getItemCount(); i++) {
            if (id.equals(home.historyAdapter.items.get(i).getId())) {
                row.scrollToPosition(i);
                row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
                row.layout(0, 0, 2000, 800);
                row.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.episode_image).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    /** Picks the server of the list that shows once the title's links have come, then the entry of the queue popup. */
    static void pick(int server, String entry) throws InterruptedException {
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, server, server);
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (entry.contentEquals(((MenuItem) entries.getItemAtPosition(i)).getTitle())) {
                entries.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("No " + entry + " in the popup");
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
