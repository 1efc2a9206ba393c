// Stand-in for the IMA SDK's AdEvent: an event of an ad played by IMA. The IMA loader stand-in
// sends only "loaded" and "all ads completed".
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {

    enum AdEventType {
        LOADED, ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }

    /** The ad an event is about. */
    interface Ad {
        boolean isSkippable();
    }

    AdEventType getType();

    Ad getAd();
}
