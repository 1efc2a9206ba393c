// Stand-in for Appnext's RewardedVideo: like the interstitial stand-in, and the video reports that
// it played to its end before the ad closes.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends Interstitial {

    public OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        this.onVideoEnded = callback;
    }

    @Override
    protected void playedToEnd() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
