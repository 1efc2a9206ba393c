package httpclient;

/**
 * The body of a page a scraper fetched.
 */
public final class HttpResponse {

    /** Hears the body once the page has been read. */
    public interface Listener {
        void onResult(Object body);
    }
}
