/*
 * Takes a fetched page, unpacks its first eval script and returns the first quoted file value that
 * ends in m3u8 as the stream option. A missing script, a failed unpack, no match or a failed
 * request all end in onError.
 */
package app.scraper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import listener.ResponseCallback;
import failure.ErrorInfo;
import player.AdPlayer;
import unpacker.ScriptUnpacker;

public final class EvalM3u8Callback implements ResponseCallback {
    public final AdPlayer.LoadCallback listener;

    public EvalM3u8Callback(AdPlayer.LoadCallback loadCallback) {
        this.listener = loadCallback;
    }

    @Override
    public final void onResponse(String str) {
        ArrayList arrayList = null;
        // Without DOTALL, the dot stops at a line break, so group(0) runs from "eval" to the end
        // of that line only.
        Matcher matcher = Pattern.compile("eval(.*)", Pattern.MULTILINE).matcher(str);
        ScriptUnpacker unpacker = new ScriptUnpacker(matcher.find() ? matcher.group(0) : null);
        if (unpacker.isPacked()) {
            String unpacked = unpacker.unpack();
            Matcher matcher2 = Pattern.compile("file:\\s*\"((?:\\\\.|[^\"\\\\])*.m3u8)\"", Pattern.MULTILINE).matcher(unpacked);
            String group = matcher2.find() ? matcher2.group(1) : null;
            if (group != null && group.length() > 0) {
                ArrayList arrayList2 = new ArrayList();
                androidx.compose.ui.platform.o2_2.S(group, "Normal", arrayList2);
                // Only a non-empty list replaces the null, so the check below covers both a miss
                // and an empty result.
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
