/*
 * Routes a host URL to a parsing callback by substring, starts a GET for it and leaves reporting
 * to loadCallback through that callback. It also holds parseSources and extractFileUrl for the
 * callbacks, plus two static fields shared across requests. Checks run in order and the first
 * match wins, so a URL containing both "voe" and "iplhd" goes to HostSourceResolver. A URL that
 * matches nothing falls to MultiHostCallback, which branches again on its own substrings.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.AppLogger;
import network.HttpRequest;
import player.AdPlayer;
import quality.QualityOption;

public class StreamResolver {
    /**
     * Set to true at the start of each resolveByHost call. Only the easyplayer branch reads it.
     */
    public static boolean firstPass = false;
    /**
     * Written by the JSON sources parsing in MultiHostCallback and read by DeliveryTask kind 0. It
     * is null until first written.
     */
    public static String resolvedUrl;

    /**
     * onLoaded is called once with the whole list, flagged true, unlike the other paths. A bad
     * entry stops the loop; the entries read before it are delivered.
     */
    public static void parseSources(String str, AdPlayer.LoadCallback loadCallback) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A response without "sources" leaves the list empty and ends in onError.
            if (jSONObject.has("sources")) {
                JSONArray jSONArray = jSONObject.getJSONArray("sources");
                for (int i = 0; i < jSONArray.length(); i++) {
                    JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                    String string = jSONObject2.getString("file");
                    AppLogger.logger.d("URL %s", string);
                    AppLogger.Logger logger = AppLogger.logger;
                    String string2 = jSONObject2.getString("label");
                    logger.d("LABEL %s", string2);
                    QualityOption qualityOption = new QualityOption();
                    qualityOption.label = jSONObject2.getString("label");
                    qualityOption.url = "https:" + jSONObject2.getString("file");
                    arrayList.add(qualityOption);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (arrayList.isEmpty()) {
            loadCallback.onError();
        } else {
            loadCallback.onLoaded(arrayList, true);
        }
    }

    public static String extractFileUrl(String str) {
        Matcher matcher = Pattern.compile("\"file\":\"*\"((?:\\\\.|[^\"\\\\])*.)\"", Pattern.MULTILINE).matcher(str);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static void resolveByHost(String str, AdPlayer.LoadCallback loadCallback) {
        firstPass = true;
        // The streamfree, faselhd and vps.putmovies.com branches, and the five-host branch below,
        // all use HostSourceResolver. Only the order of the checks tells them apart.
        if (str.contains("streamfree")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new HostSourceResolver(str, loadCallback));
        } else if (str.contains("faselhd")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new HostSourceResolver(str, loadCallback));
        } else if (str.contains("vps.putmovies.com")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new HostSourceResolver(str, loadCallback));
        } else if (str.contains("easyplayer")) {
            // firstPass was set to true just above, so this branch is the one taken when this
            // method is the caller.
            if (firstPass) {
                AppLogger.logger.d(str, new Object[0]);
                new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new PageFetcher(str, loadCallback));
                return;
            }
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new EscapedUrlParser(loadCallback));
        } else if (str.contains("xkanga")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new FileRegexParser(loadCallback));
        } else if (str.contains("bostream")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new JsonVideoParser(loadCallback));
        } else if (str.contains("vidshar") || str.contains("vadbom") || str.contains("voe") || str.contains("vidbam") || str.contains("anavidz")) {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new HostSourceResolver(str, loadCallback));
        } else if (str.contains("iplhd")) {
            // iplhd and kanavid are handed to their own loaders, which build their own requests;
            // this method starts none for them.
            IplhdSourceLoader.loadIplhdSources(str, loadCallback);
        } else if (str.contains("kanavid")) {
            KanavidSourceLoader.loadKanavidSources(str, loadCallback);
        } else {
            AppLogger.logger.d(str, new Object[0]);
            new HttpRequest(new HttpRequest.GetRequest(str)).fetchAsString(new MultiHostCallback(str, loadCallback));
        }
    }
}
