/*
 * Runnable that uploads a client's events, returning early without uploading when the client's API
 * key is empty.
 */
package app.tracking;

public final class SessionCheckTask implements Runnable {

    public final AmplitudeClient session;

    @Override
    public final void run() {
        AmplitudeClient state = session;
        if (StringUtils.isEmptyString(state.apiKey)) {
            return;
        }
        state.uploadEvents(false);
    }

    public SessionCheckTask(AmplitudeClient state) {
        this.session = state;
    }
}
