/*
 * WebChromeClient whose console handler only passes each message to the default handling. Unlike
 * LoggingChromeClient, it logs nothing.
 */
package app.scraper;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class QuietChromeClient extends WebChromeClient {
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
