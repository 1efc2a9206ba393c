// Stand-in for BidMachine's NetworkAdapter (an ad network behind BidMachine): it makes no ads. No
// BidMachine ad is ever loaded here.
package io.bidmachine;

import io.bidmachine.unified.UnifiedRichMediaAd;

public class NetworkAdapter {
    public UnifiedRichMediaAd createRichMedia() {
        return null;
    }
}
