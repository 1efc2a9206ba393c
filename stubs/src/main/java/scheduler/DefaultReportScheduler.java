// Stand-in for the ACRA crash reporter's DefaultSenderScheduler, under the name the app's code uses:
// crash reports are accepted and never sent anywhere, so schedule does nothing.
package scheduler;

import android.content.Context;

import reporting.ReportConfig;

public final class DefaultReportScheduler implements ReportScheduler {
    public final Context context;
    public final ReportConfig config;

    public DefaultReportScheduler(Context context, ReportConfig config) {
        this.context = context;
        this.config = config;
    }

    @Override
    public void schedule() {
    }
}
