package com.criteo.publisher;

import com.appnext.core.callbacks.OnVideoEnded;

/**
 * Appnext video-ended callback of the live-stream screen's rewarded video; playback follows the
 * close callback, so the end of the video changes nothing.
 */
public final class n0_2 implements OnVideoEnded {

    public static final n0_2 m = new n0_2();

    @Override
    public void videoEnded() {
    }
}
