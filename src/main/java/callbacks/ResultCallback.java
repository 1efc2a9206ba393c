package callbacks;

/**
 * Receives the result a payment screen hands back.
 */
public interface ResultCallback {
    void onResult(Object result);
}
