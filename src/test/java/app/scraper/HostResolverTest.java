/*
 * Robolectric tests that start StandInServer once per class. Setup fetches movie 102 and the
 * second episode of serie 201's first season, and their host links are resolved through AdPlayer.
 * resolve() installs a Result as the callback, loads the link and polls the main looper until a
 * load or an error arrives. It then waits briefly to catch a late second delivery. assertQualities
 * requires exactly one load and no error, then matches labels and server-relative URLs pair by
 * pair. The last three tests feed literal pages straight to HostSourceResolver,
 * SourcesPageCallback and StreamResolver.parseSources.
 */
package app.scraper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import api.ApiConfig;
import api.ServiceLocator;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import player.AdPlayer;
import quality.QualityOption;
import server.StandInServer;
import streams.StreamSource;

/** Host links of the data set resolved through AdPlayer and the scraper from the stand-in's host pages. */
@RunWith(RobolectricTestRunner.class)
public class HostResolverTest {
    static String server;
    static List<StreamSource> movieVideos;
    static List<StreamSource> episodeVideos;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server take a free port; the returned base URL is later joined with
        // paths such as "hosts/...", so it ends in '/'.
        server = StandInServer.start(0);
        ApiConfig api = ServiceLocator.create(server);
        movieVideos = api.getMedia("102", "k").blockingFirst().getVideos();
        Media serie = api.getSerieDetail("201", "k").blockingFirst();
        // get(1) is the second episode of the first season; its videos are indexed on their own,
        // apart from the movie's list.
        episodeVideos = serie.getSeasons().get(0).getEpisodes().get(1).getVideos();
    }

    @AfterClass
    public static void stopServer() {
        StandInServer.stop();
    }

    /** What the resolver handed to its callback, and how often. */
    static class Result implements AdPlayer.LoadCallback {
        ArrayList<QualityOption> qualities;
        boolean chooser;
        /**
         * The fields are counters, not flags, so a callback that fires twice fails the checks
         * against 1.
         */
        int loaded;
        int errors;

        @Override
        public void onLoaded(ArrayList<QualityOption> qualities, boolean chooser) {
            this.qualities = qualities;
            this.chooser = chooser;
            loaded++;
        }

        @Override
        public void onError() {
            errors++;
        }
    }

    static Result resolve(String link) throws InterruptedException {
        AdPlayer player = new AdPlayer(RuntimeEnvironment.getApplication());
        Result result = new Result();
        player.callback = result;
        player.load(link);
        // The loop runs at most 500 rounds of idle plus a 20 ms sleep, about ten seconds, and
        // stops at the first load or error.
        for (int i = 0; i < 500 && result.loaded + result.errors == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The extra 100 ms and a final idle let a duplicate callback land before the counts are
        // checked.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    /**
     * Arguments come in label and path pairs: four strings ("480p", path, "720p", path) mean two
     * qualities, and each url must equal server plus its path.
     */
    static void assertQualities(Result result, String... labelsAndUrls) {
        assertEquals(1, result.loaded);
        assertEquals(0, result.errors);
        assertEquals(labelsAndUrls.length / 2, result.qualities.size());
        for (int i = 0; i < result.qualities.size(); i++) {
            assertEquals(labelsAndUrls[2 * i], result.qualities.get(i).label);
            assertEquals(server + labelsAndUrls[2 * i + 1], result.qualities.get(i).url);
        }
    }

    @Test
    public void voeServersOfAMovieAndAnEpisodeResolveIntoTheOneQualityThatPlaysAtOnce() throws Exception {
        Result movie = resolve(movieVideos.get(0).getLink());
        assertQualities(movie, "Normal", "hosts/voe/hls/m102.m3u8");
        assertFalse(movie.chooser);

        Result episode = resolve(episodeVideos.get(1).getLink());
        assertQualities(episode, "Normal", "hosts/voe/hls/e20112.m3u8");
        assertFalse(episode.chooser);
    }

    @Test
    public void bostreamServersOfAMovieAndAnEpisodeResolveIntoQualitiesToPickFrom() throws Exception {
        Result movie = resolve(movieVideos.get(1).getLink());
        assertQualities(movie, "480p", "hosts/bostream/hls/m102-480.m3u8", "720p", "hosts/bostream/hls/m102-720.m3u8");
        assertTrue(movie.chooser);

        Result episode = resolve(episodeVideos.get(2).getLink());
        assertQualities(episode, "480p", "hosts/bostream/hls/e20112-480.m3u8", "720p", "hosts/bostream/hls/e20112-720.m3u8");
        assertTrue(episode.chooser);
    }

    /** An unknown host has no page: the callback gets onError, which the callers show as a toast. */
    @Test
    public void anUnknownHostGetsTheError() throws Exception {
        // This path under hosts/ has no page on the server, so the resolver's request fails.
        Result result = resolve(server + "hosts/nohost/e/m102");
        assertEquals(1, result.errors);
        assertNull(result.qualities);
    }

    /** A voe page that names no stream is an error, not a quality without an address. */
    @Test
    public void aVoePageWithoutAStreamGetsTheError() {
        Result result = new Result();
        // onResponse gets the page text directly, with no request, so only the parsing of a page
        // without a stream is exercised.
        new HostSourceResolver(server + "hosts/voe/e/x.html", result).onResponse("<html><body>File not found</body></html>");
        assertEquals(1, result.errors);
        assertEquals(0, result.loaded);
    }

    /** The URL after "sources" ends at its own closing quote, not at the line's last one. */
    @Test
    public void aSourcesLineGivesTheUrlUpToItsClosingQuote() {
        Result result = new Result();
        // The line holds a later quoted value, "HD", so a match running to the line's last quote
        // would yield a wrong URL.
        new SourcesPageCallback(result).onResponse("player.setup({sources: [{\"file\": \"https://h/v.m3u8\", \"label\": \"HD\"}]});");
        assertEquals(1, result.loaded);
        assertEquals("https://h/v.m3u8", result.qualities.get(0).url);
    }

    /** A sources list is delivered once, whole, and an empty one is an error. */
    @Test
    public void parsedSourcesAreDeliveredOnceAsOneList() {
        Result result = new Result();
        StreamResolver.parseSources("{\"sources\": [{\"file\": \"//h/a.m3u8\", \"label\": \"360p\"}, {\"file\": \"//h/b.m3u8\", \"label\": \"720p\"}]}", result);
        assertEquals(1, result.loaded);
        assertEquals(2, result.qualities.size());
        // The protocol-relative "//h/b.m3u8" comes back with "https:" put in front.
        assertEquals("https://h/b.m3u8", result.qualities.get(1).url);

        Result empty = new Result();
        StreamResolver.parseSources("{\"sources\": []}", empty);
        assertEquals(1, empty.errors);
    }
}
