// Stand-in for an internal class of the Criteo SDK, under the shrunk name the code calls. No Criteo
// ad is ever loaded here; this is an object its dependency container makes, with nothing in it.
package com.criteo.publisher.i0;

public class b_2 {
}
