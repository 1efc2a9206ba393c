package app.player.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EmbedActivity;

import app.main.ApiConfig;
import player.AdPlayer;

/**
 * The stream-source picker of the player's second movie list (MediaAdapter2, quality mode 1): the
 * picked source plays the way playMedia plays the first one (embed page, ad-mode resolve, else
 * the direct link). kind tells which list built the picker; 0 is MediaAdapter2.
 */
public final class StreamAdHelper implements DialogInterface.OnClickListener {
    public final MediaAdapter2 adapter;
    public final Media item;
    public final int kind;

    public StreamAdHelper(MediaAdapter2 adapter, Media item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (item.getStreamSources().get(which).getToken() != null && !item.getStreamSources().get(which).getToken().isEmpty()) {
            ApiConfig.pendingToken = item.getStreamSources().get(which).getToken();
        }
        if (item.getStreamSources().get(which).getAppName() != null && !item.getStreamSources().get(which).getAppName().isEmpty()) {
            ApiConfig.appName = item.getStreamSources().get(which).getAppName();
        }
        String link = item.getStreamSources().get(which).getLink();
        if (item.getStreamSources().get(which).getEmbed() == 1) {
            Intent intent = new Intent(adapter.context, EmbedActivity.class);
            intent.putExtra("link", link);
            intent.putExtra("movie", item);
            adapter.context.startActivity(intent);
        } else if (item.getStreamSources().get(which).getAdMode() == 1) {
            AdPlayer adPlayer = new AdPlayer(adapter.context);
            AdPlayer.serverUrl = ApiConfig.serverUrl;
            adPlayer.callback = new MediaQualityPickerCallback(adapter, item);
            adPlayer.load(link);
        } else {
            adapter.playDirect(item, link);
        }
        dialog.dismiss();
    }
}
