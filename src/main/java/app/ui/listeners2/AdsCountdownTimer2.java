/*
 * Runs a ten-second countdown that loads a page into the dialog's web view and then starts the
 * episode's stream. The first tick after the adapter's webViewLoaded flag goes false sets up the
 * web view and loads either the configured ad web view URL or ApiConfig.serverUrl + "webview". It
 * then sets the flag so later ticks skip this work. onFinish dismisses the dialog, calls
 * holder.onLoadStream with the episode, clears the flag, and cancels and drops the adapter's
 * stored countdown, so the shared adapter state is ready for the next run.
 */
package app.ui.listeners2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.main.ApiConfig;

public final class AdsCountdownTimer2 extends CountDownTimer {

  final LatestEpisodesAdapter.ViewHolder holder;

  final Dialog dialog;

  final LatestEpisodes episodes;

    public AdsCountdownTimer2(
            LatestEpisodesAdapter.ViewHolder episodeListAdapter,
            Dialog dialog,
            LatestEpisodes model
    ) {
        super(10000, 1000);
        this.holder = episodeListAdapter;
        this.dialog = dialog;
        this.episodes = model;

    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The flag lives on the shared adapter, so every timer using that adapter sees it.
        if (!holder.adapter.webViewLoaded) {
            WebView myWebView = this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = myWebView
                    .getSettings();
            webSettings.setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings2 = myWebView.getSettings();
            webSettings2.setSupportMultipleWindows(false);
            webSettings2.setJavaScriptCanOpenWindowsAutomatically(false);

            // A null or empty configured URL falls back to the server's webview path.
            if (holder.adapter.apiClient.getSettings().getAdWebViewUrl() != null
                    && !holder.adapter.apiClient.getSettings().getAdWebViewUrl().isEmpty()
            ) {
                myWebView.loadUrl(holder.adapter.apiClient.getSettings().getAdWebViewUrl());
            } else {
                myWebView.loadUrl(ApiConfig.serverUrl + "webview");
            }

            holder.adapter.webViewLoaded = true;
        }
    }

    @Override
    public void onFinish() {

        this.dialog.dismiss();
        holder.onLoadStream(this.episodes);

        holder.adapter.webViewLoaded = false;
        if (holder.adapter.countdown != null) {
            holder.adapter.countdown.cancel();
            holder.adapter.countdown = null;
        }
    }
}
