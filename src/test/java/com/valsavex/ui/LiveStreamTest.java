package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.player.cast.ExpandedControlsActivity;
import com.valsavex.ui.player.cast.queue.ui.QueueListViewActivity;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import app.callbacks.CatalogFragment;
import app.favourites.BrowseFragment;
import app.favourites.StreamingFavouritesFragment;
import com.valsavex.ui.base.BaseActivity;
import castqueue.CastQueueManager;
import app.managers.SessionManager;
import injection.Injector;
import settings.AppSettings;
import queue.QueueListFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/**
 * Live streams against the server stand-in: a stream's page (extra "movie") as the home's list, a related row or the
 * favourites' streaming tab opens it; playing it (built-in player, embed player, Cast) and keeping it as a favourite.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStreamTest {
    String server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        AppSettings settings = graph.api.getSettings(null).blockingFirst();
        graph.holder(ApiClient.class).saveSettings(settings);
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
        CastContext.sharedInstance = null;
        CastQueueManager.instance = null;
    }

    /** Runs the main looper while the app's requests answer, until done (at most 5 s). */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Opens a stream's page and waits until it is filled from the server. */
    static StreamingetailsActivity open(String id) throws InterruptedException {
        Media stream = new Media();
        stream.id = id;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StreamingetailsActivity.class).putExtra("movie", stream);
        StreamingetailsActivity page = Robolectric.buildActivity(StreamingetailsActivity.class, intent).setup().get();
        waitFor(() -> page.stream != null);
        return page;
    }

    /** Play, then "watch an ad to play" (ads on, not subscribed); the AdMob stand-in rewards at once. */
    static void play(StreamingetailsActivity page) {
        page.binding.listButton.performClick();
        Dialog subscribe = ShadowDialog.getLatestDialog();
        subscribe.findViewById(R.id.view_watch_ads_to_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aLiveStreamPlaysInTheBuiltInPlayer() throws Exception {
        StreamingetailsActivity page = open("401");
        assertEquals("City News 24", page.binding.titleLabel.getText().toString());
        assertEquals(View.VISIBLE, page.binding.itemDetailContainer.getVisibility());
        // Its related streams (same genre): Stadium Live.
        waitFor(() -> page.binding.rvMylike.getChildCount() > 0);
        assertEquals(1, page.binding.rvMylike.getAdapter().getItemCount());

        play(page);

        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(server + "files/stream/401.m3u8", ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl());

        // A tap on the related stream swaps this page for that stream's.
        page.binding.rvMylike.getChildAt(0).performClick();
        assertTrue(page.isFinishing());
        assertEquals("402", ((Media) shadowOf(page).getNextStartedActivity().getParcelableExtra("movie")).getId());
    }

    /** With the settings' external player on, play offers the player sheet; each row hands the link to its player. */
    @Test
    public void withTheExternalPlayerSettingEachSheetRowPlaysTheStreamInItsPlayer() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        AppSettings settings = graph.api.getSettings(null).blockingFirst();
        settings.externalPlayer = 1;
        graph.holder(ApiClient.class).saveSettings(settings);
        StreamingetailsActivity page = open("401");

        play(page);
        SerieDetailsTest.playInEachExternalPlayer(ShadowDialog.getLatestDialog(), page, server + "files/stream/401.m3u8");
    }

    @Test
    public void anEmbedStreamOpensInTheEmbedPlayer() throws Exception {
        StreamingetailsActivity page = open("403");

        play(page);

        Intent player = shadowOf(page).getNextStartedActivity();
        assertEquals(EmbedActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(server + "files/embed/403.html", player.getStringExtra("link"));
    }

    @Test
    public void withACastSessionPlayPutsTheStreamOnTheDevice() throws Exception {
        CastContext.getSharedInstance(RuntimeEnvironment.getApplication()).getSessionManager().startSession(null);
        RemoteMediaClient client = CastContext.getSharedInstance(RuntimeEnvironment.getApplication())
                .getSessionManager().getCurrentCastSession().getRemoteMediaClient();
        StreamingetailsActivity page = open("401");
        // The action bar holds the Cast button; with a device there it is introduced (a single-time overlay).
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportActionBar().isShowing());
        android.view.Menu menu = shadowOf(page).getOptionsMenu();
        assertTrue(menu.findItem(R.id.media_route_menu_item).isVisible());
        assertTrue(page.getSharedPreferences("cast_overlay", 0).getBoolean("shown", false));

        play(page);
        // The Cast popup (empty queue: play now, add to queue, web caster): "Play now".
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = (ListView) popup.getContentView();
        items.performItemClick(null, 0, 0);

        assertEquals(server + "files/stream/401.m3u8", client.getMediaStatus().getQueueItems().get(0).getMedia().getContentId());
        assertEquals("City News 24", client.getMediaStatus().getQueueItems().get(0).getMedia().getMetadata().getString(MediaMetadata.KEY_TITLE));
        assertEquals(ExpandedControlsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());

        // The bar's Settings opens the Cast settings, its queue entry the device's queue, which lists it.
        menu.performIdentifierAction(R.id.action_settings, 0);
        assertEquals(com.valsavex.ui.player.cast.settings.CastPreference.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        menu.performIdentifierAction(R.id.action_show_queue, 0);
        QueueListViewActivity queue = Robolectric.buildActivity(QueueListViewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View row = ((QueueListFragment) queue.getSupportFragmentManager().findFragmentById(R.id.queue_fragment)).recyclerView.getChildAt(0);
        assertEquals("City News 24", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
    }

    /** The next screen the activity started, once the app's requests have answered. */
    static Intent started(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The main screen's favourites (BrowseFragment) and its streaming tab, once made. */
    static StreamingFavouritesFragment streamingTab(BaseActivity main) throws InterruptedException {
        main.showSection(new BrowseFragment());
        StreamingFavouritesFragment[] tab = new StreamingFavouritesFragment[1];
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getChildFragmentManager().getFragments()) {
                if (f instanceof StreamingFavouritesFragment) {
                    tab[0] = (StreamingFavouritesFragment) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    @Test
    public void theHomesLiveStreamsListOpensAStreamsPage() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The live streams row's "see all": the streaming genres view model pages the server's streams into a list.
        home.binding.backdropImage.performClick();
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_movies_genres);
        waitFor(() -> rows.getChildCount() > 1);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Stadium Live", ((TextView) rows.getChildAt(1).findViewById(R.id.title_text)).getText().toString());

        rows.getChildAt(1).performClick();

        Intent page = started(main);
        assertEquals(StreamingetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Stadium Live", ((Media) page.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aStreamFavouredOnItsPageShowsInTheStreamingTabAndOpensItsPage() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        StreamingetailsActivity page = open("401");
        page.binding.favoriteButton.performClick();
        // Not signed in: the stream is kept on the device.
        waitFor(() -> graph.mediaRepository.streamDao.exists(401));
        assertTrue(graph.mediaRepository.streamDao.exists(401));
        assertEquals("Adicionado aos favoritos", ShadowToast.getTextOfLatestToast());

        // The favourites screen's streaming tab lists it; a tap opens its page.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        StreamingFavouritesFragment tab = streamingTab(main);
        waitFor(() -> tab.binding.recyclerView.getChildCount() > 0);
        View row = tab.binding.recyclerView.getChildAt(0);
        assertEquals("City News 24", ((TextView) row.findViewById(R.id.title_text)).getText().toString());
        row.performClick();
        Intent opened = started(main);
        assertEquals(StreamingetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("401", ((Media) opened.getParcelableExtra("movie")).getId());

        // On that page the favourite button takes it off again.
        StreamingetailsActivity again = Robolectric.buildActivity(StreamingetailsActivity.class, opened).setup().get();
        waitFor(() -> again.stream != null);
        again.binding.favoriteButton.performClick();
        assertEquals("Removido dos favoritos", ShadowToast.getTextOfLatestToast());
        waitFor(() -> !graph.mediaRepository.streamDao.exists(401));
        assertFalse(graph.mediaRepository.streamDao.exists(401));
    }

    @Test
    public void signedInAFavouredStreamIsKeptOnTheAccountAndListedInTheStreamingTab() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // Signed in as the login screen keeps the user (ada's favourite stream: 401).
        graph.holder(SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        StreamingetailsActivity page = open("402");
        // The page asks the account whether 402 is a favourite (it is not) before the tap.
        waitFor(() -> page.loginViewModel.loginState.getValue() != null);
        assertFalse(page.inFavorites);
        page.binding.favoriteButton.performClick();
        waitFor(() -> "Adicionado aos favoritos".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(page.inFavorites);
        assertFalse(graph.mediaRepository.streamDao.exists(402));

        // The streaming tab lists the account's favourite streams from the server.
        StreamingFavouritesFragment tab = streamingTab(Robolectric.buildActivity(BaseActivity.class).setup().get());
        waitFor(() -> tab.favouritesAdapter.getItemCount() > 1);
        assertEquals("401", tab.favouritesAdapter.items.get(0).getId());
        assertEquals("402", tab.favouritesAdapter.items.get(1).getId());
    }
}
