/*
 * Runnable that first resets the client's uploadScheduled flag to false, then uploads its events.
 */
package app.tracking;

public final class SessionStopTask implements Runnable {

    public final AmplitudeClient session;

    @Override
    public final void run() {
        AmplitudeClient client = session;
        client.uploadScheduled.set(false);
        client.uploadEvents(false);
    }

    public SessionStopTask(AmplitudeClient client) {
        this.session = client;
    }
}
