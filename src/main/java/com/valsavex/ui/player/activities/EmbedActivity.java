/*
 * Opens the page given in the "link" intent extra full screen inside a WebView. JavaScript, first-
 * and third-party cookies, script-opened windows and content access are enabled, and the user
 * agent is taken from the injected client's settings.
 */
package com.valsavex.ui.player.activities;

import app.databinding.ActivityEmbedBinding;

import app.main.AppUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valsavex.R;

import ag.ThemeHelper;

import client.ApiClient;

import injection.Injector;

public class EmbedActivity extends AppCompatActivity {

    public ActivityEmbedBinding binding;
    public ApiClient viewModel;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Step 1. Apply app theme
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        // Injection runs before viewModel is read for the user agent further down.
        Injector.inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_embed);

        // Step 2. Set up full screen
        AppUtils.setupFullscreen(this);
        AppUtils.setWindowFlags(this, true, 0);

        //Step 3. get intents
        String url = getIntent().getStringExtra("link");
        CookieManager.getInstance().setAcceptCookie(true);
        // Third-party cookies are enabled only for this WebView, so embedded content served from
        // other domains can keep its cookies.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        // A WebChromeClient is needed for the page's JavaScript dialogs to be shown at all.
        binding.webView.setWebChromeClient(new WebChromeClient());
        //get the webview settings instance
        WebSettings webSettings= binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pages receive the user agent from the client's settings instead of WebView's default
        // string.
        webSettings.setUserAgentString(viewModel.getSettings().getUserAgent());
        // Lets scripts call window.open without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowContentAccess(true);
        binding.webView.loadUrl(url);
    }
}
