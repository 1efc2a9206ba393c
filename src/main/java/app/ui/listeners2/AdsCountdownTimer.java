/*
 * Runs a countdown while a pre-playback ad dialog is on screen, then dismisses the dialog and
 * starts the stream for the given media. The first tick loads the ad web view and sets the outer
 * screen's adsWebViewLoaded flag, so later ticks skip loading. onFinish clears that flag, then
 * cancels and nulls the outer screen's countDownTimer reference, so the next ad dialog starts from
 * a clean state.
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

public final class AdsCountdownTimer
extends CountDownTimer {
    public final MediaPlaybackObserver2 owner;
    public final Dialog dialog;
    public final Media media;

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        MediaListAdapter.DetailsScreen detailsScreen = this.owner.detailsScreen;
        Media media = this.media;
        int n2 = MediaListAdapter.DetailsScreen.viewType;
        detailsScreen.loadStream(media);
        // Cleared so that the next ad dialog reloads its web view on its first tick.
        this.owner.detailsScreen.outer.adsWebViewLoaded = false;
        CountDownTimer countDownTimer = this.owner.detailsScreen.outer.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            this.owner.detailsScreen.outer.countDownTimer = null;
        }
    }

    @Override
    @SuppressLint(value={"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long l2) {
        if (!this.owner.detailsScreen.outer.adsWebViewLoaded) {
            WebView webView = (WebView)this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // Uses the configured ad page when the settings give a non-null, non-empty URL;
            // otherwise it loads the server's webview page.
            if (this.owner.detailsScreen.outer.apiClient.getSettings().getAdWebViewUrl() != null && !this.owner.detailsScreen.outer.apiClient.getSettings().getAdWebViewUrl().isEmpty()) {
                webView.loadUrl(this.owner.detailsScreen.outer.apiClient.getSettings().getAdWebViewUrl());
            } else {
                webView.loadUrl(ApiConfig.serverUrl + "webview");
            }
            this.owner.detailsScreen.outer.adsWebViewLoaded = true;
        }
    }

    public AdsCountdownTimer(MediaPlaybackObserver2 adsDialogController, Dialog dialog, Media media) {
        // 10000 ms in total with a tick every 1000 ms, so the ad stays up for about ten seconds
        // before onFinish runs.
        super(10000L, 1000L);
        this.owner = adsDialogController;
        this.dialog = dialog;
        this.media = media;
    }
}
