// Stand-in for BidMachine's ContextProvider (gives an ad its context). No BidMachine ad is ever
// loaded here.
package io.bidmachine;

public interface ContextProvider {
}
