// Stand-in for Appnext's OnVideoEnded: told when a video ad has played to its end.
package com.appnext.core.callbacks;

public interface OnVideoEnded {
    void videoEnded();
}
