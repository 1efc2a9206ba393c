/*
 * Reacts to a tap in a serie quality list, trying three outcomes in order. A connected cast
 * session on the details activity gets the chosen url. An external player setting of 1 opens a
 * full-size bottom chooser. Otherwise, SerieDetailsActivity.startStream plays the url with the
 * stored history, source and media. In the chooser, the webCast, vlc and mxPlayer rows get the
 * source, the qualities and the tapped index, while the easyPlex row gets a
 * PlayerOptionClickListener that also carries history and media.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import app.listeners.SerieQualitiesCallback;

import java.util.ArrayList;

import app.callbacks.DismissClickListener;
import quality.QualityOption;
import ads.AdSource;
import app.ui.listeners.DialogActionClickListener2;
import app.ui.listeners.VlcDialogClickListener;
import app.ui.listeners2.DialogButtonClickListener;

/**
 * Handles the pick in a serie quality list: casts, offers external players or starts playback.
 */
public final class SerieSourceClickListener implements DialogInterface.OnClickListener {
    public final SerieQualitiesCallback host;
    public final AdSource item;
    /**
     * QualityOption items in the order the list shows them; the tapped index selects from this
     * list.
     */
    public final ArrayList list;
    public final History history;
    public final Media media;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SerieQualitiesCallback owner = this.host;
        AdSource source = this.item;
        ArrayList qualities = this.list;
        History history = this.history;
        Media media = this.media;
        // The session is read from the activity at tap time, not stored with the listener, so a
        // cast connected after the list opened is still used.
        Session sessio = owner.handler.outer.castSession;
        // Casting takes precedence over the external player setting, so the chooser never opens
        // while a session is connected.
        if (sessio != null && sessio.isConnected()) {
            owner.handler.startCast(source, ((QualityOption) qualities.get(which)).url);
        } else if (owner.handler.outer.settingsManager.getSettings().getExternalPlayer() == 1) {
            // Bottom dialog to choose the external player
            Dialog dialog2 = new Dialog(owner.handler.outer);
            android.view.WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog2, layoutParams);
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlc = dialog2.findViewById(R.id.vlc);
            LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
            LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout cast = dialog2.findViewById(R.id.webCast);

            // All three of these rows are built with the same source, list and tapped index, so
            // each acts on the quality chosen in the list.
            cast.setOnClickListener(new DialogActionClickListener2(owner, source, qualities, which, dialog2));

            vlc.setOnClickListener(new VlcDialogClickListener(owner, source, qualities, which, dialog2));

            mx.setOnClickListener(new DialogButtonClickListener(owner, source, qualities, which, dialog2, 7));

            // Only this row carries history and media, which it hands to startStream before hiding
            // the dialog.
            easyPlex.setOnClickListener(new PlayerOptionClickListener(owner, qualities, which, history, source, media, dialog2));
            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);

            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 9));

            dialog2.show();
            dialog2.getWindow().setAttributes(layoutParams);
        } else {
            // Default path: no connected session, and an external player value other than 1.
            SerieDetailsActivity.startStream(owner.handler.outer, ((QualityOption) qualities.get(which)).url, history, source, media);
        }
    }

    public SerieSourceClickListener(SerieQualitiesCallback owner, AdSource item, ArrayList list, History history, Media media) {
        this.host = owner;
        this.item = item;
        this.list = list;
        this.history = history;
        this.media = media;
    }
}
