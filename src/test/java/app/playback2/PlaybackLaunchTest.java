/*
 * Robolectric tests that build a PlayerOptionClickListener over a StreamHandlers row, click it,
 * and read the intent the activity started from its shadow. row() wires the handlers to the test
 * activity and to an ApiClient whose saved settings carry a user agent. source() makes a
 * StreamSource holding only a link. The first test follows the built-in player path for an
 * episode. The second follows the external player intent and its store fallback once that player
 * cannot be resolved.
 */
package app.playback2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.episodes.Episode;
import app.model.media.MediaLinkBuilder;
import app.seasons.SeasonGroup;
import client.ApiClient;
import settings.AppSettings;
import streams.StreamSource;

/** The search sheet's player rows (PlayerOptionClickListener) through the shared launchers. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackLaunchTest {

    /**
     * Field initialisers run for each test instance, so each test gets a fresh activity and an
     * empty started-activity queue.
     */
    Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Each call makes new handlers and saves settings into the 'launch-test' preferences; the row
     * view is inflated from item_movie_small without a parent.
     */
    StreamHandlers.CastQueueHolder row() {
        StreamHandlers handlers = new StreamHandlers();
        handlers.context = activity;
        handlers.apiClient = new ApiClient(activity.getSharedPreferences("launch-test", Context.MODE_PRIVATE));
        AppSettings settings = new AppSettings();
        // This user agent is the value later expected under the User-Agent key of the headers
        // bundle.
        settings.userAgent = "EasyPlex";
        handlers.apiClient.saveSettings(settings);
        return new StreamHandlers.CastQueueHolder(handlers, LayoutInflater.from(activity).inflate(R.layout.item_movie_small, null));
    }

    static StreamSource source(String link) {
        StreamSource source = new StreamSource();
        source.link = link;
        return source;
    }

    /** The built-in player row plays the first episode's picked link with the model and the Media. */
    @Test
    public void playerRowOpensTheBuiltInPlayerWithTheLinkModelAndTheMedia() {
        Media serie = new Media();
        serie.setId("201");
        serie.setTitle("Harbor Lights");
        serie.setType("serie");
        Episode episode = new Episode();
        // With two links, only a pick at index 1 yields the b.m3u8 URL asserted below.
        episode.videos = java.util.Arrays.asList(source("http://127.0.0.1/a.m3u8"), source("http://127.0.0.1/b.m3u8"));
        SeasonGroup season = new SeasonGroup();
        season.episodes = Collections.singletonList(episode);
        serie.seasons = Collections.singletonList(season);
        // The sheet is shown first, so the final assertFalse proves the click dismissed it.
        Dialog sheet = new Dialog(activity);
        sheet.show();

        // onClick gets null as its view; the checks that follow show the launch works without the
        // clicked view.
        new PlayerOptionClickListener(row(), serie, 1, sheet, 1).onClick(null);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(EasyPlexMainPlayer.class.getName(), started.getComponent().getClassName());
        MediaLinkBuilder link = started.getParcelableExtra("easyplex_media_key");
        assertEquals("http://127.0.0.1/b.m3u8", link.getUrl());
        assertEquals("1", link.getType());
        assertEquals("Harbor Lights", link.getTitle());
        assertEquals("201", ((Media) started.getParcelableExtra("movie")).getId());
        assertFalse(sheet.isShowing());
    }

    /** The MX Player row hands the link over with title and User-Agent, else opens MX Player's store page. */
    @Test
    public void mxRowSendsTheLinkToMxPlayerOrItsStorePage() {
        Media movie = new Media();
        movie.setId("103");
        movie.setTitle("Night Shift");
        movie.videos = Collections.singletonList(source("http://127.0.0.1/m103.m3u8"));
        StreamHandlers.CastQueueHolder row = row();

        // Here both int arguments are 0 and the movie has a single link, so the intent must carry
        // m103.m3u8.
        new PlayerOptionClickListener(row, movie, 0, new Dialog(activity), 0).onClick(null);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("com.mxtech.videoplayer.ad", sent.getPackage());
        assertEquals("http://127.0.0.1/m103.m3u8", sent.getDataString());
        assertEquals("Night Shift", sent.getStringExtra("title"));
        assertEquals("EasyPlex", sent.getBundleExtra("headers").getString("User-Agent"));

        // MX Player not installed: only a store app takes the intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, startActivity fails when no activity resolves an intent.
        // Registering only a store component with a market filter leaves the external player
        // unresolved, which drives the listener to its fallback.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // addIntentFilterForActivity declares a checked exception, so it is rethrown as an
        // AssertionError and the test method needs no throws clause.
        try {
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(store, market);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        new PlayerOptionClickListener(row, movie, 0, new Dialog(activity), 0).onClick(null);
        assertEquals("market://details?id=com.mxtech.videoplayer.ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
