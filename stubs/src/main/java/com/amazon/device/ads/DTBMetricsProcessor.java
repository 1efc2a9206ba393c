// Stand-in for Amazon Publisher Services' DTBMetricsProcessor: no ad metrics are kept or sent here,
// so its calls do nothing.
package com.amazon.device.ads;

import java.util.List;

public class DTBMetricsProcessor {
    public static void b(DTBMetricsProcessor processor, List metrics) {
    }
}
