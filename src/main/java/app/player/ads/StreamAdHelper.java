package app.player.ads;

import android.content.DialogInterface;
import android.content.Intent;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EmbedActivity;
import com.valsavex.ui.settings.SettingsActivity;

import java.util.ArrayList;

import app.main.ApiConfig;
import player.AdPlayer;

/**
 * The stream-source picker of the player's second movie list (MediaAdapter2, quality mode 1): the
 * picked source plays the way playMedia plays the first one (embed page, ad-mode resolve, else
 * the direct link). kind tells which list built the picker; 0 is MediaAdapter2. Kind 1 is the
 * settings screen's aspect-ratio picker (SwitchingClickListener): the picked entry of its list is
 * shown as the current one.
 */
public final class StreamAdHelper implements DialogInterface.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public StreamAdHelper(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            SettingsActivity settings = (SettingsActivity) owner;
            ArrayList<String> numbers = (ArrayList<String>) data;
            settings.binding.itemTextViewSecondItem.setText(numbers.get(which));
            dialog.dismiss();
            return;
        }
        MediaAdapter2 adapter = (MediaAdapter2) owner;
        Media item = (Media) data;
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
