/*
 * Robolectric tests of the download manager against StandInServer. They cover movie downloads from
 * the details screen, the Downloads list, the queue limit, move-after-download, WorkManager
 * reschedules, the built-in browser's bookmarks, and the add-link form. setUp and tearDown reset
 * the static singletons the tests share, and setUp also stops work an earlier test left running,
 * so each test builds its graph afresh. Downloads and database writes finish on other threads, so
 * most checks poll with await, which drains the main looper between sleeps.
 */
package com.valsavex.downloads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;

import api.ServiceLocator;
import bookmarks.BookmarkFragment;
import app.dialogs.DialogManager;
import app.download.AddLinkDialog;
import app.main.AppUtils;
import client.ApiClient;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;
import com.valsavex.ui.downloadmanager.service.DownloadService;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;
import com.valsavex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;
import downloads.DownloadController;
import downloads.DownloadUtils;
import downloads.DownloadsFragment;
import injection.Injector;
import settings.AppSettings;
import settings.SettingsStore;

import java.io.File;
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

/** The download manager against the server stand-in: movie 103's download (files/stream/103.mp4, 64 KB). */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * A checksum typed into the add-link form's checksum field by the tests whose downloads are
     * expected to finish with STATUS_SUCCESS.
     */
    static final String MD5_103 = "e9f913e036b4bcf91481ec3587e480f5";
    /**
     * The base address from StandInServer.start. Paths such as files/stream/103.mp4 are appended
     * to it directly.
     */
    String server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty(ServiceLocator.SERVER_PROPERTY, server);
        ServiceLocator.service = null;
        Injector.instance = null;
        app = RuntimeEnvironment.getApplication();
        // WorkManager outlives a test in the sandbox, with the context of the test that started it:
        // an earlier test's reschedule must not run in this one, nor a download it left running.
        DownloadController left = DownloadController.instance;
        // shutdownNow interrupts the tasks in taskPool. The executor is shut down and awaited for
        // up to 10 s, so its remaining work ends before the singleton is dropped.
        if (left != null) {
            left.taskPool.shutdownNow();
            left.executor.shutdown();
            left.executor.awaitTermination(10, java.util.concurrent.TimeUnit.SECONDS);
        }
        // getResult().get() blocks until the cancel is applied, so no reschedule enqueued by an
        // earlier test fires during this one.
        WorkManager.getInstance(app).cancelAllWorkByTag("reschedule").getResult().get();
        DownloadController.instance = null;
        AppDatabase.instance = null;
        forgetFileProviderRoots();
    }

    /**
     * Blocks on WorkManager's future for every WorkInfo tagged "reschedule". Any failure becomes
     * an AssertionError, so the test fails at this call.
     */
    List<WorkInfo> rescheduleWork() {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag("reschedule").get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** FileProvider keeps its roots in a static cache that outlives an earlier test's temp folders. */
    static void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field of FileProvider, reached by reflection. Clearing its
        // map makes the next lookup build its roots again from the current context.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
        System.clearProperty(ServiceLocator.SERVER_PROPERTY);
        ServiceLocator.service = null;
        Injector.instance = null;
        // Dropping these singletons after each test stops the next one from reusing a controller
        // or database bound to this test's context.
        DownloadController.instance = null;
        AppDatabase.instance = null;
    }

    /**
     * Polls up to 1500 times, 20 ms apart (about 30 s), draining the main looper each round so
     * that posted callbacks run. After the loop it drains once more and asserts, so a condition
     * that never holds fails here.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reads every row through the current DownloadController's database. It needs
     * DownloadController.instance to be set, which is why callers check instance != null first.
     */
    static List<DownloadInfo> downloads() {
        return DownloadController.instance.db.downloadDao().getAllInfo();
    }

    /**
     * Returns the row only when there is exactly one and it succeeded; otherwise it returns null.
     * With two rows it returns null even if both succeeded, which is why the two-download tests
     * check the list themselves.
     */
    static DownloadInfo finished() {
        List<DownloadInfo> all = downloads();
        return all.size() == 1 && all.get(0).statusCode == DownloadInfo.STATUS_SUCCESS ? all.get(0) : null;
    }

    /** Movie 103 downloaded from its details screen: its quality list, then the chosen link. */
    DownloadInfo downloadMovie103() throws Exception {
        Injector graph = Injector.get(app);
        // The settings are fetched and saved in ApiClient first, so getMediaById and the details
        // screen have the API key.
        AppSettings settings = graph.api.getSettings(null).blockingFirst();
        graph.holder(ApiClient.class).saveSettings(settings);
        Media media = graph.api.getMediaById("103", settings.getApiKey()).blockingFirst();
        MovieDetailsActivity page = Robolectric.buildActivity(MovieDetailsActivity.class,
                new Intent(app, MovieDetailsActivity.class).putExtra("movie", media)).setup().get();
        page.startDownload(media);
        // startDownload shows a list dialog of qualities. Clicking item 0 picks the first link,
        // and that click starts the download.
        android.widget.ListView qualities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        qualities.performItemClick(qualities.getAdapter().getView(0, null, qualities), 0, 0);
        // The controller is created by the download start, so instance is checked before
        // finished() reads its database.
        await(() -> DownloadController.instance != null && finished() != null);
        return finished();
    }

    /** The main screen's Downloads section. */
    DownloadsFragment showList() {
        BaseActivity main = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // Selecting the Downloads item puts DownloadsFragment into fragment_container. idle runs
        // that transaction so that findFragmentById finds the fragment.
        main.binding.navigation.setSelectedItemId(R.id.navigation_download);
        shadowOf(Looper.getMainLooper()).idle();
        return (DownloadsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    static RecyclerView.ViewHolder row(DownloadsFragment fragment, int position) {
        RecyclerView list = list(fragment);
        // Measuring and laying the list out in a 1000×2000 box binds its rows. Without this,
        // findViewHolderForAdapterPosition has no holders to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static String title(RecyclerView.ViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.download_title)).getText().toString();
    }

    static RecyclerView list(DownloadsFragment fragment) {
        return fragment.requireView().findViewById(R.id.download_list);
    }

    @Test
    public void aMovieDownloadsIntoTheAppsFolderAndShowsInTheList() throws Exception {
        DownloadInfo info = downloadMovie103();

        // The file lands in the app's external Download folder, named after the movie's title with
        // .mp4. 65055 bytes is the length asserted for it.
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Orbit of Glass.mp4");
        assertEquals(file.getAbsolutePath(), DownloadUtils.fileOf(info).getAbsolutePath());
        assertEquals(65055, file.length());
        assertEquals("103", info.mediaId);

        DownloadsFragment fragment = showList();
        await(() -> list(fragment).getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = row(fragment, 0);
        assertEquals("Orbit of Glass", title(row));
        // A finished row shows its progress bar at 100.
        assertEquals(100, ((ProgressBar) row.itemView.findViewById(R.id.download_progress)).getProgress());
    }

    @Test
    public void theListSearchesFiltersSortsOpensAndDeletes() throws Exception {
        DownloadInfo movie = downloadMovie103();
        // A second download, a subtitle, is started through AppUtils.startDownload. The wait below
        // needs both rows to have succeeded, since finished() only accepts one row.
        AppUtils.startDownload(app, server + "files/sub/103-en.vtt", "English subtitle", null);
        await(() -> {
            List<DownloadInfo> all = downloads();
            return all.size() == 2 && all.stream().allMatch(d -> d.statusCode == DownloadInfo.STATUS_SUCCESS);
        });
        DownloadsFragment fragment = showList();
        await(() -> list(fragment).getAdapter().getItemCount() == 2);
        // Before the sort changes, the subtitle is row 0.
        assertEquals("English subtitle", title(row(fragment, 0)));

        ((Spinner) fragment.requireView().findViewById(R.id.download_sort)).setSelection(1);
        // After sort choice 1, the order must be the subtitle first and then the movie. Both rows
        // are checked in the same await.
        await(() -> "English subtitle".equals(title(row(fragment, 0))) && "Orbit of Glass".equals(title(row(fragment, 1))));
        ((Spinner) fragment.requireView().findViewById(R.id.download_filter)).setSelection(3);
        // Filter choice 3 leaves only the movie.
        await(() -> list(fragment).getAdapter().getItemCount() == 1 && "Orbit of Glass".equals(title(row(fragment, 0))));
        ((Spinner) fragment.requireView().findViewById(R.id.download_filter)).setSelection(0);
        ((EditText) fragment.requireView().findViewById(R.id.download_search)).setText(" SUBTITLE ");
        // The search " SUBTITLE ", with spaces and capitals, must match "English subtitle". The
        // next search, "orbit", must likewise match "Orbit of Glass", so the search is expected to
        // ignore surrounding spaces and case.
        await(() -> list(fragment).getAdapter().getItemCount() == 1 && "English subtitle".equals(title(row(fragment, 0))));
        ((EditText) fragment.requireView().findViewById(R.id.download_search)).setText("orbit");
        await(() -> list(fragment).getAdapter().getItemCount() == 1 && "Orbit of Glass".equals(title(row(fragment, 0))));

        // A tap on the finished movie opens its file through the app's FileProvider.
        row(fragment, 0).itemView.performClick();
        Intent open = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The URI uses the external_files root and the Download/ path, with the title's spaces
        // encoded as %20.
        assertEquals("content://com.valsavex.provider/external_files/Download/Orbit%20of%20Glass.mp4", open.getData().toString());
        assertEquals("video/mp4", open.getType());

        // The row menu's Delete: cancelled, then OK with the file.
        android.app.AlertDialog dialog = deleteFromMenu(fragment);
        // Cancel must close the dialog and clear selectedDownload without deleting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.selectedDownload == null && !dialog.isShowing());
        dialog = deleteFromMenu(fragment);
        ((CheckBox) dialog.findViewById(R.id.delete_with_file)).setChecked(true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After OK with delete_with_file checked, one row, the subtitle, remains in the database.
        // The list still shows none because the "orbit" search is still applied.
        await(() -> downloads().size() == 1 && list(fragment).getAdapter().getItemCount() == 0);
        assertFalse(DownloadUtils.fileOf(movie).exists());
        assertEquals("English subtitle", downloads().get(0).description);
    }

    /** The first row's menu (a popup window of its own), its Delete: the delete dialog. */
    static android.app.AlertDialog deleteFromMenu(DownloadsFragment fragment) {
        // The row menu opens as its own popup window, outside the activity's views. It is found
        // through WindowManagerGlobal, where the last root name is the newest window.
        row(fragment, 0).itemView.findViewById(R.id.download_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        windows.getRootView(names[names.length - 1]).findViewsWithText(found, "Delete", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View entry = found.get(0);
        // The "Delete" text may sit inside nested views. The loop climbs parents until it reaches
        // the ListView's direct child, which is the item that performItemClick needs along with
        // its position.
        while (!(entry.getParent() instanceof android.widget.ListView)) {
            entry = (android.view.View) entry.getParent();
        }
        android.widget.ListView popup = (android.widget.ListView) entry.getParent();
        popup.performItemClick(entry, popup.getPositionForView(entry), 0);
        shadowOf(Looper.getMainLooper()).idle();
        return (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** With one download at a time, the second one waits behind the first and starts when it ends. */
    @Test
    public void aDownloadWaitingBehindTheLimitStartsWhenOneEnds() throws Exception {
        // commit() writes the limit of 1 synchronously, so it is in place before either download
        // starts. The test passes only if the second download, held back by the limit, later ends
        // in success too.
        SettingsStore.getInstance(app).pref.edit().putInt(app.getString(R.string.pref_key_max_active_downloads), 1).commit();
        AppUtils.startDownload(app, server + "files/stream/103.mp4", "Orbit of Glass", null);
        AppUtils.startDownload(app, server + "files/sub/103-en.vtt", "English subtitle", null);
        await(() -> downloads().size() == 2 && downloads().stream().allMatch(d -> d.statusCode == DownloadInfo.STATUS_SUCCESS));
    }

    /** With "move after download" on, a finished file goes to the folder the preference names. */
    @Test
    public void theCompletionHandlerMovesAFinishedFileAsThePreferenceSays() throws Exception {
        // The target folder lies under the app's internal files directory. It is given to the
        // preference as a file URI.
        File other = new File(app.getFilesDir(), "Movies");
        SettingsStore.getInstance(app).pref.edit()
                .putBoolean(app.getString(R.string.pref_key_move_after_download), true)
                .putString(app.getString(R.string.pref_key_move_after_download_in), Uri.fromFile(other).toString())
                .commit();
        DownloadInfo info = downloadMovie103();

        // On completion, an ACTION_CHANGE_PARAMS intent is started for DownloadService.
        // Robolectric only records started services, so the test builds the service with that
        // intent and runs startCommand itself.
        await(() -> shadowOf(app).peekNextStartedService() != null);
        Intent move = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.ACTION_CHANGE_PARAMS, move.getAction());
        Robolectric.buildService(DownloadService.class, move).create().startCommand(0, 1);
        // Once the row's dirPath is the new folder's URI, the 65055-byte file must be in that
        // folder and gone from its first place.
        await(() -> Uri.fromFile(other).equals(downloads().get(0).dirPath));
        assertEquals(65055, new File(other, "Orbit of Glass.mp4").length());
        assertFalse(DownloadUtils.fileOf(info).exists());
    }

    /** Each network or battery preference change enqueues one reschedule; the custom battery key none. */
    @Test
    public void aNetworkOrBatteryPreferenceChangeEnqueuesTheReschedule() throws Exception {
        // The controller is created before the snapshot, so any reschedule work its creation
        // enqueues is already in before and not counted.
        DownloadController.getInstance(app);
        List<WorkInfo> before = rescheduleWork();
        SettingsStore store = SettingsStore.getInstance(app);
        store.pref.edit().putBoolean(app.getString(R.string.pref_key_umnetered_connections_only), true).commit();
        store.pref.edit().putBoolean(app.getString(R.string.pref_key_download_only_when_charging), true).commit();
        store.pref.edit().putBoolean(app.getString(R.string.pref_key_custom_battery_control), true).commit();
        List<java.util.UUID> enqueued = new java.util.ArrayList<>();
        rescheduleWork().forEach(w -> enqueued.add(w.getId()));
        before.forEach(w -> enqueued.remove(w.getId()));
        // Three preference commits must yield exactly two new ids, once the ids already present in
        // before are removed from the list.
        assertEquals(2, enqueued.size());
        // They must not run on into the next test.
        WorkManager.getInstance(app).cancelAllWorkByTag("reschedule").getResult().get();
    }

    /** The browser opens a typed address, keeps it as a bookmark, and opens it again from the bookmarks list. */
    @Test
    public void theBrowserOpensAnAddressAndABookmarkOfIt() throws Exception {
        DownloadsFragment fragment = showList();
        fragment.requireView().findViewById(R.id.download_browser).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        EditText address = browser.binding.addressBarBinding.urlField;
        address.setText("127.0.0.1/files/a.html");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("http://127.0.0.1/files/a.html", shadowOf(browser.binding.webView).getLastLoadedUrl());
        browser.binding.toolbar.getMenu().performIdentifierAction(R.id.browser_add_bookmark_menu, 0);
        // The bookmark is saved off the main thread, so the wait needs both the database row and
        // the browser's currentPageBookmarked flag.
        await(() -> AppDatabase.getInstance(app).browserBookmarkDao().getByUrl("http://127.0.0.1/files/a.html") != null && browser.currentPageBookmarked);
        assertTrue(browser.currentPageBookmarked);

        // Loading page b first means the final lastLoadedUrl check can pass only if clicking the
        // bookmark loaded page a.
        address.setText("http://127.0.0.1/files/b.html");
        address.onEditorAction(EditorInfo.IME_ACTION_GO);
        browser.binding.toolbar.getMenu().performIdentifierAction(R.id.browser_bookmarks_menu, 0);
        // The bookmarks screen is opened for a result. The test builds it from the recorded intent
        // and later passes its result back with receiveResult.
        Intent request = shadowOf(browser).getNextStartedActivityForResult().intent;
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class, request).setup().get();
        await(() -> bookmarks.adapter.getItemCount() == 1);
        // The bookmark list is the coordinator layout's first child.
        RecyclerView list = (RecyclerView) bookmarks.binding.coordinatorLayout.getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Clicking the bookmark must finish the list screen. Its result, handed back to the
        // browser, loads page a.
        assertTrue(bookmarks.isFinishing());
        shadowOf(browser).receiveResult(request, shadowOf(bookmarks).getResultCode(), shadowOf(bookmarks).getResultIntent());
        assertEquals("http://127.0.0.1/files/a.html", shadowOf(browser.binding.webView).getLastLoadedUrl());
    }

    /** The browser's snackbar Edit renames a bookmark in the editor; the list's Edit deletes the other there. */
    @Test
    public void theBookmarkEditorRenamesFromTheBrowserAndDeletesFromTheList() throws Exception {
        DownloadsFragment fragment = showList();
        fragment.requireView().findViewById(R.id.download_browser).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class,
                shadowOf(fragment.requireActivity()).getNextStartedActivity()).setup().get();
        // Two pages are bookmarked, each waiting for its row. The newest snackbar afterwards
        // therefore comes from bookmarking page b, whose Edit action renames b.
        for (String page : new String[] {"a", "b"}) {
            browser.loadUrl("http://127.0.0.1/files/" + page + ".html");
            browser.binding.toolbar.getMenu().performIdentifierAction(R.id.browser_add_bookmark_menu, 0);
            await(() -> AppDatabase.getInstance(app).browserBookmarkDao().getByUrl("http://127.0.0.1/files/" + page + ".html") != null);
        }
        lastSnackbar(browser.coordinatorLayout).findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent request = shadowOf(browser).getNextStartedActivityForResult().intent;
        EditBookmarkActivity editor = Robolectric.buildActivity(EditBookmarkActivity.class, request).setup().get();
        // The edit form is a BookmarkFragment placed in android.R.id.content.
        BookmarkFragment form = (BookmarkFragment) editor.getSupportFragmentManager().findFragmentById(android.R.id.content);
        form.name.setText("Page B");
        form.requireView().findViewById(R.id.apply_button).performClick();
        await(editor::isFinishing);
        // The new name is stored under b's url.
        assertEquals("Page B", AppDatabase.getInstance(app).browserBookmarkDao().getByUrl("http://127.0.0.1/files/b.html").name);
        shadowOf(browser).receiveResult(request, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());

        browser.binding.toolbar.getMenu().performIdentifierAction(R.id.browser_bookmarks_menu, 0);
        BrowserBookmarksActivity bookmarks = Robolectric.buildActivity(BrowserBookmarksActivity.class,
                shadowOf(browser).getNextStartedActivityForResult().intent).setup().get();
        await(() -> bookmarks.adapter.getItemCount() == 2);
        RecyclerView list = (RecyclerView) bookmarks.binding.coordinatorLayout.getChildAt(0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Row 0 must show "Page B". The menu of row 1, the remaining bookmark for page a, then
        // opens the editor through the popup's first item.
        assertEquals("Page B", ((TextView) list.getChildAt(0).findViewById(R.id.bookmark_name)).getText().toString());
        list.getChildAt(1).findViewById(R.id.bookmark_menu).performClick();
        ((android.widget.ListView) shadowOf(app).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        Intent edit = shadowOf(bookmarks).getNextStartedActivityForResult().intent;
        EditBookmarkActivity deleting = Robolectric.buildActivity(EditBookmarkActivity.class, edit).setup().get();
        ((BookmarkFragment) deleting.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .requireView().findViewById(R.id.delete_button).performClick();
        await(deleting::isFinishing);
        // Handing the editor's result back makes the bookmarks screen show "Bookmark deleted" and
        // shrink to one row, and page a's bookmark row must be gone.
        shadowOf(bookmarks).receiveResult(edit, shadowOf(deleting).getResultCode(), shadowOf(deleting).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bookmark deleted", ((TextView) lastSnackbar(bookmarks.binding.coordinatorLayout)
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        await(() -> bookmarks.adapter.getItemCount() == 1);
        assertEquals(null, AppDatabase.getInstance(app).browserBookmarkDao().getByUrl("http://127.0.0.1/files/a.html"));
    }

    /** The newest snackbar shown in the screen's coordinator layout. */
    static android.view.View lastSnackbar(android.view.ViewGroup parent) {
        shadowOf(Looper.getMainLooper()).idle();
        // The loop starts from the last child, so the newest snackbar is found first. If there is
        // none, it throws.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            if (parent.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                return parent.getChildAt(i);
            }
        }
        throw new AssertionError("No snackbar");
    }

    /** The add-link dialog of the downloads screen: a link typed in, a name, a checksum. */
    AlertDialog addLink(DownloadsFragment fragment, String name, String checksum) {
        fragment.requireView().findViewById(R.id.download_add_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog comes from the fragment found under the tag "add_link_dialog" in the
        // Downloads fragment's child manager.
        AlertDialog dialog = (AlertDialog) ((AddLinkDialog) fragment.getChildFragmentManager().findFragmentByTag("add_link_dialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.link)).setText(server + "files/stream/103.mp4");
        ((EditText) dialog.findViewById(R.id.name)).setText(name);
        ((EditText) dialog.findViewById(R.id.checksum)).setText(checksum);
        return dialog;
    }

    /** A link added with its checksum into a folder picked in the file manager downloads there and checks out. */
    @Test
    public void aLinkDownloadsIntoTheFolderPickedInTheFileManager() throws Exception {
        // The Picked folder is made ahead of time so that the file manager lists it as the first
        // folder.
        File picked = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Picked");
        picked.mkdirs();
        DownloadsFragment fragment = showList();
        AlertDialog dialog = addLink(fragment, "orbit.mp4", MD5_103);

        dialog.findViewById(R.id.folder_chooser_button).performClick();
        Intent pick = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        FileManagerDialog files = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();
        files.binding.list.measure(0, 0);
        files.binding.list.layout(0, 0, 1000, 2000);
        // "..", then the folders: Picked/.
        files.binding.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // After the click, currentPath shows Picked's canonical path.
        assertEquals(picked.getCanonicalPath(), files.binding.currentPath.getText().toString());
        files.binding.selectButton.performClick();
        // The file manager's result is passed back to the activity, which fills folder_path in the
        // still-open add-link dialog.
        shadowOf(fragment.requireActivity()).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        assertEquals(picked.getCanonicalPath(), ((TextView) dialog.findViewById(R.id.folder_path)).getText().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> DownloadController.instance != null && finished() != null);
        // The file lands in Picked under the name typed in the form.
        assertEquals(65055, new File(picked, "orbit.mp4").length());
        await(() -> list(fragment).getAdapter().getItemCount() == 1);
    }

    /** A link, then a referer, copied to the clipboard and pasted in the add-link form fill their fields; the referer goes with the download. */
    @Test
    public void aCopiedLinkAndRefererPastedInTheAddLinkFormFillTheirFields() throws Exception {
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", server + "files/stream/103.mp4"));
        DownloadsFragment fragment = showList();
        fragment.requireView().findViewById(R.id.download_add_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AddLinkDialog form = (AddLinkDialog) fragment.getChildFragmentManager().findFragmentByTag("add_link_dialog");

        // The clipboard button opens a confirmation dialog tagged url_clipboard_dialog. Its
        // positive button pastes the copied link into the link field.
        form.getDialog().findViewById(R.id.clipboard_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogManager paste = (DialogManager) form.getChildFragmentManager().findFragmentByTag("url_clipboard_dialog");
        ((android.app.AlertDialog) paste.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server + "files/stream/103.mp4", ((EditText) form.getDialog().findViewById(R.id.link)).getText().toString());

        // The referer's own button pastes a copied referer into the referer field.
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("referer", server + "files/help.html"));
        form.getDialog().findViewById(R.id.referer_clipboard_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        paste = (DialogManager) form.getChildFragmentManager().findFragmentByTag("referer_clipboard_dialog");
        ((android.app.AlertDialog) paste.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server + "files/help.html", ((EditText) form.getDialog().findViewById(R.id.referer)).getText().toString());
        // The link field keeps its earlier value after the referer is pasted.
        assertEquals(server + "files/stream/103.mp4", ((EditText) form.getDialog().findViewById(R.id.link)).getText().toString());
        ((AlertDialog) form.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // StandInServer.lastReferer holds the referer of a request the server received. Awaiting
        // it shows that the referer went with the download.
        await(() -> (server + "files/help.html").equals(StandInServer.lastReferer));
    }

    /**
     * The add-link form's header opens its advanced section; a link added there for unmetered
     * connections only waits on the mobile network and starts once Wi-Fi is there.
     */
    @Test
    public void aLinkForUnmeteredConnectionsOnlyWaitsForWifi() throws Exception {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected mobile network is made active before the form opens, so the download starts
        // under that condition.
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        DownloadsFragment fragment = showList();
        AlertDialog dialog = addLink(fragment, "orbit.mp4", MD5_103);
        android.view.View advanced = dialog.findViewById(R.id.advanced_layout);
        // The advanced section has height 0 until its header is clicked, and the refresh button is
        // hidden.
        assertEquals(0, advanced.getHeight());
        assertFalse(dialog.findViewById(R.id.refresh_button).isShown());
        dialog.findViewById(R.id.expansion_header).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(advanced.getHeight() > 0);
        // Once expanded, replace_file is hidden and retry is checked by default.
        assertFalse(dialog.findViewById(R.id.replace_file).isShown());
        assertTrue(((android.widget.CheckBox) dialog.findViewById(R.id.retry)).isChecked());
        ((android.widget.CheckBox) dialog.findViewById(R.id.unmetered_connections_only)).setChecked(true);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With only the mobile network active, the download must wait in
        // STATUS_WAITING_FOR_NETWORK instead of starting.
        await(() -> DownloadController.instance != null && downloads().size() == 1
                && downloads().get(0).statusCode == DownloadInfo.STATUS_WAITING_FOR_NETWORK);
        assertTrue(downloads().get(0).retry);

        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        android.net.NetworkCapabilities wifi = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        // Both the active NetworkInfo and the active network's capabilities are switched to an
        // unmetered Wi-Fi. The waiting download is then expected to finish.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        await(() -> finished() != null);
    }

    /** A folder made in the file manager opened from the add-link form is listed and can be picked. */
    @Test
    public void aFolderMadeInTheFileManagerIsListedAndPicked() throws Exception {
        DownloadsFragment fragment = showList();
        AlertDialog dialog = addLink(fragment, "orbit.mp4", MD5_103);
        dialog.findViewById(R.id.folder_chooser_button).performClick();
        Intent pick = shadowOf(fragment.requireActivity()).getNextStartedActivityForResult().intent;
        FileManagerDialog files = Robolectric.buildActivity(FileManagerDialog.class, pick).setup().get();

        files.binding.addFolderButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // inputDialog holds the folder-name dialog that the add-folder button opens.
        android.app.AlertDialog name = (android.app.AlertDialog) files.inputDialog.getDialog();
        ((EditText) name.findViewById(R.id.text_input)).setText("Made");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The new folder is made inside the path the file manager shows at that moment.
        File made = new File(files.binding.currentPath.getText().toString(), "Made");
        assertTrue(made.isDirectory());
        files.binding.list.measure(0, 0);
        files.binding.list.layout(0, 0, 1000, 2000);
        // "..", then the folders: Made/.
        RecyclerView.ViewHolder row = files.binding.list.findViewHolderForAdapterPosition(1);
        // The folder row shows its name with a trailing slash.
        assertEquals("Made/", ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        files.binding.selectButton.performClick();
        shadowOf(fragment.requireActivity()).receiveResult(pick, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        // After the row is clicked and the folder selected, the add-link dialog's folder_path must
        // show the new folder's canonical path.
        assertEquals(made.getCanonicalPath(), ((TextView) dialog.findViewById(R.id.folder_path)).getText().toString());
    }

    /** A file whose digest is not the checksum given ends in the checksum error. */
    @Test
    public void aWrongChecksumEndsTheDownloadInError() throws Exception {
        DownloadsFragment fragment = showList();
        addLink(fragment, "orbit.mp4", "00000000000000000000000000000000").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The wait needs a controller and a single row whose status is STATUS_CHECKSUM_ERROR. Its
        // statusMsg must then equal the app's error_verify_checksum string.
        await(() -> DownloadController.instance != null && downloads().size() == 1
                && downloads().get(0).statusCode == DownloadInfo.STATUS_CHECKSUM_ERROR);
        assertEquals(app.getString(R.string.error_verify_checksum), downloads().get(0).statusMsg);
    }
}
