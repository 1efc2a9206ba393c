/*
 * Runs a ten-second countdown with a tick every second while a dialog shows a web page before an
 * episode plays. The first tick configures the dialog's WebView and loads the page, and the
 * helper's shared adShowing flag stops later ticks from repeating this. When time runs out, the
 * dialog is dismissed, the episode stream loads, the flag is cleared, and the helper's stored
 * timer is cancelled and set to null.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.main.ApiConfig;

import com.valsavex.R;

import app.episodes.Episode;

public final class VideoAdCountdownTimer extends CountDownTimer {
   public final StreamAdHelper.AdDialogHandler owner;
   public final Dialog dialog;
   public final Episode item;
   public final int position;
   @Override
   public final void onFinish() {
      this.dialog.dismiss();
      this.owner.loadEpisodeStream(this.item, this.position);
      StreamAdHelper outer = this.owner.outer;
      outer.adShowing = false;
      CountDownTimer countDownTimer = outer.timer;
      if (countDownTimer != null) {
         countDownTimer.cancel();
         this.owner.outer.timer = null;
      }
   }
   
   @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
   @Override
   public final void onTick(long millisUntilFinished) {
      // Because adShowing is set at the end of this block, the WebView setup and the URL load
      // happen on the first tick only, not on every tick.
      if (!this.owner.outer.adShowing) {
         final WebView webViewAd = dialog.findViewById(R.id.webViewVideoBeforeAds);
         webViewAd.getSettings().setJavaScriptEnabled(true);
         webViewAd.setWebViewClient(new WebViewClient());
         WebSettings webSettings = webViewAd.getSettings();
         webSettings.setSupportMultipleWindows(false);
         webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

         // A non-empty web URL from settings is used as it is. A null or empty value falls back to
         // the server URL with webview appended.
         if (this.owner.outer.settings.getSettings().getWebUrl() != null && !this.owner.outer.settings.getSettings().getWebUrl().isEmpty()) {
            final String webviewAdsUrl = this.owner.outer.settings.getSettings().getWebUrl();
            webViewAd.loadUrl(webviewAdsUrl);
         } else {
            final String webviewAdsUrl = ApiConfig.serverUrl + "webview";
            webViewAd.loadUrl(webviewAdsUrl);
         }

         this.owner.outer.adShowing = true;
      }
   }
   
   public VideoAdCountdownTimer(StreamAdHelper.AdDialogHandler owner, Dialog dialog, Episode item, int position) {
      // The total is 10000 ms with an interval of 1000 ms, so onFinish runs about ten seconds
      // after the timer is started.
      super(10000L, 1000L);
      this.owner = owner;
      this.dialog = dialog;
      this.item = item;
      this.position = position;
   }
}
