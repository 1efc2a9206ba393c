/*
 * Counts down ten seconds while the dialog shows a web page, then closes the dialog and starts
 * playback through the activity's ad path. The activity's webViewLoaded flag is shared with this
 * timer, so the page is set up and loaded once per countdown. onFinish resets that flag and drops
 * the activity's countdownTimer reference, so a later countdown can load the page again.
 */
package app.details;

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
 * A {@link android.os.CountDownTimer} that shows a web page in the dialog while counting down
 * and plays the media when it finishes.
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer(MovieDetailsActivity activity, Dialog dialog, Media media) {
        // 10000 ms total with a 1000 ms interval gives about ten ticks before onFinish.
        super(10000, 1000);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long millisUntilFinished) {
        // The first tick does the setup. Later ticks see the flag set and do nothing.
        if (!this.activity.webViewLoaded) {
            WebView webView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured ad URL is used only when it is non-null and non-empty. Otherwise the
            // page comes from ApiConfig.serverUrl followed by "webview".
            if(this.activity.session.getConfig().getAdWebUrl() != null && !this.activity.session.getConfig().getAdWebUrl().isEmpty()) {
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
        // Playback starts before the flag is cleared and the activity's timer reference is
        // cancelled and nulled.
        this.activity.playMediaWithAd(this.media);
        this.activity.webViewLoaded = false;
        if (this.activity.countdownTimer != null) {
            this.activity.countdownTimer.cancel();
            this.activity.countdownTimer = null;
        }
    }
}
