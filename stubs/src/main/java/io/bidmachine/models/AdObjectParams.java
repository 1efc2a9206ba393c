// Stand-in for BidMachine's AdObjectParams (the settings of a loaded ad). No BidMachine ad is ever
// loaded here.
package io.bidmachine.models;

public class AdObjectParams {
}
