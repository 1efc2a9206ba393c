package com.valsavex.ui.downloadmanager.ui.browser;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.databinding.BrowserBinding;

/**
 * The download manager's web browser: one web view under an address bar, opening the pages and
 * bookmarks the user picks.
 */
public class BrowserActivity extends AppCompatActivity implements BrowserListener {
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
        String url = getIntent().getDataString();
        if (url != null) {
            loadUrl(url);
        }
    }

    public void loadUrl(String url) {
        isLoading = true;
        viewModel.currentPage.url = url;
        binding.webView.loadUrl(url);
    }

    /** Opens the page of the picked bookmark. */
    public void openBookmark(BrowserBookmark bookmark) {
        currentPageBookmarked = true;
        loadUrl(bookmark.url);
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
