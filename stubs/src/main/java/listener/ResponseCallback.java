// Stands in for the scrapers' HTTP client's string listener: onResponse gets the body text,
// onFailure the error (see network.HttpRequest).
package listener;

import failure.ErrorInfo;

public interface ResponseCallback {
    void onResponse(String response);

    void onFailure(ErrorInfo error);
}
