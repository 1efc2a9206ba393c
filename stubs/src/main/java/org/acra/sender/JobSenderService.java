// Stand-in for the ACRA crash reporter's JobSenderService (the job that sends reports); a is the
// shrunk field the app's code reads: crash reports are accepted and never sent anywhere.
package org.acra.sender;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobSenderService extends JobService {

    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
