// Stand-in for the ACRA crash reporter's LegacySenderService (the service that sends reports):
// crash reports are accepted and never sent anywhere.
package org.acra.sender;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LegacySenderService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
