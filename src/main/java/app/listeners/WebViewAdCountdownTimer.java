/*
 * Runs a ten-second pre-roll countdown that shows a web page in a dialog, then plays the episode.
 * On its first tick it loads the page into the dialog's WebView, using the config URL or the
 * server's "webview" path when that URL is null or empty. A shared webLoaded flag on the handler's
 * outer object makes sure it loads only once. When the countdown ends, it dismisses the dialog,
 * plays the stored episode at the stored position, clears the flag and cancels the outer timer.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsavex.R;

import app.episodes.Episode;
import app.listeners.SeasonEpisodesAdapter.PreRollAdHandler;
import app.main.ApiConfig;

public final class WebViewAdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Episode ad;
    public final int position;
    public final PreRollAdHandler PreRollAdHandler;
    @Override
    public final void onFinish() {
        dialog.dismiss();
        // Playback is triggered here, after the dialog is dismissed.
        PreRollAdHandler.playEpisode(ad, position);
        // Clearing the flag lets the next countdown load the page again.
        PreRollAdHandler.outer.webLoaded = false;
        // The outer timer is cancelled and set to null, so later code sees no running timer.
        if (PreRollAdHandler.outer.timer != null) {
            PreRollAdHandler.outer.timer.cancel();
            PreRollAdHandler.outer.timer = null;
        }
    }
    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public final void onTick(long j) {
        // The flag stays true after the first load, so the rest of the ticks do nothing.
        if (!PreRollAdHandler.outer.webLoaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            WebSettings settings = webView.getSettings();
            // Popups are turned off, and scripts cannot open windows, so the page stays inside
            // this single WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured URL falls back to the server URL followed by "webview".
            if (PreRollAdHandler.outer.preferences.getConfig().getWebViewUrl() == null || PreRollAdHandler.outer.preferences.getConfig().getWebViewUrl().isEmpty()) {
                webView.loadUrl(ApiConfig.serverUrl + "webview");
            } else {
                webView.loadUrl(PreRollAdHandler.outer.preferences.getConfig().getWebViewUrl());
            }
            PreRollAdHandler.outer.webLoaded = true;
        }
    }
    public WebViewAdCountdownTimer(PreRollAdHandler PreRollAdHandler, Dialog dialog, Episode episode, int i) {
        // A total of 10000 ms with a 1000 ms interval gives about ten ticks before onFinish.
        super(10000, 1000);
        this.PreRollAdHandler = PreRollAdHandler;
        this.dialog = dialog;
        this.ad = episode;
        this.position = i;
    }
}
