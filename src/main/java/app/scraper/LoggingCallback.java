/*
 * Logs a request's outcome through the app logger, writing the failure message or the full
 * response body, and does nothing else with either.
 */
package app.scraper;

import android.annotation.SuppressLint;

import failure.ErrorInfo;
import listener.ResponseCallback;
import logging.AppLogger;

public final class LoggingCallback implements ResponseCallback {
    @Override
    public void onFailure(ErrorInfo error) {
        AppLogger.logger.debug("Error : %s", error.getMessage());
    }

    @Override
    @SuppressLint({"TimberArgCount"})
    public void onResponse(String response) {
        AppLogger.logger.debug("Response : %s", response);
    }
}
