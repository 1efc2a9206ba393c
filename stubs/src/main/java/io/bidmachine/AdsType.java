// Stand-in for BidMachine's AdsType (the kinds of ad). No BidMachine ad is ever loaded here.
package io.bidmachine;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native, RichMedia
}
