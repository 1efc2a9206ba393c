// Stand-in for the analytics SDK's database-reset listener (an Amplitude-style client), which the
// client hands its storage; the stand-in storage is never reset, so nothing calls it.
package app.tracking;

public final class EventCallback {

    public final AmplitudeClient client;
    public final AmplitudeClient state;

    public EventCallback(AmplitudeClient client, AmplitudeClient state) {
        this.client = client;
        this.state = state;
    }
}
