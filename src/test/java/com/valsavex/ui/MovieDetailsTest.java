/*
 * Robolectric tests for the movie details screen, the notification launch screen and the trailer
 * preview, run against an HTTP server started for each test. They check the intents each screen
 * starts, the toasts it shows and the views it binds. startServer points ServiceLocator at the
 * server URL through a system property, drops the cached service and Injector, and fetches the app
 * settings; stopServer undoes all three. Tests edit the shared settings object, and movie() saves
 * it into the ApiClient holder, so any setting change must come before movie or page is called.
 * Server answers arrive off the main thread, so assertions wait through waitFor and started, which
 * keep running the main looper.
 */
package com.valsavex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import api.ServiceLocator;
import app.details.AppodealDetailsRewardListener;
import app.details.RewardListener;
import app.managers.SessionManager;
import app.model.media.MediaLinkBuilder;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.trailer.TrailerPreviewActivity;
import injection.Injector;
import settings.AppSettings;
import ui.events.CommentAdapter;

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

/** A movie's page as the home's poster opens it (extra "movie"), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MovieDetailsTest {
    /**
     * Base URL returned by StandInServer.start; expected links are built by appending relative
     * paths straight onto it.
     */
    String server;
    /**
     * Fetched once per test in startServer; tests change its public fields, and those changes
     * reach a screen only through the save in movie().
     */
    AppSettings settings;
    /**
     * Injector built in startServer; tests use it to reach the API, the session holder and the
     * history DAO directly, bypassing the screens.
     */
    Injector graph;

    @Before
    public void startServer() throws Exception {
        // The returned URL is also what the property below hands to ServiceLocator.
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        // Setting these static caches to null after the property is set means nothing built for an
        // earlier test's server is still held when Injector.get runs below.
        ServiceLocator.service = null;
        Injector.instance = null;
        // The settings the splash keeps from the server.
        graph = Injector.get(RuntimeEnvironment.getApplication());
        // blockingFirst holds the test thread until the first settings emission arrives.
        settings = graph.api.getSettings(null).blockingFirst();
    }

    @After
    public void stopServer() {
        // Teardown mirrors setup so the next test starts with no property and empty static caches.
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
    }

    /**
     * The settings are saved before the fetch, so the screen opened with this media reads the
     * settings as the test left them. The media is then fetched by id with the settings' API key,
     * blocking until it arrives.
     */
    Media movie(String id) {
        Injector.get(RuntimeEnvironment.getApplication()).holder(ApiClient.class).saveSettings(settings);
        return Injector.get(RuntimeEnvironment.getApplication()).api.getMediaById(id, settings.getApiKey()).blockingFirst();
    }

    <T extends Activity> T open(Class<T> screen, Media media) {
        // "movie" is the extra key each screen under test reads its Media from.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("movie", media);
        // setup() takes the activity through create, start and resume, so work started in those
        // callbacks is already running when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The movie's page as a poster opens it, once the details have bound. */
    MovieDetailsActivity page(String id) throws Exception {
        // open() returns before the details request answers, so callers that read bound views go
        // through this helper.
        MovieDetailsActivity page = open(MovieDetailsActivity.class, movie(id));
        // A non-empty title is used as the sign that the details have bound.
        waitFor(() -> page.binding.titleText.getText().length() > 0);
        return page;
    }

    void signIn() throws Exception {
        // The user is fetched with a synchronous execute() call and stored as the session user, so
        // screens opened afterwards see a signed-in user.
        graph.holder(SessionManager.class).setUser(graph.api.getEmail("secret1", "ada@example.com", null, null, null).execute().body());
    }

    /**
     * Polls up to 250 times with a 20 ms sleep, about five seconds, running queued main-looper
     * work on each pass so callbacks posted by background work can run. A timeout does not fail
     * here; the assertion that follows reports it. For example, if the condition turns true on the
     * third check, the looper is idled twice inside the loop and once more after it.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This last idle runs work posted just as the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent started(Activity activity) throws InterruptedException {
        // A one-slot array lets the lambda store the intent it finds, since a captured local has
        // to stay effectively final.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each call to started yields the
        // next launch. If nothing starts before waitFor gives up, the result is null.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Picks an item of the list dialog the page shows. */
    static void pick(int which) {
        // The list shown by the page is taken to be the most recent dialog, so this must run
        // before any other dialog opens.
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position and id passed are both the index, so 0 picks the first row.
        list.getListView().performItemClick(null, which, which);
    }

    static String link(Intent player) {
        // The player intent carries a MediaLinkBuilder under "easyplex_media_key"; its URL is the
        // stream the player was told to play.
        return ((MediaLinkBuilder) player.getParcelableExtra("easyplex_media_key")).getUrl();
    }

    @Test
    public void theCloseAppFlagIsOffWhileThePurchaseCheckHasNotPassed() {
        // The page is opened without waiting for binding, so the flag is read in the state it has
        // right after setup.
        MovieDetailsActivity page = open(MovieDetailsActivity.class, movie("101"));
        assertFalse(page.hasTask);
    }

    @Test
    public void anEmbedServerOpensEmbedActivityWithItsLinkOnceTheRewardIsEarned() throws Exception {
        Media media = movie("101");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        // The callback is invoked directly with a null reward item, standing in for the ad
        // finishing.
        new RewardListener(page, false, media).onUserEarnedReward(null);

        Intent next = started(page);
        assertEquals(EmbedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server + "files/embed/101.html", next.getStringExtra("link"));
    }

    @Test
    public void theChosenServerPlaysInTheBuiltInPlayer() throws Exception {
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        // startPlayback shows the server list, and pick(1) chooses its second row, which for movie
        // 103 is the 480 stream.
        page.startPlayback(media);
        pick(1);

        Intent next = started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals(server + "files/stream/103-480.m3u8", link(next));
    }

    @Test
    public void aHostLinkIsResolvedBeforeThePlayerStarts() throws Exception {
        // With serverChooser at 0 the page plays without offering a list, so no pick follows.
        settings.serverChooser = 0;
        Media media = movie("102");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        page.playMedia(media);

        Intent next = started(page);
        assertEquals(EasyPlexMainPlayer.class.getName(), next.getComponent().getClassName());
        // The host page path must be gone from the final link, which shows the link was resolved
        // before the player started rather than passed through as-is.
        assertTrue(link(next).startsWith(server) && !link(next).contains("/e/m102"));
    }

    /** With the external-player setting on, the movie's link goes to the player sheet, whose VLC row gets it. */
    @Test
    public void withTheExternalPlayerSettingTheLinkGoesToThePlayerSheet() throws Exception {
        settings.serverChooser = 0;
        settings.externalPlayer = 1;
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        page.playMedia(media);
        // The player sheet is the latest dialog; the test clicks its VLC row directly.
        ShadowDialog.getLatestDialog().findViewById(R.id.vlc).performClick();

        Intent vlc = started(page);
        assertEquals(app.main.AppUtils.VLC_PACKAGE, vlc.getPackage());
        // VLC gets the plain stream as the intent's data URI, not as a MediaLinkBuilder extra.
        assertEquals(server + "files/stream/103.m3u8", vlc.getDataString());
    }

    @Test
    public void watchingTheRewardedAdFromTheUnlockDialogPlaysTheMovie() throws Exception {
        settings.serverChooser = 0;
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        // true is passed as the second argument; the watch-ads view of the resulting dialog is
        // then clicked.
        page.onLoadSubscribeDialog(media, true);
        ShadowDialog.getLatestDialog().findViewById(R.id.view_watch_ads_to_play).performClick();

        Intent next = started(page);
        assertEquals(server + "files/stream/103.m3u8", link(next));
    }

    @Test
    public void theRewardOnTheDownloadPathHandsTheDownloadLinkToTheDownloadFlow() {
        Media media = movie("103");
        MovieDetailsActivity page = open(MovieDetailsActivity.class, media);

        // Reward amount 1 and name "reward" simulate a finished rewarded video on the download
        // path; pick(0) then takes the first row of the download list.
        new AppodealDetailsRewardListener(page, false, media).onRewardedVideoFinished(1, "reward");
        pick(0);

        assertEquals(page.getString(R.string.download_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNotificationScreenPlaysTheMovieWhenItsCountdownEnds() throws Exception {
        MovieNotificationLaunchActivity launch = open(MovieNotificationLaunchActivity.class, movie("103"));
        // The title is read right after setup with no wait, so this screen binds it from the
        // intent's Media.
        assertEquals("Orbit of Glass", launch.binding.titleText.getText().toString());

        // Advancing the paused looper clock by six seconds lets the countdown's delayed callbacks
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));

        assertEquals(server + "files/stream/103.m3u8", link(started(launch)));
    }

    @Test
    public void aPremiumMovieFromANotificationNeedsASubscription() throws Exception {
        MovieNotificationLaunchActivity launch = open(MovieNotificationLaunchActivity.class, movie("104"));

        launch.binding.playButton.performClick();

        // The premium-only toast shows, and no intent is queued, so playback never starts.
        assertEquals(launch.getString(R.string.premium_only), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(launch).getNextStartedActivity());
    }

    @Test
    public void theTrailerPreviewShowsTheTitle() {
        TrailerPreviewActivity trailer = open(TrailerPreviewActivity.class, movie("101"));
        assertEquals("The Silent Harbor", ((TextView) trailer.findViewById(R.id.movietitle)).getText().toString());
        // The player view exists once setup finishes.
        assertNotNull(trailer.playerView);
    }

    @Test
    public void thePageShowsTheMovie() throws Exception {
        MovieDetailsActivity page = page("101");
        assertEquals("The Silent Harbor", page.binding.titleText.getText().toString());
        assertEquals("A lighthouse keeper finds a message that should not exist.", page.binding.overviewText.getText().toString());
        assertEquals("7.4", page.binding.ratingText.getText().toString());
        assertEquals(2, page.binding.castRecyclerView.getAdapter().getItemCount());
        // Related: the other movies sharing a genre (The Gilded Key, Night Shift).
        waitFor(() -> page.binding.relatedRecyclerView.getAdapter() != null);
        // The related list gets its adapter later than the title, hence the separate wait.
        assertEquals(2, page.binding.relatedRecyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, page.binding.relatedNotFound.getVisibility());
        // The close-app flag: the purchase check has not passed, so the page closes the task.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aCastMemberOfTheMovieOpensTheirPage() throws Exception {
        MovieDetailsActivity page = page("101");
        RecyclerView cast = page.binding.castRecyclerView;
        // The list is measured and laid out by hand, 1080 wide and at most 400 high, so it creates
        // child views that can be clicked.
        cast.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        cast.layout(0, 0, 1080, 400);
        // The second child's name is captured before the click, so it can be compared with the
        // Cast carried by the intent.
        TextView name = cast.getChildAt(1).findViewById(R.id.casttitle);

        cast.getChildAt(1).performClick();
        Intent member = started(page);
        assertEquals(com.valsavex.ui.casts.CastDetailsActivity.class.getName(), member.getComponent().getClassName());
        // The cast member travels as a Serializable under "cast".
        assertEquals(name.getText().toString(), ((com.valsavex.data.model.credits.Cast) member.getSerializableExtra("cast")).getName());
    }

    @Test
    public void withTheImdbCastSourceTheCastIsFetchedByTheTmdbId() throws Exception {
        // Set before page() so the save in movie() carries it to the screen.
        settings.castSource = "IMDB";
        MovieDetailsActivity page = page("103");
        waitFor(() -> page.binding.castRecyclerView.getAdapter() != null);
        // The adapter on the list has to be the page's castAdapter field, so the IMDB path fills
        // the same adapter the page holds.
        assertEquals(page.castAdapter, page.binding.castRecyclerView.getAdapter());
        assertEquals(2, page.castAdapter.getItemCount());
    }

    @Test
    public void aMovieInTheHistoryOffersResumeWhichPlaysIt() throws Exception {
        settings.enableWebview = 0;
        // The history row is inserted on a separate thread and joined before the page opens, so
        // the page finds it when it checks for a resume entry.
        Thread insert = new Thread(() -> graph.mediaRepository.historyDao.insert(new History("103", "103", null, "Orbit of Glass", null, null)));
        insert.start();
        insert.join();
        MovieDetailsActivity page = page("103");
        assertEquals(View.VISIBLE, page.binding.resumeButton.getVisibility());
        page.binding.resumeButton.performClick();
        // Resume goes through the same server list, and the second row is again the 480 stream.
        pick(1);
        assertEquals(server + "files/stream/103-480.m3u8", link(started(page)));
    }

    @Test
    public void theFavouriteButtonAddsAndRemovesTheMovieLocally() throws Exception {
        MovieDetailsActivity page = page("103");
        // Each click toggles the movie, and the toast joins the string resource with the title,
        // with no separator.
        page.binding.favoriteButton.performClick();
        assertEquals(page.getString(R.string.added_mylist) + "Orbit of Glass", toast());
        // The local write lands later, so isWatched is polled before it is asserted.
        waitFor(() -> page.repository.isWatched(103));
        assertTrue(page.repository.isWatched(103));

        page.binding.favoriteButton.performClick();
        assertEquals(page.getString(R.string.removed_mylist) + "Orbit of Glass", toast());
        waitFor(() -> !page.repository.isWatched(103));
        assertFalse(page.repository.isWatched(103));
    }

    @Test
    public void withOnlineFavouritesOffASignedInUsersFavouriteStaysLocal() throws Exception {
        // With favoriteOnline at 0 even a signed-in user's favourite goes to the local repository,
        // as the isWatched check shows.
        settings.favoriteOnline = 0;
        signIn();
        MovieDetailsActivity page = page("103");
        page.binding.favoriteButton.performClick();
        assertEquals(page.getString(R.string.added_mylist) + "Orbit of Glass", toast());
        waitFor(() -> page.repository.isWatched(103));
        assertTrue(page.repository.isWatched(103));
    }

    @Test
    public void shareSendsTheTitle() throws Exception {
        MovieDetailsActivity page = page("101");
        page.binding.shareButton.performClick();
        Intent share = started(page);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The title must appear somewhere in the shared text; the rest of the text is not checked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("The Silent Harbor"));
    }

    @Test
    public void aReportIsSentToTheServer() throws Exception {
        MovieDetailsActivity page = page("101");
        page.binding.reportButton.performClick();
        // The report form is the latest dialog; its text field is filled before the send view is
        // clicked.
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("The sound is off");
        report.findViewById(R.id.view_report).performClick();
        waitFor(() -> page.getString(R.string.report_sent).equals(toast()));
        assertEquals(page.getString(R.string.report_sent), toast());
        // After a successful send the report dialog is closed.
        assertFalse(report.isShowing());

        // A second report waits for its own answer and is answered once.
        int toasts = ShadowToast.shownToastCount();
        page.binding.reportButton.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.et_post)).setText("No subtitles");
        second.findViewById(R.id.view_report).performClick();
        // Right after the click the dialog is still showing, so it closes only when the server's
        // answer arrives.
        assertTrue(second.isShowing());
        waitFor(() -> !second.isShowing());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void theCommentsDialogListsAndSendsComments() throws Exception {
        signIn();
        MovieDetailsActivity page = page("101");
        page.binding.commentsButton.performClick();
        Dialog comments = ShadowDialog.getLatestDialog();
        RecyclerView list = comments.findViewById(R.id.rv_comments);
        waitFor(() -> list.getAdapter() != null);
        // The count loaded from the server is kept, and the send is checked against it.
        int before = list.getAdapter().getItemCount();
        assertTrue(before > 0);
        // The total label is the item count, a space and the comments_size string.
        assertEquals(before + " " + page.getString(R.string.comments_size), ((TextView) comments.findViewById(R.id.comment_total)).getText().toString());

        ((EditText) comments.findViewById(R.id.comment_message)).setText("Worth a second watch.");
        comments.findViewById(R.id.add_comment_btn).performClick();
        // The sent comment shows up as one more adapter item once the server answers.
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        assertEquals(page.getString(R.string.comment_sent), toast());
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void theMenuOfAnOwnCommentDeletesIt() throws Exception {
        signIn();
        MovieDetailsActivity page = page("101");
        page.binding.commentsButton.performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_comments);
        // A view holder exists only after the list has laid out, so the test waits for it.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // The first comment is Ada's own: its menu offers delete first.
        ((CommentAdapter.CommentViewHolder) list.findViewHolderForAdapterPosition(0)).binding.moreOptionsButton.performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        // Deleting leaves one comment, so the list for movie 101 starts with two.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(page.getString(R.string.comment_deleted), toast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutALoginTheCommentsButtonOffersTheLogin() throws Exception {
        MovieDetailsActivity page = page("101");
        // The dialog count is taken first, and the check below shows that no dialog opens for a
        // signed-out user.
        int dialogs = ShadowDialog.getShownDialogs().size();
        page.binding.commentsButton.performClick();
        // The login offer appears as a view with id tv_undo in the page's own hierarchy.
        waitFor(() -> page.findViewById(R.id.tv_undo) != null);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        page.findViewById(R.id.tv_undo).performClick();
        assertEquals(LoginActivity.class.getName(), started(page).getComponent().getClassName());
    }

    @Test
    public void theDownloadButtonHandsTheChosenLinkToTheDownloads() throws Exception {
        // Storage write permission is granted up front, so the download button goes straight to
        // the link list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        MovieDetailsActivity page = page("103");
        page.binding.downloadButton.performClick();
        pick(0);
        assertEquals(page.getString(R.string.download_added), toast());
    }

    @Test
    public void thePlayButtonShowsTheWebPageThenTheServersThenPlays() throws Exception {
        MovieDetailsActivity page = page("103");
        page.binding.playButton.performClick();
        // Eleven seconds of looper time take the play flow past the web page step to the server
        // list.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(11));
        pick(1);
        Intent player = started(page);
        assertEquals(server + "files/stream/103-480.m3u8", link(player));
    }

    @Test
    public void theTrailerButtonOpensTheTrailerPlayer() throws Exception {
        MovieDetailsActivity page = page("103");
        page.binding.trailerButton.performClick();
        Intent trailer = started(page);
        // The trailer player is checked by class name as a string, and its link extra is the
        // movie's trailer key.
        assertEquals("com.valsavex.ui.player.activities.YoutubePlayer", trailer.getComponent().getClassName());
        assertEquals("trailer103", trailer.getStringExtra("link"));
    }

    @Test
    public void withTheWifiCheckOnAMobileConnectionGetsTheWifiDialogInsteadOfTheTrailer() throws Exception {
        MovieDetailsActivity page = page("103");
        // The preference is written after the page opens, since it is read when the trailer button
        // is clicked.
        page.preferences.edit().putBoolean("wifi_check", true).apply();
        page.binding.trailerButton.performClick();
        // The dialog containing bt_getcode is shown, and no activity is queued in place of the
        // trailer.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void aPremiumMovieNeedsASubscription() throws Exception {
        // With the web page step off, the play click reaches the subscription check at once, with
        // no looper wait.
        settings.enableWebview = 0;
        MovieDetailsActivity page = page("104");
        page.binding.playButton.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode));
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void signedInTheFavouriteIsKeptOnTheServer() throws Exception {
        signIn();
        MovieDetailsActivity page = page("101");
        // inWatchlist turns true only once the server's favourite status for movie 101 has come
        // back.
        waitFor(() -> page.inWatchlist);
        assertTrue(page.inWatchlist);

        page.binding.favoriteButton.performClick();
        waitFor(() -> page.getString(R.string.remove_watch_list).equals(toast()));
        assertEquals(page.getString(R.string.remove_watch_list), toast());
        // The server itself is queried, so a status of 0 shows the removal reached it and was not
        // only local.
        assertEquals(0, graph.api.getFavoriteStatus("101").blockingFirst().getStatus());
    }

    @Test
    public void aMovieWithoutATrailerSaysSo() throws Exception {
        MovieDetailsActivity page = page("101");
        page.binding.trailerButton.performClick();
        // Movie 101 has no trailer key, so the button shows a toast instead of starting a player.
        assertEquals(page.getString(R.string.trailer_not_found), toast());
    }
}
