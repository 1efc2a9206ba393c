package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import injection.Injector;
import settings.AppSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import server.StandInServer;

/** The serie screen's episode row: its tap through the play gate (EpisodeClickListener) and its menu's comments (x_2). */
@RunWith(RobolectricTestRunner.class)
public class SerieEpisodeRowTest {
    String server;
    AppSettings settings;
    Injector graph;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        // The cached service and injector are cleared so the graph built next reads the server
        // property set just above.
        ServiceLocator.service = null;
        Injector.instance = null;
        graph = Injector.get(RuntimeEnvironment.getApplication());
        settings = graph.api.getSettings(null).blockingFirst();
        graph.holder(ApiClient.class).saveSettings(settings);
    }

    @After
    public void stopServer() {
        // The cast context is a static shared instance; it is reset so the next test does not
        // reuse it.
        com.google.android.gms.cast.framework.CastContext.sharedInstance = null;
        // start only builds a server when none is running, so stopping here is what makes the next
        // test reload the data and drop comments added in memory.
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    @Test
    public void withWatchAdsToUnlockTheTappedEpisodePlaysAfterTheRewardedVideo() throws Exception {
        // The unlock flag is set and the webview is turned off, then saved before the page opens.
        settings.watchAdsToUnlock = 1;
        settings.enableWebview = 0;
        graph.holder(ApiClient.class).saveSettings(settings);
        SerieDetailsActivity page = SerieDetailsTest.open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = SerieDetailsTest.rows(page.binding.seasonsList);

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Nothing is offered before the rewarded video has played.
        assertNull(ShadowDialog.getLatestDialog());
        // Running the main looper's queued tasks lets the rewarded video finish before a server is
        // picked.
        shadowOf(Looper.getMainLooper()).idle();
        MovieDetailsTest.pick(0);

        assertEquals(server + "files/stream/20111.m3u8", MovieDetailsTest.link(MovieDetailsTest.started(page)));
    }

    @Test
    public void aPremiumSeriesEpisodeShowsAFreeUserThePremiumDialogAndDoesNotPlay() throws Exception {
        SerieDetailsActivity page = SerieDetailsTest.open(SerieDetailsActivity.class, "201");
        SerieDetailsTest.rows(page.binding.seasonsList);
        // The premium flag is set on the loaded media, then the season spinner changes. The rows
        // are fetched again so the click lands on rows built after the flag changed.
        page.media.premium = 1;
        page.binding.categorySpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView episodes = SerieDetailsTest.rows(page.binding.seasonsList);

        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Subscribe", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode)).getText().toString());
        // No started activity means the episode did not play.
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void theEpisodeMenuOpensTheEpisodesCommentsFromTheServer() throws Exception {
        graph.holder(app.managers.SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        graph.api.addComment("The storm scene!", "20112").blockingFirst();
        SerieDetailsActivity page = SerieDetailsTest.open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = SerieDetailsTest.rows(page.binding.seasonsList);

        // Row 1 is the second episode, the one the comment was added for.
        episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.episode_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(menu.getMenu().findItem(R.id.episode_comments).isVisible());
        // The menu listener is invoked directly through the shadow rather than by clicking a shown
        // popup.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.episode_comments));
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        // The comments arrive asynchronously, so this polls until the list has an adapter.
        MovieDetailsTest.waitFor(() -> list.getAdapter() != null);

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) comments.findViewById(R.id.comment_total)).getText().toString().startsWith("1 "));
    }

    @Test
    public void theDownloadButtonAddsTheDownloadOfThePickedServersLink() throws Exception {
        settings.downloadOption = 1;
        graph.holder(ApiClient.class).saveSettings(settings);
        SerieDetailsActivity page = SerieDetailsTest.open(SerieDetailsActivity.class, "201");
        RecyclerView episodes = SerieDetailsTest.rows(page.binding.seasonsList);

        episodes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.episode_download).performClick();
        MovieDetailsTest.pick(0);

        // Polls the download controller's singleton database for a record with the picked server's
        // stream URL; it is null until the controller exists.
        java.util.function.BooleanSupplier added = () -> downloads.DownloadController.instance != null && downloads.DownloadController.instance
                .db.downloadDao().getAllInfo().stream().anyMatch(info -> (server + "files/stream/20111.m3u8").equals(info.url));
        MovieDetailsTest.waitFor(added);
        assertTrue(added.getAsBoolean());
    }
}
