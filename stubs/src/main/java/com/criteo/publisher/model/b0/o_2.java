// Stand-in for an internal class of the Criteo SDK, under the shrunk name the code calls. No Criteo
// ad is ever loaded here; this is only a value type of its log records.
package com.criteo.publisher.model.b0;

public class o_2 {
}
