// Stand-in for Google's data transport runtime (Firebase's event upload): no event is ever stored
// or uploaded here. c is the event store the shrunk code reads; it holds nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public class Uploader {
    public final EventStore c = new EventStore() {
    };
}
