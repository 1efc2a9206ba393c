/*
 * Unpacks the eval script that EvalScriptFinder finds in the response and uses the first string
 * argument of a player.src("...") call as the stream URL. No script, no match, an empty capture or
 * a failed request each end in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.ResponseCallback;
import failure.ErrorInfo;
import player.AdPlayer;
import quality.QualityOption;
import unpacker.ScriptUnpacker;

public final class PlayerSrcCallback implements ResponseCallback {
    public final AdPlayer.LoadCallback listener;

    public PlayerSrcCallback(AdPlayer.LoadCallback loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = null;
        ScriptUnpacker unpacker = new ScriptUnpacker(EvalScriptFinder.find(str));
        if (unpacker.isPacked()) {
            String unpacked = unpacker.unpack();
            Matcher matcher = Pattern.compile(".*player.src\\s*\\(\"(([*])*.*?)\"", Pattern.MULTILINE).matcher(unpacked);
            String group = matcher.find() ? matcher.group(1) : null;
            // A null or empty capture leaves arrayList null, which sends the flow to onError.
            if (group != null && group.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                androidx.compose.ui.platform.o2_2.S(group, "Normal", (ArrayList<QualityOption>) arrayList2);
                if (!arrayList2.isEmpty()) {
                    arrayList = arrayList2;
                }
            }
        }
        if (arrayList == null || arrayList.isEmpty()) {
            this.listener.onError();
        } else {
            this.listener.onLoaded(arrayList, false);
        }
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        this.listener.onError();
    }
}
