// Stand-in for BidMachine's RichMediaRequest (a request for a rich-media ad). No BidMachine ad is
// ever loaded here.
package io.bidmachine.richmedia;

public class RichMediaRequest {
}
