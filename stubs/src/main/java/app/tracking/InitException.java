// Stand-in for the exception the analytics SDK (an Amplitude-style client) catches when its
// initialization fails; nothing in this stand-in throws it.
package app.tracking;

public class InitException extends RuntimeException {
}
