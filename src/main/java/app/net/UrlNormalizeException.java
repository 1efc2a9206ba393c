/*
 * Wraps the exception that stopped URL normalization, under a fixed message.
 */
package app.net;

public final class UrlNormalizeException extends Exception {
    public UrlNormalizeException(Exception cause) {
        super("Cannot normalize URL");
        // initCause keeps the original exception reachable through getCause.
        initCause(cause);
    }
}
