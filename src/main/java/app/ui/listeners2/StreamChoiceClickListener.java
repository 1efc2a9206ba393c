/*
 * Handles the choice of a stream quality from a list dialog, where the clicked index picks an
 * entry in the stored quality options. Kind 0 serves a latest-episodes holder, kind 1 a
 * QualityCallback, and any other kind a CastQualityCallback for a media item. For the media kinds,
 * a connected cast session sends the chosen url to castStream. Otherwise, and always for kind 0,
 * the player chooser setting decides. Mode 1 opens a bottom dialog with four player rows, and each
 * row's listener receives the same host, options, index, item and dialog. Any other mode plays the
 * url at once. The options and index are passed on unchanged, so each row resolves the url itself.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Parcelable;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cast.CastSessionManager;
import app.ui.listeners.DialogActionClickListener2;
import listeners.DialogWebCastClickListener;
import app.ui.listeners.MenuDismissListener;
import quality.QualityOption;
import app.playback2.CastQualityCallback;
import app.playback2.QualityCallback;

import com.appnext.core.webview.b_2;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class StreamChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 for the LatestEpisodes path, 1 for QualityCallback, any other value for
     * CastQualityCallback; it also fixes what host and item are cast to.
     */
    public final int kind;
    public final Object host;
    public final Parcelable item;
    /**
     * Quality options shown in the list; the clicked index must be within its bounds.
     */
    public final ArrayList options;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.kind;
        if (mode == 0) {
            StreamOptionsCallback resumeConsumer = (StreamOptionsCallback) this.host;
            ArrayList arrayList = this.options;
            LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
            // Chooser mode 1 asks the user which player to use; any other value skips the dialog
            // and plays directly in the holder.
            if (resumeConsumer.holder.outer.apiClient.getSettings().getPlayerChooserMode() == 1) {
                Dialog dialog = new Dialog(resumeConsumer.holder.outer.context);
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0, b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                android.support.v4.media.b_2.o(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window and is anchored to the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                // Each row gets its own listener class and kind code, and all share the host,
                // option list, clicked index, episode and dialog. For example, the third row's
                // DialogButtonClickListener with kind 0 later calls playEpisode with
                // options.get(i).url.
                linearLayout.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(resumeConsumer, arrayList, i, latestEpisodes, dialog, 3));
                linearLayout2.setOnClickListener(new DialogActionClickListener2(resumeConsumer, arrayList, i, latestEpisodes, dialog, 2));
                linearLayout4.setOnClickListener(new DialogWebCastClickListener(resumeConsumer, arrayList, i, latestEpisodes, dialog, 1));
                linearLayout3.setOnClickListener(new DialogButtonClickListener(resumeConsumer, latestEpisodes, arrayList, i, dialog, 0));
                dialog.show();
                // The layout params are applied only after show, once the dialog's window is in
                // use.
                dialog.getWindow().setAttributes(params);
                // The close button's handler is given this dialog with code 5; the two media
                // branches pass 13 and 14.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog, 5));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            // Without the chooser, the chosen url is played at once with a third argument of 0.
            resumeConsumer.holder.playEpisode(latestEpisodes, ((QualityOption) arrayList.get(i)).url, 0);
        } else if (mode == 1) {
            QualityCallback qualityCallback = (QualityCallback) this.host;
            Media media = (Media) this.item;
            ArrayList arrayList2 = this.options;
            // A session that exists and is connected takes priority over the chooser; a null or
            // disconnected session falls through to local playback.
            Session session = CastSessionManager.getCurrentSession(qualityCallback.presenter.outer.context);
            if (session == null || !session.isConnected()) {
                if (qualityCallback.presenter.outer.settings.getSettings().getPlayerChooserMode() == 1) {
                    Dialog dialog2 = new Dialog(qualityCallback.presenter.outer.context);
                    WindowManager.LayoutParams params2 = android.support.v4.media.a_2.e(0, b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog2, params2);
                    params2.gravity = 80;
                    params2.width = -1;
                    params2.height = -1;
                    LinearLayout linearLayout5 = (LinearLayout) dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = (LinearLayout) dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(qualityCallback, arrayList2, i, media, dialog2, 4));
                    linearLayout6.setOnClickListener(new DialogActionClickListener2(qualityCallback, arrayList2, i, media, dialog2, 3));
                    linearLayout8.setOnClickListener(new DialogWebCastClickListener(qualityCallback, arrayList2, i, media, dialog2, 4));
                    linearLayout7.setOnClickListener(new DialogButtonClickListener(qualityCallback, media, arrayList2, i, dialog2, 4));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog2, 13));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params2);
                    return;
                }
                // Local playback, keyed by the media's id.
                qualityCallback.presenter.playStream(media, ((QualityOption) arrayList2.get(i)).url, media.getMediaId());
                return;
            }
            // With a cast session connected, the url goes to the cast path and no chooser is
            // shown.
            qualityCallback.presenter.castStream(media, ((QualityOption) arrayList2.get(i)).url);
        } else {
            // Same flow as kind 1, but with a CastQualityCallback host and its own codes: 5, 4, 5
            // and 5 for the rows, 14 for close.
            CastQualityCallback castQualityCallback = (CastQualityCallback) this.host;
            Media media2 = (Media) this.item;
            ArrayList arrayList3 = this.options;
            Session session2 = CastSessionManager.getCurrentSession(castQualityCallback.presenter.outer.context);
            if (session2 == null || !session2.isConnected()) {
                if (castQualityCallback.presenter.outer.settings.getSettings().getPlayerChooserMode() == 1) {
                    Dialog dialog3 = new Dialog(castQualityCallback.presenter.outer.context);
                    WindowManager.LayoutParams params3 = android.support.v4.media.a_2.e(0, b_2.a(dialog3, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog3, params3);
                    params3.gravity = 80;
                    params3.width = -1;
                    params3.height = -1;
                    LinearLayout linearLayout9 = (LinearLayout) dialog3.findViewById(R.id.vlc);
                    LinearLayout linearLayout10 = (LinearLayout) dialog3.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout11 = (LinearLayout) dialog3.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout12 = (LinearLayout) dialog3.findViewById(R.id.webCast);
                    linearLayout9.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(castQualityCallback, arrayList3, i, media2, dialog3, 5));
                    linearLayout10.setOnClickListener(new DialogActionClickListener2(castQualityCallback, arrayList3, i, media2, dialog3, 4));
                    linearLayout12.setOnClickListener(new DialogWebCastClickListener(castQualityCallback, arrayList3, i, media2, dialog3, 5));
                    linearLayout11.setOnClickListener(new DialogButtonClickListener(castQualityCallback, media2, arrayList3, i, dialog3, 5));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                    dialog3.findViewById(R.id.bt_close).setOnClickListener(new MenuDismissListener(dialog3, 14));
                    dialog3.show();
                    dialog3.getWindow().setAttributes(params3);
                    return;
                }
                castQualityCallback.presenter.playStream(media2, ((QualityOption) arrayList3.get(i)).url, media2.getMediaId());
                return;
            }
            castQualityCallback.presenter.castStream(media2, ((QualityOption) arrayList3.get(i)).url);
        }
    }

    /**
     * Constructor for the media kinds; passing 0 would make onClick cast the Media to
     * LatestEpisodes and fail.
     */
    public StreamChoiceClickListener(Object obj, Media media, ArrayList arrayList, int i) {
        this.kind = i;
        this.host = obj;
        this.item = media;
        this.options = arrayList;
    }

    /**
     * Constructor for the latest-episodes path, which fixes kind to 0.
     */
    public StreamChoiceClickListener(StreamOptionsCallback resumeConsumer, ArrayList arrayList, LatestEpisodes latestEpisodes) {
        this.kind = 0;
        this.host = resumeConsumer;
        this.options = arrayList;
        this.item = latestEpisodes;
    }
}
