/*
 * Serves two quality pickers with one class: the kind field, fixed by whichever constructor ran,
 * decides how the shared Object fields are cast back on a tap. Kind 0 reads selection as an
 * Episode and payload as a list of StreamSource, and plays the tapped quality through the
 * adapter's playEpisode. Kind 1 reads selection as an AdSource and payload as a History. It then
 * either opens the external player chooser or hands the url to
 * MediaBinder.StreamPlayerHandler.playStream.
 */
package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.valsavex.R;
import com.valsavex.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;

import app.episodes.Episode;
import streams.StreamSource;
import player.AdPlayer;
import quality.QualityOption;
import ads.AdSource;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.QualityDialogClickListener;
import app.stream.dialogs.StreamOptionsCallback;
import app.ui.listeners2.VlcClickListener;
import app.ui.listeners.DismissAndActionListener;
import app.ui.listeners2.DialogButtonClickListener;
import app.ui.listeners2.EpisodeDialogClickListener;

/**
 * Handles the pick in a quality list, either for a {@link QualitiesCallback} (kind 0)
 * or for a {@link StreamOptionsCallback} (any other kind).
 */
public final class PlayerChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Always 0 or 1, since the two constructors set nothing else; the switch sends every non-zero
     * value to the StreamOptionsCallback branch.
     */
    public final int kind;
    /**
     * Stored as the common LoadCallback type; each constructor pairs its kind with the matching
     * callback, so the cast in onClick holds.
     */
    public final AdPlayer.LoadCallback owner;
    /**
     * An Episode for kind 0 and an AdSource for kind 1.
     */
    public final Object selection;
    public final ArrayList qualities;
    /**
     * A list of StreamSource for kind 0 and a History for kind 1.
     */
    public final Object payload;
    /**
     * For kind 0, the index of the StreamSource inside payload; for kind 1, it is forwarded to the
     * easyPlex row listener and to playStream.
     */
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                QualitiesCallback owner = (QualitiesCallback) this.owner;
                Episode episode = (Episode) this.selection;
                ArrayList list = this.qualities;
                List source = (List) this.payload;
                int position = this.position;
                // which indexes the quality list and position indexes the source list: tapping the
                // second label while position is 3 plays list.get(1).url together with
                // source.get(3).
                owner.controller.playEpisode(episode, ((QualityOption) list.get(which)).url, (StreamSource) source.get(position));
                break;
            }
            default: {
                StreamOptionsCallback owner = (StreamOptionsCallback) this.owner;
                ArrayList list = this.qualities;
                AdSource item = (AdSource) this.selection;
                History history = (History) this.payload;
                int i = this.position;
                // Settings are reached through owner.owner.inner.outer; only the value 1 opens the
                // chooser dialog.
                if (owner.owner.inner.outer.settingsManager.getSettings().getExternalPlayer() == 1) {
                    // Bottom dialog to choose the external player
                    Dialog dialog2 = new Dialog(owner.owner.inner.outer.context);
                    android.view.WindowManager.LayoutParams layoutParams = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog2, layoutParams);
                    // Bottom gravity with full width and height, the same layout the other quality
                    // pickers build.
                    layoutParams.gravity = 80;
                    layoutParams.width = -1;
                    layoutParams.height = -1;
                    LinearLayout vlc = dialog2.findViewById(R.id.vlc);
                    LinearLayout mx = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout easyPlex = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout cast = dialog2.findViewById(R.id.webCast);

                    vlc.setOnClickListener(new VlcClickListener(owner, list, which, item, dialog2, 9));

                    mx.setOnClickListener(new DialogButtonClickListener(owner, list, which, item, dialog2, 9));

                    cast.setOnClickListener(new EpisodeDialogClickListener(owner, list, which, item, dialog2, 5));

                    // Besides the quality list and tapped index, this row's listener also receives
                    // history and position.
                    easyPlex.setOnClickListener(new QualityDialogClickListener(owner, item, history, i, list, which, dialog2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);

                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog2, 13));

                    dialog2.show();
                    dialog2.getWindow().setAttributes(layoutParams);
                } else {
                    // Without the chooser, inner, the source, history, position and the tapped
                    // quality url go straight to the static playStream.
                    MediaBinder.StreamPlayerHandler.playStream(owner.owner.inner, item, history, i, ((QualityOption) list.get(which)).url);
                }
                break;
            }
        }
    }

    /**
     * Builds a kind 0 listener; it stores references to both lists, so changes made to them later
     * are seen at tap time.
     */
    public PlayerChoiceListener(QualitiesCallback owner, Episode episode, ArrayList qualities, List source, int position) {
        this.kind = 0;
        this.owner = owner;
        this.selection = episode;
        this.qualities = qualities;
        this.payload = source;
        this.position = position;
    }

    /**
     * Builds a kind 1 listener; selection and payload take the AdSource and the History.
     */
    public PlayerChoiceListener(StreamOptionsCallback owner, ArrayList qualities, AdSource item, History history, int position) {
        this.kind = 1;
        this.owner = owner;
        this.qualities = qualities;
        this.selection = item;
        this.payload = history;
        this.position = position;
    }
}
