/*
 * Ten-second countdown run while a dialog holding a web view is shown before an anime opens. On a
 * tick, it loads a page into the dialog's web view once; a flag on the details screen's outer
 * object guards that load. When the countdown ends, it dismisses the dialog, opens the anime, and
 * clears the flag and the stored timer so that the next run starts fresh.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.ApiConfig;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

public final class WebViewCountdownTimer extends CountDownTimer {
    public final MediaPlaybackObserver2 observer;
    public final Dialog dialog;
    public final Media media;

    public WebViewCountdownTimer(MediaPlaybackObserver2 mediaSelectionObserver, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms, so onTick fires about ten times before
        // onFinish.
        super(10000, 1000);
        this.observer = mediaSelectionObserver;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onTick(long millisUntilFinished) {
        // The shared adsWebViewLoaded flag makes the page load only on the first tick; later ticks
        // do nothing.
        if (!this.observer.detailsScreen.outer.adsWebViewLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // New windows and script-opened windows are turned off, so the page cannot spawn extra
            // windows.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured url falls back to ApiConfig.serverUrl with "webview"
            // appended directly, with no separator added.
            if (this.observer.detailsScreen.outer.settingsManager.getSettings().getAdWebViewUrl() == null || this.observer.detailsScreen.outer.settingsManager.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(ApiConfig.serverUrl + "webview");
            } else {
                webView.loadUrl(this.observer.detailsScreen.outer.settingsManager.getSettings().getAdWebViewUrl());
            }
            // Set after the load so that the remaining ticks skip this block.
            this.observer.detailsScreen.outer.adsWebViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.observer.detailsScreen.openAnime(this.media);
        // Clearing the flag lets the next countdown load the page again.
        this.observer.detailsScreen.outer.adsWebViewLoaded = false;
        // Cancels and drops the timer stored on the outer object, so a later run can store a new
        // one.
        if (this.observer.detailsScreen.outer.countDownTimer != null) {
            this.observer.detailsScreen.outer.countDownTimer.cancel();
            this.observer.detailsScreen.outer.countDownTimer = null;
        }
    }
}
