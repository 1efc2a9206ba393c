// Stand-in for Appnext's OnAdOpened: told when an ad is shown.
package com.appnext.core.callbacks;

public interface OnAdOpened {
    void adOpened();
}
