// Stand-in for the analytics SDK's device-info holder (an Amplitude-style client): it gathers
// nothing, so prepare just returns.
package app.tracking;

import android.content.Context;

import java.util.Set;

public final class SessionManager {

    public final Context context;
    public final Set<String> trackingOptions;

    public SessionManager(Context context, Set<String> trackingOptions) {
        this.context = context;
        this.trackingOptions = trackingOptions;
    }

    public void prepare() {
    }
}
