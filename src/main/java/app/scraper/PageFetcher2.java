/*
 * Fetches the page at the given URL as a string and passes the response to an ErrorOnlyCallback
 * built around the load callback.
 */
package app.scraper;

import network.HttpRequest;
import player.AdPlayer;

public class PageFetcher2 {
    public static void fetchPage(String str, AdPlayer.LoadCallback loadCallback) {
        new HttpRequest(new HttpRequest.GetRequest(str))
                .fetchAsString(new ErrorOnlyCallback(loadCallback));
    }
}
