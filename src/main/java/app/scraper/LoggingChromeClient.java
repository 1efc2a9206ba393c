/*
 * WebChromeClient that logs the text of each page console message at debug level. It returns true,
 * which reports the message as handled.
 */
package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import logging.AppLogger;

public final class LoggingChromeClient extends WebChromeClient {
    public LoggingChromeClient() {
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        AppLogger.logger.d("qsdqsdqsdqsdqsd%s", consoleMessage.message());
        return true;
    }
}
