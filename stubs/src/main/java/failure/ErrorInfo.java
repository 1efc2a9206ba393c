// Stands in for the scrapers' HTTP client's error (see network.HttpRequest): the failure's message,
// the HTTP code (0 when no response came), the error body and the detail (what kind of failure:
// "connectionError" when no response came, "responseFromServerError" for an error status).
package failure;

public class ErrorInfo extends Exception {
    public final int errorCode;
    public final String errorBody;
    public final String detail;

    public ErrorInfo(Throwable cause) {
        super(cause.getMessage(), cause);
        this.errorCode = 0;
        this.errorBody = null;
        this.detail = "connectionError";
    }

    public ErrorInfo(String message, int errorCode, String errorBody) {
        super(message);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
        this.detail = "responseFromServerError";
    }
}
