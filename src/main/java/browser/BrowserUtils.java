package browser;

import android.webkit.CookieManager;

/**
 * Helpers for the built-in browser.
 */
public final class BrowserUtils {

    /** Deletes every cookie the browser keeps. */
    public static void deleteCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
