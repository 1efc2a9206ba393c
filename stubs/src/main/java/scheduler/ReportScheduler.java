// Stand-in for the ACRA crash reporter's SenderScheduler (schedules the sending of reports), under the
// name the app's code uses.
package scheduler;

public interface ReportScheduler {
    void schedule();
}
