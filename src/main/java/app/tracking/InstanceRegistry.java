/*
 * Keeps one AmplitudeClient per normalized instance name in a shared static map, creating it on
 * first request.
 */
package app.tracking;

import java.util.HashMap;

public final class InstanceRegistry {

    public static final HashMap instances = new HashMap();

    public static synchronized AmplitudeClient getInstance(String instance) {
        AmplitudeClient client;
        // Normalizing first makes names that normalize alike share one client.
        instance = StringUtils.normalizeInstanceName(instance);
        HashMap map = instances;
        client = (AmplitudeClient) map.get(instance);
        if (client == null) {
            client = new AmplitudeClient(instance);
            map.put(instance, client);
        }
        return client;
    }
}
