// Stand-in for Google's data transport runtime (Firebase's event upload): no event is ever stored
// or uploaded here. The store holds no events: X() (the shrunk name of the
// batch load) finds none and C() (the clean-up) removes none.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.TransportContext;
import java.util.Collections;

public interface EventStore {
    default Iterable X(TransportContext context) {
        return Collections.emptyList();
    }

    default int C() {
        return 0;
    }
}
