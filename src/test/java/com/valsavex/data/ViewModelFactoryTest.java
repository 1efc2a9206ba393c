/*
 * Robolectric tests that build view models through Injector's viewModelFactory over an in-memory
 * EasyPlexDatabase. The first test creates every type registered in creators and checks that each
 * call returns a fresh instance of exactly that class. It then has SerieDetailViewModel load one
 * item from a MockWebServer, reached through the SERVER_PROPERTY system property. The second test
 * toggles a favourite in MovieDetailViewModel and polls mediaRepository until the change shows,
 * first as added and then as removed.
 */
package com.valsavex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.room.Room;

import api.ServiceLocator;

import com.valsavex.data.local.EasyPlexDatabase;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.viewmodels.MovieDetailViewModel;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import injection.Injector;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's graph makes every view model through its *_Factory, with repositories that reach the
 * configured server.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewModelFactoryTest {

    @Test
    public void eachViewModelIsMadeByTheFactoryAndLoadsThroughItsRepository() throws Exception {
        MockWebServer server = new MockWebServer();
        // One response is queued. takeRequest later expects the getMediaById path as the first
        // request, so the loop that creates every view model must send no request of its own.
        server.enqueue(new MockResponse().setBody("{\"id\":\"9\",\"name\":\"Nine\"}"));
        server.start(InetAddress.getLoopbackAddress(), 0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server.url("/").toString());
        EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        try {
            Injector injector = new Injector(RuntimeEnvironment.getApplication(),
                    ServiceLocator.create(ServiceLocator.baseUrl()), db);
            // The key set of creators lists every registered type. Each create must return that
            // exact class, and a second create must return a different object, so the factory
            // keeps no cached instance.
            for (Class<? extends ViewModel> type : injector.viewModelFactory.creators.keySet()) {
                ViewModel model = injector.viewModelFactory.create(type);
                assertEquals(type, model.getClass());
                assertNotSame(model, injector.viewModelFactory.create(type));
            }

            SerieDetailViewModel serie = injector.viewModelFactory.create(SerieDetailViewModel.class);
            serie.loadMedia("9");
            Media media = null;
            // loadMedia answers asynchronously. Each round sleeps 50 ms and drains the main looper
            // so that posted LiveData values arrive, for up to 100 rounds (about 5 s), until
            // mediaLiveData holds a value.
            for (int i = 0; i < 100 && media == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
                media = serie.mediaLiveData.getValue();
            }
            assertNotNull(media);
            assertEquals("Nine", media.getName());
            assertEquals("/getMediaById?id=9", server.takeRequest().getPath());
        } finally {
            // Clearing the property and shutting the server down in finally keeps this address
            // away from later tests, even when an assertion fails.
            System.clearProperty(ServiceLocator.SERVER_PROPERTY);
            db.close();
            server.shutdown();
        }
    }

    /** The movie details' favourite toggle stores the title in the local favourites and removes it. */
    @Test
    public void movieDetailsFavouriteIsStoredAndRemovedLocally() throws Exception {
        EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        try {
            // No server is started for this test. The favourite toggle is checked only through
            // mediaRepository against the in-memory database.
            Injector injector = new Injector(RuntimeEnvironment.getApplication(), ServiceLocator.create("http://127.0.0.1/"), db);
            MovieDetailViewModel model = injector.viewModelFactory.create(MovieDetailViewModel.class);
            History movie = new History("101", "101", null, "The Silent Harbor", null, null);
            model.addFavorite(movie);
            // addFavorite completes off the test thread, so isWatched(101) is polled every 20 ms
            // for up to 100 rounds. The int 101 matches the History created with the text "101".
            for (int i = 0; i < 100 && !injector.mediaRepository.isWatched(101); i++) {
                Thread.sleep(20);
            }
            assertTrue(injector.mediaRepository.isWatched(101));
            model.removeFavorite(movie);
            // The same wait in reverse: the loop stops as soon as removeFavorite's change makes
            // isWatched(101) false.
            for (int i = 0; i < 100 && injector.mediaRepository.isWatched(101); i++) {
                Thread.sleep(20);
            }
            assertFalse(injector.mediaRepository.isWatched(101));
        } finally {
            db.close();
        }
    }
}
