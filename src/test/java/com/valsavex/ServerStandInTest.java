/*
 * Robolectric tests that start StandInServer once, build the API through ServiceLocator, and drive
 * MediaRepository and SerieDetailViewModel against it. repository() passes the api in two of its
 * ten constructor slots and null in the other eight. The seasons test polls the live data until it
 * holds a value. The 404 test checks that the HTTP failure surfaces from blockingFirst as an
 * HttpException.
 */
package com.valsavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import ads.AdSource;
import api.ApiConfig;
import api.ServiceLocator;
import app.data.repo.MediaRepository;
import client.ApiClient;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import server.StandInServer;

/** The app's calls against the API server stand-in and its data set. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {
    static ApiConfig api;

    @BeforeClass
    public static void startServer() throws Exception {
        api = ServiceLocator.create(StandInServer.start(0));
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    static MediaRepository repository() {
        return new MediaRepository(null, null, api, api, null, null, null, null, null, null);
    }

    @Test
    public void serieDetailLoadsBothSeasonsWithTheirEpisodes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The ApiClient reads its own "server-test" preferences file, apart from other tests.
        SerieDetailViewModel model = new SerieDetailViewModel(repository(),
                new ApiClient(context.getSharedPreferences("server-test", Context.MODE_PRIVATE)));

        model.loadSeasons(201);

        // The loop runs at most 500 rounds of idle plus a 20 ms sleep. If nothing arrives, the
        // value stays null and the next lines fail on it.
        for (int i = 0; i < 500 && model.seasonsLiveData.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        AdSource seasons = model.seasonsLiveData.getValue();
        assertEquals(2, seasons.getSeasons().size());
        assertEquals("High Water", seasons.getSeasons().get(1).episodes.get(0).getName());
        // Links begin with the loopback base the server was started on, so they point back into
        // StandInServer.
        assertTrue(seasons.getSeasons().get(0).episodes.get(0).videos.get(0).getLink().startsWith("http://127.0.0.1:"));
    }

    /** A movie asked for as a serie is not in the data: the call fails with the HTTP error its onError gets. */
    @Test
    public void aSerieNotInTheDataFailsWith404() {
        try {
            // blockingFirst rethrows the call's error, and retrofit's HttpException carries the
            // status code checked below.
            repository().getSerieDetails("101", "k").blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
