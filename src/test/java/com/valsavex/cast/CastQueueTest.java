package com.valsavex.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.valsavex.ui.seriedetails.EpisodeDetailsActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import injection.Injector;
import queue.QueueListFragment;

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
        History movie = new History("103", "103", null, "Orbit of Glass", null, null);
        movie.mediaType = "0";
        History episode = new History("201", "201", null, "Harbor Lights", null, null);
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
        // The history list's own queue listener (d0_2's default) has the device preload the episode 2 s before its turn.
        assertEquals(2.0, device.getMediaStatus().getQueueItems().get(1).preloadTime, 0);
    }

    /** With a session, the movie page, a serie page's episode and resume row, the episode screen and a featured card's
     *  play, each reached from the home, ask through the queue popup how the title joins the device's queue: the movie
     *  is added to the empty queue, the episode is put next to play after it, the resumed episode and the latest
     *  episode are added after them, and the featured movie's backup link plays now. */
    @Test
    public void theMoviePageTheSeriePagesEpisodeAndResumeRowTheEpisodeScreenAndAFeaturedCardJoinTheDeviceQueueThroughThePopup() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CastContext.getSharedInstance(main).getSessionManager().startSession(null);
        RemoteMediaClient device = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The popular row's movie: its page's play button, the web page's countdown, then the servers.
        tap(home.binding.castList, 0, 0);
        MovieDetailsActivity movie = opened(main, MovieDetailsActivity.class);
        for (int i = 0; i < 250 && movie.binding.titleText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        movie.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        pick(0, "Add to queue");
        // The popular row's serie: an episode of its page, after the countdown and the servers.
        tap(home.binding.castList, 1, 0);
        SerieDetailsActivity serie = opened(main, SerieDetailsActivity.class);
        tap(serie.binding.seasonsList, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        pick(0, "Play next");
        // The serie page's resume row: the episode kept in the history, after the servers.
        History kept = new History("201", "201", null, "S01E2 : Undertow", null, null);
        kept.episodeFlag = "1";
        kept.episodeId = "20112";
        Thread insert = new Thread(() -> serie.mediaRepository.historyDao.insert(kept));
        insert.start();
        insert.join();
        for (int i = 0; i < 250 && !("S01E2 : Undertow".contentEquals(serie.binding.counterText.getText()) && serie.binding.bottomLayout.hasOnClickListeners()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        android.app.Dialog episodeServers = ShadowDialog.getLatestDialog();
        serie.binding.bottomLayout.performClick();
        for (int i = 0; i < 250 && ShadowDialog.getLatestDialog() == episodeServers; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        pick(0, "Add to queue");
        // The latest episodes row: the episode's screen plays it past its gate.
        tap(home.binding.trendingList, 0, 0);
        opened(main, EpisodeDetailsActivity.class);
        pick("Add to queue");
        // The featured movie card's play button: the countdown, then the servers.
        tap(home.binding.latestList, 1, R.id.PlayButtonIcon);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        pick(1, "Play now");

        List<MediaQueueItem> queue = device.getMediaStatus().getQueueItems();
        List<String> links = new ArrayList<>();
        for (MediaQueueItem item : queue) {
            links.add(item.getMedia().getContentId());
        }
        LatestEpisodes latest = home.episodeAdapter.items.get(0);
        assertEquals(List.of(server + "files/stream/103-480.m3u8", server + "files/stream/103.m3u8",
                server + "files/stream/20111.m3u8", server + "files/stream/20112.m3u8", latest.getLink()), links);
        assertEquals(queue.get(0).getItemId(), device.getMediaStatus().getCurrentItemId());
        assertEquals("Harbor Lights : S01E1", queue.get(2).getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
    }

    /** With a session, the movie page's host server (movie 102's "Host", a voe page) goes through the resolver first,
     *  so the device's queue gets the stream the host's page names, not the page. */
    @Test
    public void theMoviePagesHostServerReachesTheDeviceAsItsResolvedStream() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CastContext.getSharedInstance(main).getSessionManager().startSession(null);
        RemoteMediaClient device = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The popular row, by views: 103, 201, 101, 301, 104, 202, then 102.
        MovieDetailsActivity movie = moviePage(main, home, 6);
        assertEquals("Crimson Valley", movie.binding.titleText.getText().toString());
        play(movie);
        pick(0, "Add to queue");

        assertEquals(server + "hosts/voe/hls/m102.m3u8", device.getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
    }

    /** Two movies cast to a device, the session ended and another started: the next cast's popup reloads the earlier
     *  session's queue on the new device with the new title after it; so does a third device after the second's
     *  session ended. */
    @Test
    public void theQueueOfAnEndedSessionIsReloadedOnTheNextDeviceWithTheNextCast() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SessionManager sessions = CastContext.getSharedInstance(main).getSessionManager();
        sessions.startSession(null);
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        MovieDetailsActivity movie = moviePage(main, home, 0);
        play(movie);
        pick(0, "Add to queue");
        play(movie);
        pick(1, "Add to queue");
        sessions.endCurrentSession(true);
        sessions.startSession(null);
        RemoteMediaClient next = sessions.getCurrentCastSession().getRemoteMediaClient();
        // 107, whose one server plays without a list.
        movie = moviePage(main, home, 7);
        play(movie);
        pick("Add to queue");

        assertEquals(List.of(server + "files/stream/103.m3u8", server + "files/stream/103-480.m3u8",
                server + "files/stream/107.m3u8"), links(next));

        // A third device: the item the second one got with the reload is kept too.
        sessions.endCurrentSession(true);
        sessions.startSession(null);
        RemoteMediaClient third = sessions.getCurrentCastSession().getRemoteMediaClient();
        // 108, whose one server plays without a list.
        movie = moviePage(main, home, 11);
        play(movie);
        pick("Play now");

        assertEquals(List.of(server + "files/stream/103.m3u8", server + "files/stream/103-480.m3u8",
                server + "files/stream/107.m3u8", server + "files/stream/108.m3u8"), links(third));
    }

    /** The queue screen, from a serie page's menu, lists the device's queue: a tap on a row that is not current plays
     *  it (a tap on the current one opens the expanded controls), its play/pause pauses it, and the upcoming row's
     *  stop removes the upcoming items. */
    @Test
    public void theQueueScreensRowsJumpToAnItemPauseItAndRemoveTheUpcoming() throws Exception {
        String server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CastContext.getSharedInstance(main).getSessionManager().startSession(null);
        RemoteMediaClient device = CastContext.getSharedInstance(main).getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        MovieDetailsActivity movie = moviePage(main, home, 0);
        play(movie);
        pick(0, "Add to queue");
        play(movie);
        pick(1, "Add to queue");
        tap(home.binding.castList, 1, 0);
        SerieDetailsActivity serie = opened(main, SerieDetailsActivity.class);
        tap(serie.binding.seasonsList, 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        pick(0, "Add to queue");
        // (The page has no action bar: the options menu is made as the system makes it when opened.)
        Menu menu = new PopupMenu(serie, serie.getWindow().getDecorView()).getMenu();
        serie.onCreateOptionsMenu(menu);
        serie.onOptionsItemSelected(menu.findItem(R.id.action_show_queue));
        QueueListViewActivity screen = opened(serie, QueueListViewActivity.class);
        RecyclerView list = ((QueueListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.queue_fragment)).recyclerView;
        List<MediaQueueItem> queue = device.getMediaStatus().getQueueItems();
        assertEquals(queue.get(0).getItemId(), device.getMediaStatus().getCurrentItemId());

        tap(list, 1, R.id.container);
        assertEquals(queue.get(1).getItemId(), device.getMediaStatus().getCurrentItemId());
        tap(list, 1, R.id.container);
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        tap(list, 1, R.id.play_pause);
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, device.getMediaStatus().getPlayerState());
        tap(list, 2, R.id.stop_upcoming);

        assertEquals(List.of(server + "files/stream/103.m3u8", server + "files/stream/103-480.m3u8"), links(device));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** The page of the popular row's movie at the position, once its details have bound. */
    static MovieDetailsActivity moviePage(BaseActivity main, CatalogFragment home, int position) throws InterruptedException {
        tap(home.binding.castList, position, 0);
        MovieDetailsActivity movie = opened(main, MovieDetailsActivity.class);
        for (int i = 0; i < 250 && movie.binding.titleText.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return movie;
    }

    /** The page's play button, then the web page's countdown. */
    static void play(MovieDetailsActivity movie) {
        movie.binding.playButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    static List<String> links(RemoteMediaClient device) {
        List<String> links = new ArrayList<>();
        for (MediaQueueItem item : device.getMediaStatus().getQueueItems()) {
            links.add(item.getMedia().getContentId());
        }
        return links;
    }

    /** Taps the picture of the entry's row, then lets the web-view ad's countdown run out. */
    static void playAgain(RecyclerView row, CatalogFragment home, String id) throws InterruptedException {
        for (int i = 0; i < home.historyAdapter.getItemCount(); i++) {
            if (id.equals(home.historyAdapter.items.get(i).getId())) {
                tap(row, i, R.id.episode_image);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    }

    /** Once the home's row has come, lays it out at the position and taps the item's view with the id (the item for 0). */
    static void tap(RecyclerView row, int position, int id) throws InterruptedException {
        for (int i = 0; i < 250 && (row.getAdapter() == null || row.getAdapter().getItemCount() <= position); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        View item = row.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? item : item.findViewById(id)).performClick();
    }

    /** The screen the activity opened last, as the system starts it. */
    static <T extends android.app.Activity> T opened(android.app.Activity from, Class<T> screen) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        for (int i = 0; i < 250 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(from).getNextStartedActivity();
        }
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Picks the server of the list that shows once the title's links have come (and an ad's countdown that started
     *  with them has run out), then the entry of the queue popup. */
    static void pick(int server, String entry) throws InterruptedException {
        for (int i = 0; i < 250 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, server, server);
        pick(entry);
    }

    /** Picks the entry of the queue popup that shows. */
    static void pick(String entry) throws InterruptedException {
        for (int i = 0; i < 250 && !(popup() != null && popup().isShowing()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("The queue popup shows", popup() != null && popup().isShowing());
        ListView entries = (ListView) popup().getContentView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (entry.contentEquals(((MenuItem) entries.getItemAtPosition(i)).getTitle())) {
                entries.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("No " + entry + " in the popup");
    }


    static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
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
        RecyclerView list = ((QueueListFragment) queue.getSupportFragmentManager().findFragmentById(R.id.queue_fragment)).recyclerView;
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(android.R.id.text1)).getText().toString());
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
