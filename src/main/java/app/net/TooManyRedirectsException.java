/*
 * Checked exception with no message or fields of its own.
 */
package app.net;

public final class TooManyRedirectsException extends Exception {
}
