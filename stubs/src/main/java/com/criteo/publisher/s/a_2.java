// Stand-in for an internal class of the Criteo SDK, under the shrunk name the code calls. No Criteo
// ad is ever loaded here; this is the factory interface of its dependency container.
package com.criteo.publisher.s;

public interface a_2 {
    Object a();
}
