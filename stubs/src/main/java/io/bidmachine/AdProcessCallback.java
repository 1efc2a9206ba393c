// Stand-in for BidMachine's AdProcessCallback (told how an ad load goes). No BidMachine ad is ever
// loaded here.
package io.bidmachine;

public interface AdProcessCallback {
}
