package com.valsavex.ui.downloadmanager.ui.browser;

/**
 * Listens to the browser screen (its address bar and progress bar are bound to it) and names the
 * states a page goes through while it loads.
 */
public interface BrowserListener {

    int flags = 0;

    int DEFAULT_INDEX = 0;

    enum PageState {
        PAGE_STARTED,
        PAGE_FINISHED
    }
}
