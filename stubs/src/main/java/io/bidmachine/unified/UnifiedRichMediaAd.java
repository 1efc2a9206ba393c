// Stand-in for BidMachine's UnifiedRichMediaAd (a network's rich-media ad): it plays nothing. No
// BidMachine ad is ever loaded here.
package io.bidmachine.unified;

public class UnifiedRichMediaAd {
    public void onMute() {
    }

    public void onUnMute() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
