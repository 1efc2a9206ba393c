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
import app.playback2.StreamHandlers;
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

    /** With a session, a title picked to play asks through the queue popup how it joins the device's queue: a
     *  history row's movie is added to the empty queue, its episode is added after it, and a search result's movie
     *  is put next to play. */
    @Test
    public void aMovieAndAnEpisodePickedToPlayJoinTheDeviceQueueThroughThePopup() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(home);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(home));
        home.setContentView(list);
        CastContext.getSharedInstance(home).getSessionManager().startSession(null);
        RemoteMediaClient device = CastContext.getSharedInstance(home).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        MediaBinder.StreamPlayerHandler row = new MediaBinder(home, graph.holder(ApiClient.class), graph.mediaRepository.api,
                graph.mediaRepository).onCreateViewHolder(list, 0);

        History movie = new History("103", "103", "103", "Orbit of Glass", null, null);
        movie.mediaType = "0";
        row.play(movie);
        pick(0, "Add to queue");
        History episode = new History("201", "201", "201", "Harbor Lights", null, null);
        episode.mediaType = "1";
        episode.episodeId = "20111";
        row.play(episode);
        pick(0, "Add to queue");
        new StreamHandlers().onCreateViewHolder(list, 0).loadStream(graph.mediaRepository.getMovieDetails("105", "k").blockingFirst());
        pick(0, "Play next");

        List<String> links = new ArrayList<>();
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            links.add(item.getMedia().getContentId());
        }
        assertEquals(List.of(server + "files/stream/103.m3u8", server + "files/stream/105.m3u8", server + "files/stream/20111.m3u8"), links);
    }

    /** Picks the server of the list that shows once the title's links have come, then the entry of the queue popup. */
    static void pick(int server, String entry) throws InterruptedException {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == before; i++) {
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
