package network;

/**
 * The body of an answer from a host a link is resolved at.
 */
public final class ServerResponse {

    /** Hears the body once it has been read. */
    public interface Listener {
        void onResponse(Object data);
    }
}
