package com.valsavex.ui.downloadmanager.ui.browser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.valsavex.ui.downloadmanager.ui.browser.bookmarks.EditBookmarkActivity;

import app.core.EventRouter;
import app.databinding.BrowserBinding;
import app.download.AddLinkDialog;
import downloadlink.DownloadLinkDialog;
import results.ResultDialog;

/**
 * The download manager's web browser: one web view under an address bar, opening the pages and
 * bookmarks the user picks.
 */
public class BrowserActivity extends AppCompatActivity implements BrowserListener, ResultDialog {
    public static final int REQUEST_BOOKMARKS = 1;
    public static final int REQUEST_EDIT_BOOKMARK = 2;
    public BrowserBinding binding;
    public CoordinatorLayout coordinatorLayout;
    public final BrowserState viewModel = new BrowserState();
    // True while the page shown now is one of the bookmarks.
    public boolean currentPageBookmarked;
    public boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_browser);
        binding.setListener(this);
        coordinatorLayout = binding.coordinatorLayout;
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                viewModel.currentPage.url = url;
                viewModel.currentPage.title = view.getTitle();
                isLoading = false;
                invalidateOptionsMenu();
                handlePageFinished();
            }
        });
        // The address bar: the typed address opens on Enter/Go.
        binding.addressBarBinding.urlField.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE || (event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                loadUrl(normalizeUrl(view.getText().toString()));
                return true;
            }
            return false;
        });
        binding.toolbar.inflateMenu(R.menu.browser);
        binding.toolbar.setOnMenuItemClickListener(this::onMenuItemClick);
        // A long press on a link offers to download it, copy it or share it.
        binding.webView.setOnLongClickListener(v -> {
            WebView.HitTestResult hit = binding.webView.getHitTestResult();
            if (hit == null || hit.getExtra() == null || (hit.getType() != WebView.HitTestResult.SRC_ANCHOR_TYPE
                    && hit.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
                return false;
            }
            DownloadLinkDialog.newInstance(hit.getExtra()).show(getSupportFragmentManager(), "download_link_dialog");
            return true;
        });
        String url = getIntent().getDataString();
        if (url != null) {
            loadUrl(url);
        }
    }

    public void loadUrl(String url) {
        isLoading = true;
        viewModel.currentPage.url = url;
        binding.addressBarBinding.urlField.setText(url);
        binding.webView.loadUrl(url);
    }

    /** An address typed without a scheme is opened over http. */
    public static String normalizeUrl(String text) {
        String url = text.trim();
        return url.contains("://") ? url : "http://" + url;
    }

    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.browser_add_bookmark_menu) {
            addBookmark();
        } else if (item.getItemId() == R.id.browser_bookmarks_menu) {
            startActivityForResult(new Intent(this, BrowserBookmarksActivity.class), REQUEST_BOOKMARKS);
        }
        return true;
    }

    /**
     * Keeps the page shown now in the bookmarks (off the main thread); then the snackbar tells it,
     * with an Edit action (EventRouter kind 8).
     */
    public void addBookmark() {
        String title = viewModel.currentPage.title;
        BrowserBookmark bookmark = new BrowserBookmark(viewModel.currentPage.url,
                title != null && !title.isEmpty() ? title : viewModel.currentPage.url, System.currentTimeMillis());
        AppDatabase db = AppDatabase.getInstance(this);
        new Thread(() -> {
            db.browserBookmarkDao().add(bookmark);
            runOnUiThread(() -> new EventRouter(this, 8).accept(bookmark));
        }).start();
    }

    /**
     * The bookmarks screen hands back the bookmark picked there ("action_open_bookmark"), which
     * opens; the editor the bookmark it deleted ("result_action_delete_bookmark").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        BrowserBookmark bookmark = data.getParcelableExtra("bookmark");
        if (requestCode == REQUEST_BOOKMARKS && "action_open_bookmark".equals(data.getAction())) {
            currentPageBookmarked = true;
            loadUrl(bookmark.url);
        } else if (requestCode == REQUEST_EDIT_BOOKMARK && "result_action_delete_bookmark".equals(data.getAction())
                && bookmark.url.equals(viewModel.currentPage.url)) {
            currentPageBookmarked = false;
        }
    }

    /** The long-pressed link's choice (DownloadLinkDialog): download it, copy it or share it. */
    @Override
    public void onResult(Intent intent, Result result) {
        String url = intent.getStringExtra("url");
        if (result != Result.OK || url == null || intent.getAction() == null) {
            return;
        }
        switch (intent.getAction()) {
            case "action_download":
                AddLinkDialog.newInstance(url).show(getSupportFragmentManager(), "add_link_dialog");
                break;
            case "action_copy":
                ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(url, url));
                break;
            case "action_share":
                startActivity(Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, url), null));
                break;
            default:
                break;
        }
    }

    /** The "bookmark added" snackbar's Edit (t_2 kind 2): the bookmark editor opens for it. */
    public void openBookmark(BrowserBookmark bookmark) {
        startActivityForResult(new Intent(this, EditBookmarkActivity.class).putExtra("bookmark", bookmark), REQUEST_EDIT_BOOKMARK);
    }

    /** The page is loaded: its title replaces the screen title. */
    public void handlePageFinished() {
        if (viewModel.currentPage.title != null) {
            setTitle(viewModel.currentPage.title);
        }
    }

    /** The page the browser shows now. */
    public static final class BrowserState {
        public final Page currentPage = new Page();
    }

    public static final class Page {
        public String url = "";
        public String title;
    }
}
