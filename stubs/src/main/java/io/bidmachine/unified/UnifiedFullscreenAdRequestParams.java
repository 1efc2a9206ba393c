// Stand-in for BidMachine's UnifiedFullscreenAdRequestParams (the request settings of a full-screen
// ad). No BidMachine ad is ever loaded here.
package io.bidmachine.unified;

public class UnifiedFullscreenAdRequestParams {
}
