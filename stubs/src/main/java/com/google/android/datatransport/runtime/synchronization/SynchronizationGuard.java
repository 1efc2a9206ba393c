// Stand-in for Google's data transport runtime (Firebase's event upload): no event is ever stored
// or uploaded here. A critical section just runs.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {

    interface CriticalSection<T> {
        T execute();
    }
}
