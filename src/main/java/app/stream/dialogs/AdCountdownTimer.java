/*
 * Keeps an ad page open in a dialog's WebView for ten seconds and then grants the reward for the
 * given history entry. The first tick loads the page and sets the binder's shared webLoaded flag,
 * so later ticks skip the load. onFinish dismisses the dialog, grants the reward, clears the flag
 * and cancels and drops the timer stored on the binder.
 */
package app.stream.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;

public final class AdCountdownTimer extends CountDownTimer {
    public final MediaBinder.StreamPlayerHandler owner;

    public final Dialog dialog;

    public final History history;

    public AdCountdownTimer(MediaBinder.StreamPlayerHandler streamPlayerHandler, Dialog dialog, History history) {
        // 10000 ms in total with a tick every 1000 ms gives about ten ticks.
        super(10000L, 1000L);
        this.owner = streamPlayerHandler;
        this.dialog = dialog;
        this.history = history;
    }

    @Override
    public final void onFinish() {
        this.dialog.dismiss();
        this.owner.grantReward(this.history);
        // Cleared here so the first tick of the next countdown loads the page again.
        this.owner.binder.webLoaded = false;
        if (this.owner.binder.countDownTimer != null) {
            this.owner.binder.countDownTimer.cancel();
            this.owner.binder.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public final void onTick(long millisUntilFinished) {
        // The ad page is loaded only once per countdown.
        if (!this.owner.binder.webLoaded) {
            WebView webView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // Setting a WebViewClient keeps link navigation inside this view, and turning off
            // multiple windows keeps pop-ups from opening new ones.
            webView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = webView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            webView.loadUrl(this.owner.binder.settings.getSettings().getAdWebViewUrl());
            this.owner.binder.webLoaded = true;
        }

    }
}
