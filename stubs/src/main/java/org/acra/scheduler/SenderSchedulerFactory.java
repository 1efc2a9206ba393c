// Stand-in for the ACRA crash reporter's SenderSchedulerFactory (makes the scheduler that sends
// reports): crash reports are accepted and never sent anywhere.
package org.acra.scheduler;

import android.content.Context;

public interface SenderSchedulerFactory {
    <T> T create(Context context, Object config);
}
