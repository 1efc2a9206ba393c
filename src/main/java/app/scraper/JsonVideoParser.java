/*
 * Reads the video array of a JSON response and gives each entry's link and server strings to
 * o2_2.S with the list being built. It then reports o2_2.W applied to that list, with true as the
 * second onLoaded argument.
 */
package app.scraper;

import androidx.compose.ui.platform.o2_2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import failure.ErrorInfo;
import listener.ResponseCallback;
import quality.QualityOption;
import player.AdPlayer.LoadCallback;

public final class JsonVideoParser implements ResponseCallback {
    public final LoadCallback callback;

    public JsonVideoParser(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(ErrorInfo error) {
        callback.onError();
    }

    @Override
    public void onResponse(String response) {
        ArrayList<QualityOption> sources = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A missing video key, or a JSONException such as an entry without link or server,
            // sets sources to null and leads to onError.
            if (jsonObject.has("video")) {
                JSONArray data = jsonObject.getJSONArray("video");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    o2_2.S(item.getString("link"), item.getString("server"), sources);
                }
            } else {
                sources = null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            sources = null;
        }

        // Only null is checked here, so an empty video array still reaches onLoaded.
        if (sources != null) {
            callback.onLoaded(o2_2.W(sources), true);
        } else {
            callback.onError();
        }
    }
}
