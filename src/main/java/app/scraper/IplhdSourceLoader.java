/*
 * Resolves stream options for a share URL in two steps. A regex extracts a file id from the URL,
 * and the id is passed with an API base address to o_2.e to form a POST target. Each entry in the
 * JSON reply's data array gives its file and label strings to o2_2.S along with the list being
 * built. A missing id, failed request, reply without data, JSON error or empty list ends in
 * onError; otherwise onLoaded gets true.
 */
package app.scraper;

import androidx.activity.o_2;
import androidx.compose.ui.platform.o2_2;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import failure.ErrorInfo;
import listener.ResponseCallback;
import quality.QualityOption;
import network.HttpRequest;
import player.AdPlayer;

public final class IplhdSourceLoader {
    public static void loadIplhdSources(String url, AdPlayer.LoadCallback callback) {
        String fileId = null;
        // Group 3 is greedy and the trailing group is optional, so it takes everything after the
        // first v or f directly followed by / or =. Then & and / are removed. Example: /v/abc123/
        // gives abc123/ and then abc123, while ?v=ab&x=1 gives ab&x=1 and then abx=1.
        Matcher m = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        if (m.find()) {
            fileId = m.group(3).replaceAll("&|/", "");
        }

        if (fileId != null) {
            String apiUrl = o_2.e(
                    "https://iplhd.cyou/api/source/",
                    fileId
            );
            HttpRequest.PostRequest request = new HttpRequest.PostRequest<>(apiUrl);
            new HttpRequest<>(request).execute(new ResponseCallback() {
                @Override
                public void onFailure(ErrorInfo error) {
                    callback.onError();
                }

                @Override
                public void onResponse(String response) {
                    ArrayList<QualityOption> sources = new ArrayList<>();
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (jsonObject.has("data")) {
                            JSONArray data = jsonObject.getJSONArray("data");
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject item = data.getJSONObject(i);
                                // getString throws JSONException when file or label is missing,
                                // and the catch below then discards every option gathered so far.
                                o2_2.S(item.getString("file"), item.getString("label"), sources);
                            }
                        } else {
                            sources = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        sources = null;
                    }

                    // Both the null marker and an empty data array lead to onError, so onLoaded
                    // only ever receives a non-empty list.
                    if (sources != null && !sources.isEmpty()) {
                        callback.onLoaded(sources, true);
                    } else {
                        callback.onError();
                    }
                }
            });
        } else {
            callback.onError();
        }
    }
}
