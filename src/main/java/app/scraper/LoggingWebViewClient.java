/*
 * WebViewClient that runs the default page-finished handling, then logs the URL of each page that
 * finishes loading.
 */
package app.scraper;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import logging.AppLogger;

public final class LoggingWebViewClient extends WebViewClient {
    public LoggingWebViewClient() {
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        AppLogger.Logger logger = AppLogger.logger;
        logger.d(str, new Object[0]);
    }
}
