// Stand-in for Google's data transport runtime (Firebase's event upload): no event is ever stored
// or uploaded here. This is only the type of an upload's destination.
package com.google.android.datatransport.runtime;

public class TransportContext {
}
