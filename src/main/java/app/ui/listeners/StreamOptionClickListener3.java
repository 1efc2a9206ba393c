/*
 * Handles a tap on one entry of a stream list dialog, with the tapped position as index. When the
 * settings' external player choice is 1, it opens a bottom dialog offering VLC, MX Player, the
 * easyplex player and web cast, each wired to the same list, index and History. Otherwise it
 * passes the url of the QualityOption at index straight to AnimeDetailsActivity.startStream.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.animes.EpisodeListHolder;

import java.util.ArrayList;

import quality.QualityOption;
import ads.AdSource;

public final class StreamOptionClickListener3 implements DialogInterface.OnClickListener {

    public final AdSource series;
    public final ArrayList items;
    public final History history;
    public final Media media;
    public final EpisodeListHolder activity;

    public StreamOptionClickListener3(EpisodeListHolder activity, ArrayList items, History history, AdSource series,
                                      Media media) {
        this.activity = activity;
        this.items = items;
        this.history = history;
        this.series = series;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int index) {
        EpisodeListHolder owner = activity;
        ArrayList arrayList = items;
        History history = this.history;
        AdSource series = this.series;
        Media media = this.media;
        // Only the value 1 opens the chooser; any other value, 0 included, plays directly.
        if (owner.parent.outer.settingsManager.getSettings().getExternalPlayerChoice() == 1) {
            final Dialog c = new Dialog(owner.parent.outer);
            final WindowManager.LayoutParams p = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(c, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(c, p);
            // Bottom gravity with full width and height. p reaches the window only through the
            // setAttributes calls that follow each show.
            p.gravity = Gravity.BOTTOM;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout vlcplayer = (LinearLayout) c.findViewById(R.id.vlc);
            LinearLayout mxPlayer = (LinearLayout) c.findViewById(R.id.mxPlayer);
            LinearLayout easyplex = (LinearLayout) c.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = (LinearLayout) c.findViewById(R.id.webCast);
            cast.setOnClickListener(new WebCastClickListener(owner, arrayList, index, history, 0));
            vlcplayer.setOnClickListener(new app.ui.listeners2.VlcClickListener(owner, arrayList, index, history, c, 0));
            mxPlayer.setOnClickListener(new MxPlayerClickListener(owner, arrayList, index, history, c, 0));
            // Only the easyplex option also gets the AdSource and Media, and the web cast option
            // is the only one not given the dialog c.
            easyplex.setOnClickListener(new EpisodePlayerListener(owner, arrayList, index, history, series, media, c));
            c.show();
            c.getWindow().setAttributes(p);
            // The close button is bound to c through DialogDismissListener with kind 1.
            c.findViewById(R.id.bt_close).setOnClickListener(new app.ui.listeners2.DialogDismissListener(c, 1));
            c.show();
            c.getWindow().setAttributes(p);
        } else {
            // Direct path. An index past the end of the list throws IndexOutOfBoundsException.
            AnimeDetailsActivity.startStream(owner.parent.outer,
                    ((ArrayList< QualityOption >) arrayList).get(index).url,
                    (History) history, (AdSource) series,(Media) media);
        }
    }
}
