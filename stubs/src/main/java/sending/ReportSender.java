// Stand-in for the ACRA crash reporter's report sender (SendingConductor), under the name the
// app's code uses: crash reports are accepted and never sent anywhere, so send just returns.
package sending;

import android.content.Context;
import android.os.Bundle;

import reporting.ReportConfig;

public final class ReportSender {

    public final Context context;
    public final ReportConfig config;

    public ReportSender(Context context, ReportConfig config) {
        this.context = context;
        this.config = config;
    }

    public void send(boolean onlySendSilentReports, Bundle extras) {
    }
}
