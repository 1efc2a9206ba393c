/*
 * Handles a host page fetched for sourceUrl and picks a way to extract the stream from that URL's
 * text. For "dooosub", a url: value is read from the page and fetched again, and the inner
 * callback parses the JSON sources list it returns. For "vupload", StreamResolver.extractFileUrl
 * supplies one file URL. Every other host goes through the same eval-unpack and m3u8 search as
 * EvalM3u8Callback. The inner callback also writes StreamResolver.resolvedUrl, a static shared
 * with DeliveryTask.
 */
package app.scraper;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import listener.ResponseCallback;
import failure.ErrorInfo;
import network.HttpRequest;
import player.AdPlayer;
import quality.QualityOption;
import unpacker.ScriptUnpacker;

public final class MultiHostCallback implements ResponseCallback {
    /**
     * Used only to choose the branch in onResponse.
     */
    public final String sourceUrl;

    // Parses the JSON "sources" list and hands the result over.
    class SourcesResponseCallback implements ResponseCallback {
        SourcesResponseCallback() {
        }

        @Override
        public final void onResponse(String str) {
            ArrayList arrayList = new ArrayList();
            try {
                JSONObject jSONObject = new JSONObject(str);
                if (jSONObject.has("sources")) {
                    JSONArray jSONArray = jSONObject.getJSONArray("sources");
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                        String string = jSONObject2.getString("file");
                        String string2 = jSONObject2.getString("label");
                        androidx.compose.ui.platform.o2_2.S("https:".concat(string), string2, arrayList);
                        // This is overwritten on every pass, so after the loop it holds the last
                        // entry's URL.
                        StreamResolver.resolvedUrl = "https:".concat(jSONObject2.getString("file"));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The whole list is delivered, flagged true as parseSources does.
            if (arrayList.isEmpty()) {
                MultiHostCallback.this.listener.onError();
            } else {
                MultiHostCallback.this.listener.onLoaded(arrayList, true);
            }
        }

        @Override
        public final void onFailure(ErrorInfo errorInfo) {
            MultiHostCallback.this.listener.onError();
        }
    }

    public final AdPlayer.LoadCallback listener;

    public MultiHostCallback(String str, AdPlayer.LoadCallback loadCallback) {
        this.sourceUrl = str;
        this.listener = loadCallback;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = null;
        if (this.sourceUrl.contains("dooosub")) {
            // Captures the first double-quoted url: value, with escaped characters allowed inside
            // it.
            Matcher matcher = Pattern.compile("url:\\s*\"((?:\\\\.|[^\"\\\\])*)\"", Pattern.MULTILINE).matcher(str);
            String group = matcher.find() ? matcher.group(1) : null;
            String url = androidx.activity.o_2.e("https:", group);
            // On this branch the chain finishes in SourcesResponseCallback. This method calls the
            // listener no further.
            new HttpRequest(new HttpRequest.GetRequest(url)).fetchAsString(new SourcesResponseCallback());
        } else if (this.sourceUrl.contains("vupload")) {
            ArrayList arrayList2 = new ArrayList();
            String extractFileUrl = StreamResolver.extractFileUrl(str);
            QualityOption qualityOption = new QualityOption();
            qualityOption.label = "Normal";
            qualityOption.url = extractFileUrl;
            arrayList2.add(qualityOption);
            if (arrayList2.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLoaded(arrayList2, false);
            }
        } else {
            // Same eval-unpack and m3u8 search as EvalM3u8Callback. Only a non-empty list reaches
            // onLoaded.
            Matcher matcher2 = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(str);
            ScriptUnpacker unpacker = new ScriptUnpacker(matcher2.find() ? matcher2.group(0) : null);
            if (unpacker.isPacked()) {
                String unpacked = unpacker.unpack();
                Matcher matcher3 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(unpacked);
                String group2 = matcher3.find() ? matcher3.group(1) : null;
                if (group2 != null && group2.length() > 0) {
                    ArrayList arrayList3 = new ArrayList();
                    androidx.compose.ui.platform.o2_2.S(group2, "Normal", arrayList3);
                    if (!arrayList3.isEmpty()) {
                        arrayList = arrayList3;
                    }
                }
            }
            if (arrayList == null || arrayList.isEmpty()) {
                this.listener.onError();
            } else {
                this.listener.onLoaded(arrayList, false);
            }
        }
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        this.listener.onError();
    }
}
