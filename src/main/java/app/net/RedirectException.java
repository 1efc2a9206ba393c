/*
 * Checked exception for redirect failures that carries an HTTP status code alongside its message.
 */
package app.net;

public final class RedirectException extends Exception {
    public final int statusCode;

    public RedirectException() {
        super("Too many redirects");

        // The no-argument form has no status, so statusCode is 0.
        this.statusCode = 0;
    }

    public RedirectException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

}
