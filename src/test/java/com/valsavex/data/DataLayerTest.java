/*
 * Robolectric tests of the data layer. The first test runs a MockWebServer on the loopback address
 * and builds MediaFetcher through MediaFetcherFactory, using the Retrofit API from ServiceLocator
 * and an ApiClient that holds the saved key. It then checks both the parsed Media and the request
 * the server recorded. The second test writes one History row and one Media row into an in-memory
 * EasyPlexDatabase and reads them back through the DAOs. The server address goes through a system
 * property, which the finally block clears so later tests don't see it.
 */
package com.valsavex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import api.ApiConfig;
import api.ServiceLocator;

import app.data.repo.MediaFetcher;
import app.data.repo.MediaFetcherFactory;

import client.ApiClient;

import com.valsavex.data.local.EasyPlexDatabase;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;

import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import settings.AppSettings;

/**
 * The data layer as the app joins it: a repository call through the real Retrofit interface to a
 * server on this machine, and the Room database's queries.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {

    @Test
    public void mediaFetcherLoadsATitleFromTheConfiguredServer() throws Exception {
        MockWebServer server = new MockWebServer();
        // This is the only queued response, so the first request receives it. It holds one genre
        // and one video so that the assertions can check the nested lists by index 0.
        server.enqueue(new MockResponse().setBody("{\"id\":\"7\",\"title\":\"Seven\",\"premium\":1,"
                + "\"genres\":[{\"id\":3,\"name\":\"Drama\"}],"
                + "\"videos\":[{\"server\":\"Main\",\"link\":\"http://127.0.0.1/7.m3u8\",\"embed\":0}]}"));
        // Port 0 lets the system pick a free port, and server.url("/") then carries that port into
        // the property.
        server.start(InetAddress.getLoopbackAddress(), 0);
        // The property is set before ServiceLocator.baseUrl() is read, and the recorded request at
        // the end shows that the call reached this server.
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server.url("/").toString());
        try {
            ApiConfig api = ServiceLocator.create(ServiceLocator.baseUrl());
            Context context = RuntimeEnvironment.getApplication();
            ApiClient session = new ApiClient(context.getSharedPreferences("data-test", Context.MODE_PRIVATE));
            AppSettings settings = new AppSettings();
            settings.apiKey = "k1";
            session.saveSettings(settings);
            // The factory takes six suppliers. The same api is passed twice, the same session
            // twice, and two suppliers return null. The assertions below pass with only these.
            MediaFetcher fetcher = (MediaFetcher) new MediaFetcherFactory(() -> api, () -> null, () -> null,
                    () -> api, () -> session, () -> session).get();

            // blockingFirst waits for the Observable's first item, so the assertions run only
            // after the JSON has been parsed into Media.
            Media media = fetcher.fetchMedia("7").blockingFirst();

            assertEquals("Seven", media.getTitle());
            assertEquals(1, media.getPremium());
            assertEquals("Drama", media.getGenres().get(0).getName());
            assertEquals("http://127.0.0.1/7.m3u8", media.getVideos().get(0).getLink());
            RecordedRequest request = server.takeRequest();
            assertEquals("GET", request.getMethod());
            // The key "k1", saved through session.saveSettings, comes back as the key query
            // parameter after id=7. This shows that the fetcher reads it from the session.
            assertEquals("/getMedia?id=7&key=k1", request.getPath());
        } finally {
            System.clearProperty(ServiceLocator.SERVER_PROPERTY);
            server.shutdown();
        }
    }

    /** Ids are text; the DAOs are asked with an int, as the screens parse them. */
    @Test
    public void daoQueriesFindRowsByTheirNumericIdAndType() {
        // allowMainThreadQueries lets the DAO calls and blockingFirst run on the test thread. The
        // database exists only in memory and is closed in finally.
        EasyPlexDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EasyPlexDatabase.class)
                .allowMainThreadQueries().build();
        try {
            History history = new History("12", "12", null, "Pilot", "", "");
            history.mediaId = "55";
            history.type = "anime";
            history.episodeFlag = "1";
            db.historyDao().insert(history);
            Media media = new Media();
            media.setId("40");
            media.setTitle("Forty");
            db.mediaDao().insert(media);

            // History's first two constructor arguments are "12". exists(12) finds it, and
            // exists(40) does not, because 40 is only a Media id. This shows the int lookup
            // matches the text id and stays within the history table.
            assertTrue(db.historyDao().exists(12));
            assertFalse(db.historyDao().exists(40));
            assertTrue(db.mediaDao().exists(40));
            List<History> all = db.historyDao().getAll().blockingFirst();
            // With one row inserted, index 0 of getAll's first list is that row, and its mediaId
            // "55" comes back unchanged.
            assertEquals("55", all.get(0).mediaId);
            assertEquals("Forty", db.mediaDao().getAll().blockingFirst().get(0).getTitle());
        } finally {
            db.close();
        }
    }
}
