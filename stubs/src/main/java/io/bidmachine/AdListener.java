// Stand-in for BidMachine's AdListener (the callbacks of an ad). No BidMachine ad is ever loaded
// here.
package io.bidmachine;

public interface AdListener<AdType> {
}
