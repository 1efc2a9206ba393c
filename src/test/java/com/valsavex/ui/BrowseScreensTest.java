/*
 * Robolectric tests drive the app's browse screens (search, genre and network lists, upcoming
 * titles, library favourites, watch history and cast pages) against a local HTTP server that each
 * test starts afresh. A test builds BaseActivity, reaches a section through the bottom navigation
 * or showSection, and then polls with waitFor. waitFor runs the main looper and sleeps so that
 * network and database work can finish before the test checks adapters, views, dialogs and the
 * Intents the screens start. The setup points ServiceLocator at the server through a system
 * property, drops the cached service and Injector, and saves the server's settings; the teardown
 * undoes each of these steps.
 */
package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.playback2.SearchFragment;
import app.upcoming.UpcomingFragment;
import client.ApiClient;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.casts.CastDetailsActivity;
import com.valsavex.ui.upcoming.UpcomingTitlesActivity;
import injection.Injector;
import settings.AppSettings;
import ui.browse.GenresFragment;
import app.favourites.BrowseFragment;
import app.favourites.FavouriteMoviesFragment;
import ui.browse.NetworkFilterFragment;
import ui.browse.NetworksFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** Search, genres, networks, upcoming, favourites, history and cast screens against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BrowseScreensTest {
    /**
     * The activity from the latest show, open or direct build; started(main) reads the Intents it
     * launches, so it must be set before a click is checked.
     */
    BaseActivity main;

    @Before
    public void startServer() throws Exception {
        // The server's base address has to be in the property before the graph below is built,
        // because the service and Injector are cleared right after and get created again from it.
        System.setProperty(ServiceLocator.SERVER_PROPERTY, StandInServer.start(0));
        // Clearing both static caches makes the next Injector.get build a new graph against this
        // test's server instead of reusing one left by an earlier test.
        ServiceLocator.service = null;
        Injector.instance = null;
        // The settings the splash keeps from the server.
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // blockingFirst holds the test thread until the server answers; saving the result in the
        // ApiClient holder lets screens read the API key and flags without going through the
        // splash.
        AppSettings settings = graph.api.getSettings(null).blockingFirst();
        graph.holder(ApiClient.class).saveSettings(settings);
    }

    @After
    public void stopServer() {
        // The server stops first, then the property and caches are cleared, so no graph from this
        // test survives into the next one.
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /** Runs the main looper while the app's requests finish (and its frames come), until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 turns: each turn advances the paused main looper by 10 ms and then sleeps 20
        // ms of real time, so background replies can be posted. The condition is checked after
        // each idle, so even a condition that already holds costs one idle before waitFor returns.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // Reaching the turn limit fails the test rather than returning with the condition still
        // false.
        fail("timed out");
    }

    /** The texts of the list's rows (the view with the given id in each). */
    static void layout(RecyclerView list) {
        // RecyclerView creates no children until it is measured and laid out. An exact 1080 by
        // 4000 size is tall enough for each row of the short lists in these tests to be bound at
        // once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Lays the list out, then reads the text of the view with the given id in each attached child,
     * in child order. A child without that id throws a NullPointerException.
     */
    static List<String> texts(RecyclerView list, int id) {
        layout(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return out;
    }

    <T extends androidx.fragment.app.Fragment> T show(T section) {
        // Each call builds a new, fully set up BaseActivity and replaces main. The single idle
        // lets the section's transaction commit, so its view and binding exist when the same
        // instance is returned.
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        main.showSection(section);
        shadowOf(Looper.getMainLooper()).idle();
        return section;
    }

    /** The main screen, then the section of the bottom navigation's item. */
    @SuppressWarnings("unchecked")
    <T extends androidx.fragment.app.Fragment> T open(int item) {
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the item goes through the same listener as a user's tap; the idle afterwards
        // runs the transaction it queues.
        main.binding.navigation.setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        // The unchecked cast means a wrong section type shows up as a ClassCastException where the
        // caller assigns the result.
        return (T) main.getSupportFragmentManager().findFragmentById(com.valsavex.R.id.fragment_container);
    }

    static Intent started(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda store the Intent it finds. getNextStartedActivity
        // consumes what it returns, so each call to started yields the next launch only once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aTypedTitleListsTheServersMatchesAndAResultOpensItsDetails() throws Exception {
        SearchFragment search = open(com.valsavex.R.id.navigation_search);

        // Before a query the screen suggests the server's popular titles.
        waitFor(() -> search.adapter.getItemCount() > 0);
        // Before any query, the suggestions list shows the server's popular titles with "Orbit of
        // Glass" first.
        assertEquals("Orbit of Glass", texts(search.binding.suggestionsRecycler, com.valsavex.R.id.movietitle).get(0));

        // Setting the text is all that sends the query; search.results staying null means no
        // answer has been handled yet.
        search.binding.searchInput.setText("harbor");
        waitFor(() -> search.results != null);

        RecyclerView list = search.binding.searchResultsRecycler;
        assertEquals(View.VISIBLE, list.getVisibility());
        List<String> titles = texts(list, com.valsavex.R.id.movietitle);
        assertEquals(List.of("The Silent Harbor", "Harbor Lights"), titles);

        // Row 1 is "Harbor Lights". Its click starts the serie details screen with the Media of id
        // 201 in the "movie" extra.
        list.getChildAt(1).performClick();
        Intent details = started(main);
        assertEquals("com.valsavex.ui.seriedetails.SerieDetailsActivity", details.getComponent().getClassName());
        assertEquals("201", ((Media) details.getParcelableExtra("movie")).getId());
    }

    /** A query still on its way when the user leaves the search screen no longer reaches it. */
    @Test
    public void aQueryStillOnItsWayWhenTheSearchIsLeftNoLongerReachesIt() throws Exception {
        SearchFragment search = open(com.valsavex.R.id.navigation_search);
        search.binding.searchInput.setText("harbor");
        // Switching to the library while the query is still pending is the case under test.
        main.binding.navigation.setSelectedItemId(com.valsavex.R.id.navigation_library);
        // The search's view goes at once, before an answer that has already come back is handled.
        main.getSupportFragmentManager().executePendingTransactions();
        // About 50 idle-and-sleep rounds give any reply time to arrive. There is no condition to
        // stop on, because the expected outcome is that nothing happens.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(20);
        }
        assertNull(search.results);
    }

    @Test
    public void aPickedGenreShowsItsTitlesAndASortOrderItsPager() throws Exception {
        // The genres item opens the tabs; the first (Movies) lists movies only.
        GenresFragment genres = (GenresFragment) ((ui.browse.MainFragment) open(com.valsavex.R.id.navigation_genres)).adapter.fragments.get(0);
        // The spinner whose items are Genre objects; picking an item changes the genre the list
        // shows.
        Spinner genreSpinner = genres.binding.planetsSpinner;
        // The first sort order ("All genres") shows its page before a genre is picked.
        waitFor(() -> genreSpinner.getAdapter() != null && "All genres".contentEquals(genres.binding.selectedGenreLeftText.getText())
                && genres.adapter.getCurrentList() != null && !genres.adapter.getCurrentList().isEmpty());

        genres.binding.filterButton.performClick();
        // Scans the spinner's items for the one named Drama. If no item has that name, the loop
        // runs past the adapter's end and throws.
        int drama = 0;
        while (!"Drama".equals(((com.valsavex.data.model.genres.Genre) genreSpinner.getAdapter().getItem(drama)).getName())) {
            drama++;
        }
        genreSpinner.setSelection(drama);
        // Waiting for both the label and exactly three titles makes sure the list checked belongs
        // to the new pick and not the previous one.
        waitFor(() -> "Drama".contentEquals(genres.binding.selectedGenreText.getText())
                && genres.adapter.getCurrentList() != null && genres.adapter.getCurrentList().size() == 3);
        assertEquals(List.of("101", "104", "201"), ids(genres.adapter.getCurrentList()));
        assertEquals(View.GONE, genres.binding.noMoviesLayout.getVisibility());

        // A genre without titles says so.
        int sports = 0;
        while (!"Sports".equals(((com.valsavex.data.model.genres.Genre) genreSpinner.getAdapter().getItem(sports)).getName())) {
            sports++;
        }
        genreSpinner.setSelection(sports);
        // No null check is needed on the list here, because the Drama step already left a list in
        // the adapter.
        waitFor(() -> "Sports".contentEquals(genres.binding.selectedGenreText.getText()) && genres.adapter.getCurrentList().isEmpty());
        assertEquals(View.VISIBLE, genres.binding.noMoviesLayout.getVisibility());
        assertEquals("No Results found for Sports", genres.binding.noResultsText.getText().toString());

        // Sort position 2 sets the left label to "By rating" and brings the list back to eight
        // titles, even though Sports had none.
        genres.binding.planetsSortSpinner.setSelection(2);
        waitFor(() -> "By rating".contentEquals(genres.binding.selectedGenreLeftText.getText())
                && genres.adapter.getCurrentList().size() == 8);
    }

    @Test
    public void eachSortLabelListsTheMoviesInItsOrder() throws Exception {
        GenresFragment genres = (GenresFragment) ((ui.browse.MainFragment) open(com.valsavex.R.id.navigation_genres)).adapter.fragments.get(0);
        // The sort spinner's first pick and, once the genres come, the genre spinner's (Action) each hand the grid
        // its list with a spacing, in either order; the sorts come after both.
        waitFor(() -> genres.binding.recyclerView.getItemDecorationCount() == 2
                && "Action".contentEquals(genres.binding.selectedGenreText.getText()));
        // Each row holds the label the sort spinner position should show, followed by the expected
        // ids in order. For example, row 2 ("By rating") puts 108 first. "Latest added" and "By
        // year" give the same order with this data.
        String[][] orders = {
                {"Latest added", "103", "104", "107", "101", "105", "102", "106", "108"},
                {"By rating", "108", "103", "105", "101", "104", "102", "107", "106"},
                {"By year", "103", "104", "107", "101", "105", "102", "106", "108"},
                {"By views", "103", "101", "104", "102", "107", "105", "106", "108"}};
        // Positions 1 to 4 are picked in turn, and sort minus 1 selects the matching row of the
        // table.
        for (int sort = 1; sort <= 4; sort++) {
            String[] order = orders[sort - 1];
            genres.binding.planetsSortSpinner.setSelection(sort);
            // subList(1, length) drops the label and keeps only the ids. order and expected are
            // new for each turn, so the lambda captures the current row.
            List<String> expected = List.of(order).subList(1, order.length);
            waitFor(() -> order[0].contentEquals(genres.binding.selectedGenreLeftText.getText())
                    && expected.equals(ids(genres.adapter.getCurrentList())));
        }
    }

    /**
     * Keeps the list's order and casts each item to Media; an item of another type throws a
     * ClassCastException.
     */
    static List<String> ids(List<?> items) {
        List<String> out = new ArrayList<>();
        for (Object item : items) {
            out.add(((Media) item).getId());
        }
        return out;
    }

    @Test
    public void theNetworksGridOpensANetworksTitles() throws Exception {
        NetworksFragment networks = show(new NetworksFragment());
        // The server has three networks; waiting on the count keeps the grid from being laid out
        // while it is still empty.
        waitFor(() -> networks.adapter.getItemCount() == 3);

        RecyclerView grid = networks.binding.recyclerView;
        // Without a layout pass, findViewHolderForAdapterPosition finds no holder to click.
        layout(grid);
        ((ui.browse.NetworksAdapter.NetworkViewHolder) grid.findViewHolderForAdapterPosition(0)).binding.icon.performClick();

        // getLatestDialog returns the most recently shown dialog: the one the first network's icon
        // opened, titled "Northwind TV". Its selection handler then loads five titles.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Northwind TV", ((TextView) dialog.findViewById(com.valsavex.R.id.movietitle)).getText().toString());
        waitFor(() -> networks.adapter.selectionHandler.getCurrentList() != null
                && networks.adapter.selectionHandler.getCurrentList().size() == 5);
    }

    @Test
    public void theNetworkFilterShowsThePickedNetworksTitles() throws Exception {
        NetworkFilterFragment filter = show(new NetworkFilterFragment());
        Spinner spinner = filter.binding.planetsSpinner;
        waitFor(() -> spinner.getAdapter() != null && spinner.getAdapter().getCount() == 3);

        // Index 2 is the third network, "Orbit Plus". Its titles come back as 103, 107 and 202.
        spinner.setSelection(2);
        waitFor(() -> "Orbit Plus".contentEquals(filter.binding.selectedGenreText.getText())
                && filter.adapter.getCurrentList() != null && filter.adapter.getCurrentList().size() == 3);
        assertEquals(List.of("103", "107", "202"), ids(filter.adapter.getCurrentList()));
    }

    @Test
    public void theUpcomingListOpensATitlesTrailer() throws Exception {
        UpcomingFragment upcoming = show(new UpcomingFragment());
        // The progress bar going away marks the end of loading, so the rows can be read.
        waitFor(() -> upcoming.binding.progressBar.getVisibility() == View.GONE);

        RecyclerView list = upcoming.binding.recyclerView;
        List<String> overviews = texts(list, com.valsavex.R.id.overview_text);
        assertEquals("The harbor freezes over.", overviews.get(0));
        list.getChildAt(0).performClick();

        // Clicking the first row starts UpcomingTitlesActivity and passes the Upcoming with id 501
        // as a Serializable extra.
        Intent trailerScreen = started(main);
        assertEquals(UpcomingTitlesActivity.class.getName(), trailerScreen.getComponent().getClassName());
        assertEquals(501, ((Upcoming) trailerScreen.getSerializableExtra("upcoming")).getId());

        // Building the screen from that same Intent gives it the extra. The screen starts the
        // player at once with link "trailer501" and finishes itself.
        UpcomingTitlesActivity screen = Robolectric.buildActivity(UpcomingTitlesActivity.class, trailerScreen).setup().get();
        Intent trailer = started(screen);
        assertEquals("com.valsavex.ui.player.activities.YoutubePlayer", trailer.getComponent().getClassName());
        assertEquals("trailer501", trailer.getStringExtra("link"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aLocalFavouriteIsListedOpensAndIsRemoved() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        ApiClient settings = graph.holder(ApiClient.class);
        // The API key comes from the settings saved in setup. blockingFirst returns movie 103 as
        // the server describes it.
        Media movie = graph.api.getMediaById("103", settings.getSettings().getApiKey()).blockingFirst();
        // join makes sure the title is stored before the library opens, so the tab's first load
        // already finds it.
        Thread save = new Thread(() -> graph.mediaRepository.saveMedia(movie));
        save.start();
        save.join();

        BrowseFragment library = open(com.valsavex.R.id.navigation_library);
        FavouriteMoviesFragment[] tab = new FavouriteMoviesFragment[1];
        // The tabs are child fragments created after the library opens, so each poll searches them
        // again until the movies tab holds exactly one item.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : library.getChildFragmentManager().getFragments()) {
                if (f instanceof FavouriteMoviesFragment) {
                    tab[0] = (FavouriteMoviesFragment) f;
                }
            }
            return tab[0] != null && tab[0].adapter.getItemCount() == 1;
        });
        assertEquals("Movies", library.binding.tabLayout.getTabAt(0).getText().toString());
        // The library has four tabs, and "Movies" comes first.
        assertEquals(4, library.binding.tabLayout.getTabCount());
        RecyclerView grid = tab[0].binding.recyclerView;
        layout(grid);
        app.favourites.MoviesAdapter.MoviesViewHolder row = (app.favourites.MoviesAdapter.MoviesViewHolder) grid.findViewHolderForAdapterPosition(0);

        // Clicking the card's frame opens movie details for 103, while clicking its thumbnail
        // opens the removal dialog.
        row.binding.itemFrame.performClick();
        Intent details = started(main);
        assertEquals(com.valsavex.ui.moviedetails.MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", ((Media) details.getParcelableExtra("movie")).getId());

        row.binding.thumbnailImage.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Orbit of Glass", ((TextView) dialog.findViewById(com.valsavex.R.id.movietitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(com.valsavex.R.id.text_overview_label)).getText().toString().endsWith(" Orbit of Glass from your lists"));
        // Confirming removes the title from local storage, and the tab's adapter drops to zero
        // items.
        dialog.findViewById(com.valsavex.R.id.view_delete_from_history).performClick();
        waitFor(() -> tab[0].adapter.getItemCount() == 0);
    }

    @Test
    public void aSignedInAccountsFavouritesComeFromTheServerAndARemovalReachesIt() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // execute().body() signs in with a synchronous call. The access token is saved in
        // SessionManager, so later requests go out as this account.
        model.LoginAction ada = graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body();
        client.Token token = new client.Token();
        token.accessToken = ada.getAccessToken();
        graph.holder(app.managers.SessionManager.class).saveToken(token);

        BrowseFragment library = open(com.valsavex.R.id.navigation_library);
        FavouriteMoviesFragment[] movies = new FavouriteMoviesFragment[1];
        app.favourites.FavouriteSeriesFragment[] series = new app.favourites.FavouriteSeriesFragment[1];
        app.favourites.StreamingFavouritesFragment[] streams = new app.favourites.StreamingFavouritesFragment[1];
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : library.getChildFragmentManager().getFragments()) {
                if (f instanceof FavouriteMoviesFragment) {
                    movies[0] = (FavouriteMoviesFragment) f;
                } else if (f instanceof app.favourites.FavouriteSeriesFragment) {
                    series[0] = (app.favourites.FavouriteSeriesFragment) f;
                } else if (f instanceof app.favourites.StreamingFavouritesFragment) {
                    streams[0] = (app.favourites.StreamingFavouritesFragment) f;
                }
            }
            // The movies tab must be non-empty, but the series and streaming tabs only need a
            // loaded list, which the exact checks below then examine.
            return movies[0] != null && movies[0].adapter.items != null && movies[0].adapter.items.size() > 0
                    && series[0] != null && series[0].favouriteSeriesAdapter.items != null
                    && streams[0] != null && streams[0].favouritesAdapter.items != null;
        });
        assertTrue(ids(movies[0].adapter.items).contains("101"));
        assertEquals(List.of("201"), ids(series[0].favouriteSeriesAdapter.items));
        assertEquals(List.of("401"), ids(streams[0].favouritesAdapter.items));

        // Removing a title takes it out of the account's favourites; the tab then lists them again.
        RecyclerView grid = movies[0].binding.recyclerView;
        layout(grid);
        // The adapter position of 101 is the same as its holder's position in the laid-out grid.
        int at = ids(movies[0].adapter.items).indexOf("101");
        ((app.favourites.MoviesAdapter.MoviesViewHolder) grid.findViewHolderForAdapterPosition(at)).binding.thumbnailImage.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.valsavex.R.id.view_delete_from_history).performClick();
        // Polls the server's own list of the account's favourites until 101 is gone, before
        // looking at the tab.
        waitFor(() -> !ids(graph.api.getCards().blockingFirst().getMedia()).contains("101"));
        // Advances the looper clock by 300 ms in one step, so anything posted for that span runs
        // before the final poll of the tab's list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        waitFor(() -> !ids(movies[0].adapter.items).contains("101"));
    }

    @Test
    public void aHistoryEntryOpensItsDetailsIsDeletedAndTheSettingsClearTheRest() throws Exception {
        Injector graph = Injector.get(RuntimeEnvironment.getApplication());
        // Saves two watch-history entries for movies 101 and 103, with mediaType "0", directly
        // through the repository before the home screen is built.
        for (String[] entry : new String[][] {{"101", "The Silent Harbor"}, {"103", "Orbit of Glass"}}) {
            com.valsavex.data.local.entity.History watched = new com.valsavex.data.local.entity.History(entry[0], entry[0], entry[0], entry[1], null, "");
            watched.mediaType = "0";
            graph.mediaRepository.saveHistory(watched);
        }
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // After setup, the fragment container holds the home screen, whose history adapter reads
        // these entries.
        app.callbacks.CatalogFragment home = (app.callbacks.CatalogFragment) main.getSupportFragmentManager().findFragmentById(com.valsavex.R.id.fragment_container);
        waitFor(() -> home.historyAdapter.getItemCount() == 2);
        RecyclerView row = home.binding.actorList;
        layout(row);
        // Position 0 holds 103, the entry saved last, so this row shows the newest entry first.
        View newest = row.findViewHolderForAdapterPosition(0).itemView;

        newest.performClick();
        Intent details = started(main);
        assertEquals(com.valsavex.ui.moviedetails.MovieDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("103", ((Media) details.getParcelableExtra("movie")).getId());

        newest.findViewById(com.valsavex.R.id.episode_menu).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Orbit of Glass", ((TextView) dialog.findViewById(com.valsavex.R.id.movietitle)).getText().toString());
        // The dialog's label is the string resource followed by " Orbit of Glass removed from
        // history".
        assertEquals(main.getString(com.valsavex.R.string.are_you_sure_to_delete_from_your_watching_history) + " Orbit of Glass removed from history",
                ((TextView) dialog.findViewById(com.valsavex.R.id.text_overview_label)).getText().toString());
        dialog.findViewById(com.valsavex.R.id.view_delete_from_history).performClick();
        waitFor(() -> home.historyAdapter.getItemCount() == 1);
        // Only "The Silent Harbor" is left after the deletion.
        assertEquals("The Silent Harbor", home.historyAdapter.items.get(0).getTitle());

        com.valsavex.ui.settings.SettingsActivity settings = Robolectric.buildActivity(com.valsavex.ui.settings.SettingsActivity.class).setup().get();
        // The first settings row asks for confirmation, and its positive button clears the
        // history. The home adapter, still attached to main, drops to zero without the home screen
        // being reopened.
        settings.binding.firstLayout.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> home.historyAdapter.getItemCount() == 0);
    }

    @Test
    public void aCastMembersPageShowsTheirDetailsSocialsAndFilmography() throws Exception {
        main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        app.callbacks.CatalogFragment home = (app.callbacks.CatalogFragment) main.getSupportFragmentManager().findFragmentById(com.valsavex.R.id.fragment_container);
        // The home's casters "see all" lists everyone; a row opens the member's page.
        home.binding.logoImage.performClick();
        RecyclerView casters = ShadowDialog.getLatestDialog().findViewById(com.valsavex.R.id.rv_movies_genres);
        waitFor(() -> casters.getAdapter() != null && casters.getAdapter().getItemCount() == 5);
        List<String> names = texts(casters, com.valsavex.R.id.casttitle);
        // A row is found by its name's index in texts(), which follows child order, and its
        // rootLayout is clicked to start the member's page.
        casters.getChildAt(names.indexOf("Mara Velde")).findViewById(com.valsavex.R.id.rootLayout).performClick();
        Intent intent = started(main);
        assertEquals(CastDetailsActivity.class.getName(), intent.getComponent().getClassName());
        CastDetailsActivity page = Robolectric.buildActivity(CastDetailsActivity.class, intent).setup().get();

        // The page is ready once its container is visible and both filmography titles (101 and
        // 103) are listed; the total label reads "(2)".
        waitFor(() -> page.binding.itemDetailContainer.getVisibility() == View.VISIBLE
                && page.adapter.getCurrentList() != null && page.adapter.getCurrentList().size() == 2);
        assertEquals("(2)", page.binding.filmographieTotal.getText().toString());
        assertEquals(List.of("101", "103"), ids(page.adapter.getCurrentList()));

        // The button bound as twitter opens a browser Intent whose data starts with the site's
        // address.
        page.binding.twitter.performClick();
        Intent twitter = started(page);
        assertTrue(twitter.getDataString().startsWith("https://twitter.com/"));
    }
}
