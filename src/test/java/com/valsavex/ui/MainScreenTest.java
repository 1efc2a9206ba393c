/*
 * Drives the app's start and its main screen under Robolectric against a local HTTP server, and
 * checks what each home row, header, tab and link opens. Before each test the server starts on a
 * free port, its base address goes into the SERVER_PROPERTY system property, and the cached
 * service and injector fields are cleared; after each test all four steps are undone. A test
 * builds a splash or main activity and clicks views. Then helpers repeatedly idle the main looper
 * and sleep 20 ms, at most 250 rounds (about 5 s of sleeping), until the expected data, dialog or
 * started intent shows up. Several helpers (nextStarted, until, tap, titles) are static, and other
 * test classes also call them.
 */
package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import api.ServiceLocator;
import ads.AdSource;
import app.callbacks.CatalogFragment;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.splash.SplashActivity;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import injection.Injector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The app's start against the API server stand-in: the splash, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Port 0 lets the server take any free port, so the base address is only known once start
     * returns, and it has to be stored before any test code builds the injector.
     */
    @Before
    public void startServer() throws Exception {
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /**
     * Undoes every setup step, including clearing the property, so the next test starts from the
     * same empty static state whatever order the tests run in.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Runs the main looper while the app's requests finish; returns the activity it started. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        // Each round first idles the main looper, so that work posted there (such as answered
        // requests) runs, then checks for a started intent. getNextStartedActivity removes the
        // intent it returns, so a second call gives the one after it. After 250 empty rounds it
        // returns null instead of failing, and the network card test relies on that null.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void theSplashKeepsTheServersSettingsThenOpensTheMainScreenOnHome() throws Exception {
        // setup() takes the splash through create, start and resume, so whatever the splash does
        // on start has already been posted to the looper that nextStarted idles.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        Intent next = nextStarted(splash);
        assertNotNull(next);
        assertEquals(BaseActivity.class.getName(), next.getComponent().getClassName());
        // The splash must both start the main screen and finish itself, so back from main does not
        // return to it.
        assertTrue(splash.isFinishing());
        ApiClient settings = Injector.get(splash).holder(ApiClient.class);
        // The API key read back through the injector's ApiClient holder shows that the settings
        // fetched from the server were kept, not only fetched.
        assertEquals("standin-api-key", settings.getSettings().getApiKey());

        // Building main from the splash's own intent starts it the way the splash asked, and its
        // container must then hold the home (CatalogFragment) first.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof CatalogFragment);
    }

    /** Runs the main looper until the home's rows have come from the server. */
    static AdSource homeContent(CatalogFragment home) throws InterruptedException {
        // Waits for the home view model's homeContent LiveData to hold a value. The extra idle
        // after the loop lets observers queued by that value run (binding rows, hiding the
        // progress bar) before the caller asserts. If the server never answers it returns null,
        // which callers check with assertNotNull.
        for (int i = 0; i < 250 && home.homeViewModel.homeContent.getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home.homeViewModel.homeContent.getValue();
    }

    /**
     * Each entry uses its title, or its name when the title is null, followed by '|', so a list of
     * A and B gives "A|B|" and an empty list gives an empty string. The trailing separator lets
     * startsWith check a prefix of whole entries only.
     */
    static String titles(java.util.List<Media> list) {
        StringBuilder b = new StringBuilder();
        for (Media m : list) {
            b.append(m.getTitle() != null ? m.getTitle() : m.getName()).append('|');
        }
        return b.toString();
    }

    @Test
    public void theHomeLoadsItsRowsFromTheServerAndHidesItsProgressBar() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The row counts and orders below depend on the server's fixed data; a change there shows
        // up here first.
        AdSource rows = homeContent(home);
        assertNotNull(rows);
        // Featured: the titles the data marks featured, then the data's own featured entries; popular: most viewed
        // first, no live streams.
        assertEquals(7, rows.getFeatured().size());
        assertEquals("Orbit of Glass", rows.getFeatured().get(1).getTitle());
        assertTrue(titles(rows.getPopular()).startsWith("Orbit of Glass|Harbor Lights|The Silent Harbor|"));
        assertEquals("Signal Lost|Harbor Lights|", titles(rows.getLatest()));
        assertEquals("Sky Blade", rows.getRecommended().get(0).getName());
        assertEquals(2, rows.getSeries().size());
        // The progress bar is checked after homeContent's final idle, so the view has had the
        // chance to react to the loaded rows.
        assertEquals(View.GONE, home.binding.progressBar.getVisibility());
    }

    /** Lays out the row and clicks the poster at the position; returns the screen it opened. */
    static Intent clickPoster(BaseActivity main, androidx.recyclerview.widget.RecyclerView row, int position, String title)
            throws InterruptedException {
        // A RecyclerView binds view holders only during layout, and Robolectric does not lay it
        // out by itself, so the row is measured 2000 wide exactly and at most 800 high, then laid
        // out.
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        // scrollToPosition only asks for a new layout, so a second measure and layout are needed
        // before findViewHolderForAdapterPosition returns the holder at that position.
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        app.ui.listeners2.MediaAdapter.MediaViewHolder poster =
                (app.ui.listeners2.MediaAdapter.MediaViewHolder) row.findViewHolderForAdapterPosition(position);
        // The holder's genreText is checked before the click, so a reordered row fails here with
        // the wrong title instead of later on the wrong screen.
        assertEquals(title, poster.binding.genreText.getText().toString());
        // The click goes to the holder's rootLayout, the view whose listener starts the details
        // screen; nextStarted then waits for that intent.
        poster.binding.rootLayout.performClick();
        return nextStarted(main);
    }

    @Test
    public void aPosterOfAHomeRowOpensTheDetailsScreenOfItsType() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeContent(home);

        // The popular row (rv_popular): most viewed first, a movie, a serie, a movie, an anime.
        Intent movie = clickPoster(main, home.binding.castList, 0, "Orbit of Glass");
        // The popular row mixes types, so each position has to open the details activity of its
        // own kind.
        assertEquals(com.valsavex.ui.moviedetails.MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("Orbit of Glass", ((Media) movie.getParcelableExtra("movie")).getTitle());
        // Clicking again on the same row works because nextStarted already removed the previous
        // intent.
        Intent serie = clickPoster(main, home.binding.castList, 1, "Harbor Lights");
        assertEquals(com.valsavex.ui.seriedetails.SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        Intent anime = clickPoster(main, home.binding.castList, 3, "Sky Blade");
        assertEquals(com.valsavex.ui.animes.AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Sky Blade", ((Media) anime.getParcelableExtra("movie")).getName());

        // The latest episodes row (rv_episodes_latest): an episode opens its episode screen.
        androidx.recyclerview.widget.RecyclerView episodes = home.binding.trendingList;
        // Only position 0 is clicked here, so one layout is enough to bind it without scrolling.
        episodes.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        episodes.layout(0, 0, 2000, 800);
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent episode = nextStarted(main);
        assertEquals(com.valsavex.ui.seriedetails.EpisodeDetailsActivity.class.getName(), episode.getComponent().getClassName());
        // The "movie" extra here is a LatestEpisodes, not a Media, so it is read through
        // getExtras().get and cast.
        assertEquals("Signal Lost", ((com.valsavex.data.model.episode.LatestEpisodes) episode.getExtras().get("movie")).getName());
    }

    /** A long press on a poster shows its toast and opens nothing: the press is not also a click. */
    @Test
    public void aLongPressOnAPosterOpensNothing() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeContent(home);
        // The first click proves position 3 is bound and clickable, and it removes its intent from
        // the queue, so the null check at the end only sees what the long press started.
        Intent anime = clickPoster(main, home.binding.castList, 3, "Sky Blade");
        assertEquals(com.valsavex.ui.animes.AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());

        View poster = ((app.ui.listeners2.MediaAdapter.MediaViewHolder) home.binding.castList.findViewHolderForAdapterPosition(3)).binding.rootLayout;
        // Both events share one down time, so the view treats them as one gesture.
        long down = android.os.SystemClock.uptimeMillis();
        poster.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        // idleFor moves the paused looper's clock forward a full second, past the long-press
        // timeout, so the long-press callback runs while the finger is still down.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // After a long press has been handled, the up event must not also count as a click; the
        // null intent below checks exactly that.
        poster.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(org.robolectric.shadows.ShadowToast.getLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aRowsSeeAllOpensTheListOfItsServerCategory() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeContent(home);

        // "See all" of the new-this-week row (this_week_all).
        home.binding.featuredImage.performClick();
        // featuredImage opens the new-this-week "see all" dialog; its title view is matched
        // against the string resource, not a literal.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.new_this_week),
                ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        androidx.recyclerview.widget.RecyclerView list = dialog.findViewById(R.id.rv_movies_genres);
        // Waits for the fragment's adapter list to fill, with the same budget as nextStarted.
        // Nothing is asserted inside the loop, so a timeout fails at the order check below.
        for (int i = 0; i < 250 && (home.adapter.getCurrentList() == null || home.adapter.getCurrentList().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The dialog's list uses the fragment's own adapter, so the fragment's current list is the
        // one the dialog shows.
        assertEquals(home.adapter, list.getAdapter());
        assertTrue(titles(home.adapter.getCurrentList()).startsWith("Orbit of Glass|The Gilded Key|Night Shift|"));
    }

    @Test
    public void theContinueWatchingRowShowsTheStoredHistoryNewestFirst() throws Exception {
        // Two history entries are saved, 101 and then 103. With newest first, 103 (Orbit of Glass)
        // must end up at position 0.
        Injector.get(RuntimeEnvironment.getApplication()).mediaRepository.saveHistory(new History("101", "101", null, "The Silent Harbor", null, ""));
        Injector.get(RuntimeEnvironment.getApplication()).mediaRepository.saveHistory(new History("103", "103", null, "Orbit of Glass", null, ""));
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits for both entries, since the row may be filled after the activity is built.
        for (int i = 0; i < 250 && home.historyAdapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals("Orbit of Glass", home.historyAdapter.items.get(0).getTitle());
        assertEquals(home.historyAdapter, home.binding.actorList.getAdapter());
        // The continue-watching section is expected visible once history exists.
        assertEquals(View.VISIBLE, home.binding.settingsLayout.getVisibility());
    }

    @Test
    public void anEpisodePlayedIsOnTheContinueWatchingRowWhichOpensItsSerieAndItsMenu() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // The server's settings are kept first, as the serie page's play step needs them, just as
        // the splash would keep them.
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        // Plays episode 0 of serie 201 through the serie page. That should leave exactly one
        // history entry, which the row must then show.
        SerieDetailsTest.play(SerieDetailsTest.open(com.valsavex.ui.seriedetails.SerieDetailsActivity.class, "201"), 0);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        until(() -> home.historyAdapter.getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView row = home.binding.actorList;
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        View entry = row.findViewHolderForAdapterPosition(0).itemView;
        // The entry's episode title is the serie name, " : " and the episode name stored in the
        // history item.
        assertEquals("Harbor Lights : " + home.historyAdapter.items.get(0).getEpisodeName(), ((android.widget.TextView) entry.findViewById(R.id.episode_title)).getText().toString());

        entry.performClick();
        Intent serie = nextStarted(main);
        assertEquals(com.valsavex.ui.seriedetails.SerieDetailsActivity.class.getName(), serie.getComponent().getClassName());
        assertEquals("201", ((Media) serie.getParcelableExtra("movie")).getId());
        // The entry's menu opens a dialog whose title joins the serie name with the history item's
        // title, not its episode name.
        entry.findViewById(R.id.episode_menu).performClick();
        String title = ((android.widget.TextView) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.movietitle)).getText().toString();
        assertEquals("Harbor Lights : " + home.historyAdapter.items.get(0).getTitle(), title);
    }

    @Test
    public void twoTitlesLeftPartWayShowHowFarTheyGotOnTheContinueWatchingRows() throws Exception {
        // A device with an id and a signed-in user: the resume points are theirs, kept on this device.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // Signs in by storing the user that the server's account request returns, as the login
        // screen would.
        graph.holder(app.managers.SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
        // Running the splash keeps the server's settings (and their API key) and gives the intent
        // the main screen is later built from.
        Intent home = nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get());
        // A movie played from its page (its point kept under its id) and an episode from its serie page (under the episode's).
        java.util.Map<String, String[]> left = new java.util.HashMap<>();
        // The movie is fetched with the kept API key so its page gets the full record, as if
        // opened from a row.
        Media movie = graph.api.getMediaById("103", graph.holder(ApiClient.class).getSettings().getApiKey()).blockingFirst();
        com.valsavex.ui.moviedetails.MovieDetailsActivity page = Robolectric.buildActivity(com.valsavex.ui.moviedetails.MovieDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), com.valsavex.ui.moviedetails.MovieDetailsActivity.class).putExtra("movie", movie)).setup().get();
        // Starts playback from the movie page; MovieDetailsTest.pick(0) chooses the first offered
        // entry, after which the page starts the player.
        page.startPlayback(movie);
        MovieDetailsTest.pick(0);
        // Seek targets in milliseconds: 7150 for the movie, 6100 for the episode.
        long[] at = {7150, 6100};
        for (int i = 0; i < 2; i++) {
            // Round 0 builds the player from the intent the movie page started; round 1 gets the
            // player from the serie page playing episode 0 of serie 201.
            org.robolectric.android.controller.ActivityController<com.valsavex.ui.player.activities.EasyPlexMainPlayer> player = i == 0
                    ? Robolectric.buildActivity(com.valsavex.ui.player.activities.EasyPlexMainPlayer.class, MovieDetailsTest.started(page)).setup()
                    : SerieDetailsTest.play(SerieDetailsTest.open(com.valsavex.ui.seriedetails.SerieDetailsActivity.class, "201"), 0);
            // Running 2000 ms lets the player prepare, so getDuration returns the media's length
            // and not an unset value.
            SerieDetailsTest.run(2000);
            long length = player.get().exoPlayer.getDuration();
            player.get().exoPlayer.seekTo(at[i]);
            // Pausing the activity is the step after which this test expects the position to be
            // kept.
            player.pause();
            app.model.media.MediaLinkBuilder link = player.get().mediaModel;
            // The key is the episode id when the link names one, otherwise the media id, which
            // matches the history mediaId looked up below. The percent is truncated: a length of
            // 10000 with a seek to 7150 gives 71.5, kept as 71, and the time shown is formatted
            // from the 2850 ms left.
            left.put(link.getEpisodeId() != null ? String.valueOf(link.getEpisodeId()) : link.getMediaId(),
                    new String[] {String.valueOf((int) (at[i] * 100d / length)), app.main.AppUtils.formatTime(length - at[i], true)});
        }

        // Main is built from the splash's intent, so it opens as after a normal start.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class, home).setup().get();
        CatalogFragment catalog = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        until(() -> catalog.historyAdapter.getItemCount() == 2);
        androidx.recyclerview.widget.RecyclerView row = catalog.binding.actorList;
        for (int i = 0; i < 2; i++) {
            // Each position is scrolled to and laid out again so its holder is bound before it is
            // read.
            row.scrollToPosition(i);
            row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            row.layout(0, 0, 2000, 800);
            app.stream.dialogs.MediaBinder.StreamPlayerHandler entry = (app.stream.dialogs.MediaBinder.StreamPlayerHandler) row.findViewHolderForAdapterPosition(i);
            // Entries are matched by mediaId, not by position, because the test does not fix which
            // of the two is newer.
            String[] expected = left.get(entry.history.mediaId);
            // The progress bar is awaited before reading it, since it is shown after the kept
            // position arrives, not at bind time.
            until(() -> entry.viewHolder.progressBar.getVisibility() == View.VISIBLE);
            assertEquals(Integer.parseInt(expected[0]), entry.viewHolder.progressBar.getProgress());
            assertEquals(expected[1], entry.viewHolder.timeText.getText().toString());
            assertEquals(View.VISIBLE, entry.viewHolder.timeText.getVisibility());
        }
    }

    /** An episode picked in the player's own episode list is kept in the history with its still as the picture; the
     *  home's continue-watching row then shows it (the entry names no resume point: no progress). */
    @Test
    public void anEpisodePickedInThePlayersListIsOnTheContinueWatchingRow() throws Exception {
        // The same device id as in the resume test, so the history is written under it.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "device-1");
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        com.valsavex.ui.player.activities.EasyPlexMainPlayer player =
                SerieDetailsTest.play(SerieDetailsTest.open(com.valsavex.ui.seriedetails.SerieDetailsActivity.class, "201"), 0).get();
        // Pausing the player keeps episode 0 from moving on while the episode list is opened.
        player.exoPlayer.pause();
        // movie_guide_text, then episodePrimaryButton, reaches the player's own episode list; the
        // run in between lets the first step finish.
        player.controlsBinding.movie_guide_text.performClick();
        SerieDetailsTest.run(2000);
        player.binding.episodePrimaryButton.performClick();
        androidx.recyclerview.widget.RecyclerView episodes = SerieDetailsTest.rows(player.binding.episodeRecycler);
        // Position 1 is scrolled to and the list laid out again through SerieDetailsTest.rows
        // before its holder is looked up.
        episodes.scrollToPosition(1);
        ((app.player.ads.EpisodeAdapter2.EpisodeViewHolder) SerieDetailsTest.rows(episodes).findViewHolderForAdapterPosition(1))
                .binding.episodeLayout.performClick();
        MovieDetailsTest.pick(0);
        SerieDetailsTest.run(2000);
        // The episode now playing, read after the pick has run, is what the history entry's title
        // must end with.
        String picked = player.mediaModel.getEpisodeName();

        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        until(() -> home.historyAdapter.getItemCount() == 1);
        androidx.recyclerview.widget.RecyclerView row = home.binding.actorList;
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        app.stream.dialogs.MediaBinder.StreamPlayerHandler entry = (app.stream.dialogs.MediaBinder.StreamPlayerHandler) row.findViewHolderForAdapterPosition(0);
        assertTrue(entry.viewHolder.titleText.getText().toString().endsWith(" : " + picked));
        // With no resume point stored for the picked episode, its progress bar stays hidden.
        assertEquals(View.GONE, entry.viewHolder.progressBar.getVisibility());
    }

    /** Runs the main looper until the condition holds. */
    static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Uses the same looper-and-sleep rounds as nextStarted. The condition is checked once more
        // after the loop and asserted, so a timeout fails right at the wait. A condition with side
        // effects therefore runs one extra time.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void theNetworksAndUpcomingHeadersOpenTheirScreensAndBackReturnsHome() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        androidx.fragment.app.FragmentManager screens = main.getSupportFragmentManager();
        CatalogFragment home = (CatalogFragment) screens.findFragmentById(R.id.fragment_container);

        // tvLayout replaces the home in the container with the networks screen; the idle lets that
        // fragment transaction commit before it is looked up.
        home.binding.tvLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ui.browse.NetworksFragment networks = (ui.browse.NetworksFragment) screens.findFragmentById(R.id.fragment_container);
        // Three networks come from the server data.
        until(() -> networks.adapter.getItemCount() == 3);
        // A scroll in the window no longer reaches the home, whose view is gone.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(main.getWindow().getDecorView().getViewTreeObserver(), "dispatchOnScrollChanged");

        // Popping the back stack must bring back the same home instance, not a new one, so its
        // binding is still valid for the next clicks.
        screens.popBackStackImmediate();
        assertEquals(home, screens.findFragmentById(R.id.fragment_container));
        home.binding.getRoot().findViewById(R.id.linear_networks_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ui.browse.NetworkFilterFragment filter = (ui.browse.NetworkFilterFragment) screens.findFragmentById(R.id.fragment_container);
        // Waits for the filter spinner to get its adapter and all three of its entries.
        until(() -> filter.binding.planetsSpinner.getAdapter() != null && filter.binding.planetsSpinner.getAdapter().getCount() == 3);

        screens.popBackStackImmediate();
        home.binding.historyLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        app.upcoming.UpcomingFragment upcoming = (app.upcoming.UpcomingFragment) screens.findFragmentById(R.id.fragment_container);
        // The upcoming screen is done once its progress bar is gone and its list has at least one
        // item.
        until(() -> upcoming.binding.progressBar.getVisibility() == View.GONE && upcoming.binding.recyclerView.getAdapter().getItemCount() > 0);
    }

    /** The main screen's genres item: the Movies/Series/Animes tabs. */
    static ui.browse.MainFragment openTabs() {
        // Each call builds a new main activity, so the tab count reflects the settings kept at
        // that moment.
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.binding.navigation.setSelectedItemId(R.id.navigation_genres);
        // Selecting the genres item starts a fragment transaction; the idle commits it so the
        // container holds the tabs fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return (ui.browse.MainFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void theGenresItemsTabsListTheServersMoviesSeriesAndAnimes() throws Exception {
        // Until the server's settings are kept, animes are off: no Animes tab.
        assertEquals(2, openTabs().binding.tabLayout.getTabCount());
        // Keeping the server's settings is what adds the third tab, which is why a fresh screen is
        // opened after this.
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        graph.holder(ApiClient.class).saveSettings(graph.api.getSettings(null).blockingFirst());
        ui.browse.MainFragment tabs = openTabs();

        // The server's settings enable animes: three tabs, each a genres page whose rows hold its type.
        String[][] expected = {{"Movies", "101", "108"}, {"Series", "201", "202"}, {"Animes", "301", "302"}};
        // Each expected row holds the tab label and the ids of its first and last rows.
        assertEquals(3, tabs.binding.tabLayout.getTabCount());
        for (int tab = 0; tab < 3; tab++) {
            assertEquals(expected[tab][0], tabs.binding.tabLayout.getTabAt(tab).getText().toString());
            // The pager goes to the tab's page at once: a smooth scroll lays the next page out on its way and takes it
            // off again, before its sort spinner has told its first pick under Robolectric's frame timing.
            tabs.binding.viewPager.setCurrentItem(tab, false);
            // The page is taken from the pager adapter's fragment list at the tab's index.
            ui.browse.GenresFragment page = (ui.browse.GenresFragment) tabs.adapter.fragments.get(tab);
            // The movies page holds 8 rows and the series and animes pages 2 each.
            int size = tab == 0 ? 8 : 2;
            // "All genres", the sort order the page shows first.
            java.util.function.Supplier<java.util.List<?>> rows = () -> page.viewModel == null ? null : (java.util.List<?>) page.viewModel.westernPager.getValue();
            // The budget here is larger: up to 1000 rounds, each moving the looper clock 50 ms and
            // sleeping 20 ms. The wait is for the exact size, not just a value, so a page holding
            // a different count keeps the loop going.
            for (int i = 0; i < 1000 && (rows.get() == null || rows.get().size() != size); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                Thread.sleep(20);
            }
            java.util.List<String> ids = BrowseScreensTest.ids(rows.get());
            // Moving the pager must also move the tab selection to the same index.
            assertEquals(tab, tabs.binding.tabLayout.getSelectedTabPosition());
            assertEquals(size, ids.size());
            assertEquals(expected[tab][1], ids.get(0));
            assertEquals(expected[tab][2], ids.get(size - 1));
        }
    }

    @Test
    public void theLatestEpisodesSeeAllListsTheServersEpisodesOfSeriesThenOfAnimes() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeContent(home);

        // "See all" of the latest episodes row (episodes_all): the one-column list (listAdapter).
        home.binding.menuIcon.performClick();
        // menuIcon opens the latest-episodes "see all" dialog, checked by its title resource.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.latest_episodes),
                ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        until(() -> home.listAdapter.getCurrentList() != null && !home.listAdapter.getCurrentList().isEmpty());
        // That dialog lists through the fragment's listAdapter, the one-column adapter.
        assertEquals(home.listAdapter, ((androidx.recyclerview.widget.RecyclerView) dialog.findViewById(R.id.rv_movies_genres)).getAdapter());
        // The series' seven episodes, the last added first, as the row shows them.
        assertEquals("Signal Lost|Signal Lost|Harbor Lights|Harbor Lights|Harbor Lights|Harbor Lights|Harbor Lights|",
                titles(home.listAdapter.getCurrentList()));

        // The anime episodes' "see all" (animes_episodes_all) fills the same list with the animes' episodes.
        home.binding.searchIcon.performClick();
        // The adapter already holds seven series episodes, so the wait is for the new size of 6
        // rather than for any non-empty list.
        until(() -> home.listAdapter.getCurrentList().size() == 6);
        assertEquals("Moon Garden|Moon Garden|Sky Blade|Sky Blade|Sky Blade|Sky Blade|", titles(home.listAdapter.getCurrentList()));
    }

    /** The item's first view with a click listener: the one a tap on the item reaches. */
    static View clickable(View view) {
        // A depth-first, pre-order search: the view itself if it has a click listener, otherwise
        // the first match in its children in order. A leaf without a listener, or a group where
        // nothing matches, gives null.
        if (view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for the row's items, lays it out and taps the item at the position; returns the screen it opened. */
    static Intent tap(BaseActivity main, androidx.recyclerview.widget.RecyclerView row, int position) throws InterruptedException {
        // Waits until the adapter has more than position items; for position 4 that means at least
        // five.
        until(() -> row.getAdapter() != null && row.getAdapter().getItemCount() > position);
        // Laid out, scrolled, then laid out again, for the same reason as clickPoster, so the
        // holder at position is bound.
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        row.scrollToPosition(position);
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, 800);
        // The click goes to the first view under the item that has a listener, which is where a
        // real tap on the item would end up.
        clickable(row.findViewHolderForAdapterPosition(position).itemView).performClick();
        // Returns null after the full wait when the tap opened no activity.
        return nextStarted(main);
    }

    @Test
    public void theUpcomingCastersNewThisWeekAndAnimeEpisodesRowsShowTheHomesListsAndOpenTheirPages() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        homeContent(home);

        // rv_upcoming: an upcoming title opens its trailer page.
        Intent upcoming = tap(main, home.binding.serverList, 0);
        // serverList is the upcoming row; its extra "upcoming" is read through getExtras().get
        // because it is not a Media.
        assertEquals(com.valsavex.ui.upcoming.UpcomingTitlesActivity.class.getName(), upcoming.getComponent().getClassName());
        assertEquals("Winter Tide", ((com.valsavex.data.model.upcoming.Upcoming) upcoming.getExtras().get("upcoming")).getTitle());
        // rv_popular_casters: a caster opens the cast page.
        Intent cast = tap(main, home.binding.crewList, 0);
        assertEquals(com.valsavex.ui.casts.CastDetailsActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals("Mara Velde", ((com.valsavex.data.model.credits.Cast) cast.getExtras().get("cast")).getName());
        // rv_newthisweek: the newest titles first, the fifth an anime, which opens the anime page.
        Intent anime = tap(main, home.binding.episodeList, 4);
        assertEquals(com.valsavex.ui.animes.AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Moon Garden", ((Media) anime.getParcelableExtra("movie")).getName());
        // rv_episodes_latest_animes: an anime's episode opens its episode page.
        Intent episode = tap(main, home.binding.popularList, 0);
        assertEquals(com.valsavex.ui.seriedetails.EpisodeDetailsActivity.class.getName(), episode.getComponent().getClassName());
        assertEquals("Moon Garden", ((com.valsavex.data.model.episode.LatestEpisodes) episode.getExtras().get("movie")).getName());
    }

    @Test
    public void theNewReleasesAnimesAndLiveStreamsRowsShowTheirSeeAllListsAndOpenTheirPages() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // No homeContent wait here: each tap waits for its own row's adapter to have enough items
        // instead.
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // rv_latest: the newest title first, a movie.
        Intent movie = tap(main, home.binding.topRatedList, 0);
        assertEquals(com.valsavex.ui.moviedetails.MovieDetailsActivity.class.getName(), movie.getComponent().getClassName());
        assertEquals("Orbit of Glass", ((Media) movie.getParcelableExtra("movie")).getTitle());
        // rv_animes: the newest anime first.
        Intent anime = tap(main, home.binding.topList, 0);
        assertEquals(com.valsavex.ui.animes.AnimeDetailsActivity.class.getName(), anime.getComponent().getClassName());
        assertEquals("Moon Garden", ((Media) anime.getParcelableExtra("movie")).getName());
        // rv_latest_streaming: a live stream opens the stream's page with its details.
        Intent stream = tap(main, home.binding.upcomingList, 0);
        // The live-streams row opens the stream page, which is identified by name here.
        assertEquals(com.valsavex.ui.streaming.StreamingetailsActivity.class.getName(), stream.getComponent().getClassName());
        assertEquals("City News 24", ((Media) stream.getParcelableExtra("movie")).getName());
    }

    @Test
    public void aNetworkCardOfTheHomeListsThatNetworksTitles() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // A network card opens a dialog, not an activity, so nextStarted uses its whole wait and
        // returns null.
        assertNull(tap(main, home.binding.seasonList, 0));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Northwind TV", ((android.widget.TextView) dialog.findViewById(R.id.movietitle)).getText().toString());
        // The dialog's list (the network adapter's selectionHandler) is filled from the server
        // with that network's five titles.
        until(() -> home.networkAdapter.selectionHandler.getCurrentList() != null
                && home.networkAdapter.selectionHandler.getCurrentList().size() == 5);
    }

    @Test
    public void aFeaturedMovieSerieAndAnimeCardEachOpenTheirPage() throws Exception {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // Each card holds the row position, the expected activity class name and the title;
        // positions 0, 2 and 3 cover a movie, a serie and an anime.
        String[][] cards = {{"0", "com.valsavex.ui.moviedetails.MovieDetailsActivity", "The Silent Harbor"},
                {"2", "com.valsavex.ui.seriedetails.SerieDetailsActivity", "Harbor Lights"},
                {"3", "com.valsavex.ui.animes.AnimeDetailsActivity", "Sky Blade"}};
        for (String[] card : cards) {
            Intent page = tap(main, home.binding.latestList, Integer.parseInt(card[0]));
            assertEquals(card[1], page.getComponent().getClassName());
            Media media = page.getParcelableExtra("movie");
            // Series and animes carry a name rather than a title, so the title is compared with
            // the same fallback that titles uses.
            assertEquals(card[2], media.getTitle() != null ? media.getTitle() : media.getName());
        }
    }

    @Test
    public void theDrawersFooterAndTheHomesAdsOpenTheSettingsLinksAndAnEmptyOneItsFallback() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        settings.AppSettings kept = graph.api.getSettings(null).blockingFirst();
        // The kept settings are what the footer and ad buttons read their links from, so they are
        // saved before main is built.
        graph.holder(ApiClient.class).saveSettings(kept);
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CatalogFragment home = (CatalogFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The server base is read back from the same property the setup set, so the expected links
        // follow the random port.
        String server = System.getProperty(ServiceLocator.SERVER_PROPERTY);

        // buttons and links are paired by index; the last two buttons are expected to open the
        // same link.
        View[] buttons = {home.accountBinding.footerFacebook, home.accountBinding.footerTwitter, home.accountBinding.footerInstagram,
                home.accountBinding.footerTelegram, home.binding.filterIcon, home.binding.getRoot().findViewById(R.id.image_ads)};
        String[] links = {main.getString(R.string.whatsapp_number), server, server + "files/links.html#instagram",
                server + "files/links.html#telegram", server + "files/links.html#partner", server + "files/links.html#partner"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            // Each click must start an ACTION_VIEW intent whose data string equals the paired
            // link; nextStarted removes it before the next click.
            Intent link = nextStarted(main);
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(links[i], link.getDataString());
        }
        // A blank Telegram address: the handler's fixed support address.
        kept.telegramUrl = " ";
        // The changed settings are saved again through the holder, the same path the other links
        // were read from.
        graph.holder(ApiClient.class).saveSettings(kept);
        home.accountBinding.footerTelegram.performClick();
        // With a whitespace-only Telegram value, the footer button opens the handler's fixed
        // support address.
        assertEquals("https://app.example/support", nextStarted(main).getDataString());
    }
}
