package callbacks;

/**
 * What a payment launcher hands its result to. The payment screens only pass it on, so it needs
 * no members of its own.
 */
public interface ResultCallback {
}
