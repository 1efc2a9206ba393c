/*
 * Resolves stream options for a share URL by extracting a file id with a regex and passing it with
 * an API base address to o_2.e to build a POST target. The reply's data array is walked, and each
 * entry's file and label go to o2_2.S with the list being built. Success calls onLoaded with true.
 * A missing id, failed request, absent data key, JSON error or empty result calls onError.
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

public final class KanavidSourceLoader {
    public static void loadKanavidSources(String url, AdPlayer.LoadCallback callback) {
        String fileId = null;
        // Example: /f/xyz/ yields group 3 xyz/, and stripping & and / leaves xyz. In =ab&c=1, the
        // & is removed, giving abc=1.
        Matcher m = Pattern.compile("(v|f)(\\/|=)(.+)(\\/|&)?").matcher(url);
        if (m.find()) {
            fileId = m.group(3).replaceAll("&|/", "");
        }

        if (fileId != null) {
            String apiUrl = o_2.e("https://kanavid.xyz/api/source/", fileId);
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
                                // A missing file or label key throws JSONException, which nulls
                                // the whole list rather than skipping that entry.
                                o2_2.S(item.getString("file"), item.getString("label"), sources);
                            }
                        } else {
                            sources = null;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        sources = null;
                    }

                    // An empty data array is treated like a failure, so onLoaded only ever
                    // receives at least one option.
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
