/*
 * Countdown that keeps a web page on screen in the dialog before a download starts. The first tick
 * loads the page, guarded by the activity's webViewLoaded flag. onFinish closes the dialog, starts
 * the download, and clears the flag and the activity's unlockTimer.
 */
package details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.ApiConfig;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * The download path's counterpart of app.details.AdCountdownTimer: shows the web page in the
 * dialog for 10 s, then hands the movie to the download choice.
 */
public final class DownloadUnlockTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public DownloadUnlockTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms in steps of 1000 ms gives about ten ticks before onFinish.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // The flag lives on the activity, so the page loads only once even though onTick runs
        // every second.
        if (!this.activity.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // The configured URL is used only when it is non-null and non-empty; otherwise the
            // page is the server URL plus "webview".
            if (this.activity.session.getConfig().getAdWebUrl() != null && !this.activity.session.getConfig().getAdWebUrl().isEmpty()) {
                webView.loadUrl(this.activity.session.getConfig().getAdWebUrl());
            } else {
                webView.loadUrl(ApiConfig.serverUrl + "webview");
            }
            this.activity.webViewLoaded = true;
        }
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.activity.startDownload(this.media);
        // Reset after the download so the next timer loads its page again.
        this.activity.webViewLoaded = false;
        if (this.activity.unlockTimer != null) {
            this.activity.unlockTimer.cancel();
            this.activity.unlockTimer = null;
        }
    }
}
