// Stand-in for the analytics SDK's client (an Amplitude-style client), with the members the first
// commit's copy in app.tracking reads and sets. Analytics is not rebuilt: nothing here reaches a
// network, and uploadEvents just returns.
package app.tracking;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import net.ServerAdapter;

public class AmplitudeClient {

    public final String instanceName;
    public Context context;
    public String apiKey;
    public String userId;
    public String deviceId;
    public boolean initialized;
    public boolean optOut;
    public long sessionId = -1L;
    public long previousSessionId = -1L;
    public long sequenceNumber;
    public long lastEventId = -1L;
    public long lastIdentifyId = -1L;
    public long lastEventTime = -1L;
    public ServerAdapter.Factory serverFactory;
    public SessionManager sessionManager;
    public final Set<String> trackingOptions = new HashSet<>();
    public final Storage storage = new Storage();
    public final AtomicBoolean uploadScheduled = new AtomicBoolean(false);

    public AmplitudeClient(String instance) {
        this.instanceName = StringUtils.normalizeInstanceName(instance);
    }

    /** The stored device id, or a new random one that is then stored. */
    public String initializeDeviceId() {
        String id = (String) storage.getValue("store", "device_id");
        if (StringUtils.isEmptyString(id)) {
            id = UUID.randomUUID().toString() + "R";
            storage.putString("device_id", id);
        }
        return id;
    }

    public long getLongValue(String key, long defaultValue) {
        Long value = (Long) storage.getValue("long_store", key);
        return value == null ? defaultValue : value;
    }

    public void uploadEvents(boolean limit) {
    }
}
