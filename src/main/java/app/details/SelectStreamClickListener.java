/*
 * Handles a choice in a stream quality dialog in one of two settings chosen by kind: a media
 * item's streams on the notification launch screen, or an episode's sources. In both, the URL of
 * the quality option at the clicked position goes to a cast session when one is connected, else to
 * the external-player path when the player type setting is 1, else to internal playback. owner and
 * payload are stored under general types and cast back according to kind, so each public
 * constructor fixes the kind that matches its arguments.
 */
package app.details;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.moviedetails.MovieNotificationLaunchActivity;

import java.util.ArrayList;

import cast.CastSessionManager;
import app.episodes.Episode;
import app.ui.listeners.DialogDismissClickListener;
import listeners.DialogEasyplexClickListener;
import listeners.DialogVlcClickListener;
import listeners.DialogWebCastClickListener;
import quality.QualityOption;
import player.AdPlayer;
import app.listeners.SourceLoadCallback;
import streams.StreamSource;
import app.main.AppUtils;

public final class SelectStreamClickListener implements DialogInterface.OnClickListener {
    // 0: launch activity streams, 1: episode stream sheet
    public final int kind;
    /**
     * Position of the selected stream source. For kind 0 it indexes media.getStreamSources(); for
     * kind 1 it is passed on to the Easyplex listener and to playSource.
     */
    public final int index;
    /**
     * Quality options; the dialog's which indexes this list, so it needs an entry for every dialog
     * item.
     */
    public final ArrayList list;
    /**
     * A launch-activity StreamsCallback for kind 0 or a SourceLoadCallback for kind 1, cast back
     * in onClick.
     */
    public final AdPlayer.LoadCallback owner;
    /**
     * A Media for kind 0 or an Episode for kind 1.
     */
    public final Object payload;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any value other than 0 takes the episode branch; the constructors only ever set 0 or 1.
        switch (this.kind) {
            case 0:
                MovieNotificationLaunchActivity.StreamsCallback holder = (MovieNotificationLaunchActivity.StreamsCallback) this.owner;
                Media media = (Media) this.payload;
                int index2 = this.index;
                ArrayList list2 = this.list;
                Session castSession = holder.activity.session;
                // A connected cast session takes priority over the player type setting. This
                // branch does not use which: it casts the URL of the stream source at index2, and
                // an empty genre list would make get(0) throw IndexOutOfBoundsException.
                if (castSession != null && castSession.isConnected()) {
                    // The name is the media's first genre and the URL is read at index from its stream sources.
                    AppUtils.startCastPlayback(holder.activity, media, ((Genre) media.getGenres().get(0)).getName(), ((StreamSource) media.getStreamSources().get(index2)).getUrl(), holder.activity.binding.playButton);
                } else if (holder.activity.prefs.getSettings().getPlayerType() == 1) {
                    // The external and internal branches both take the URL from the chosen quality
                    // option and pass the stream source at index2 alongside it.
                    holder.activity.playExternal(media, index2, ((QualityOption) list2.get(which)).url, (StreamSource) media.getStreamSources().get(index2));
                } else {
                    MovieNotificationLaunchActivity activity = holder.activity;
                    // Internal playback also receives the activity's launchData.
                    activity.playInternal(media, index2, activity.launchData, ((QualityOption) list2.get(which)).url, (StreamSource) media.getStreamSources().get(index2));
                }
                return;
            default:
                SourceLoadCallback handler = (SourceLoadCallback) this.owner;
                Episode ep = (Episode) this.payload;
                ArrayList list3 = this.list;
                int index3 = this.index;
                // The cast session is looked up from the outer context on each click rather than
                // read from a field.
                CastSession session = CastSessionManager.getSession(handler.handler.outer.context);
                if (session != null && session.isConnected()) {
                    // Unlike the media branch, episode casting sends the chosen quality URL.
                    handler.handler.castSource(ep, session, ((QualityOption) list3.get(which)).url);
                } else if (handler.handler.outer.settingsManager.getSettings().getPlayerType() == 1) {
                    // For player type 1, a full-size bottom sheet offers VLC, MX Player, Easyplex
                    // and web cast; each option's listener gets the quality list, the clicked
                    // position, the episode and this dialog.
                    Dialog mBottomSheetDialog = new Dialog(handler.handler.outer.context);
                    WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                            com.appnext.core.webview.b_2.a(mBottomSheetDialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(mBottomSheetDialog, params);
                    // 80 is Gravity.BOTTOM and -1 is LayoutParams.MATCH_PARENT, so the sheet is
                    // anchored to the bottom and fills the window in both directions.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    // findViewById returns null if the layout lacks one of these ids, and the
                    // matching setOnClickListener call below would then throw
                    // NullPointerException.
                    LinearLayout vlc = (LinearLayout) mBottomSheetDialog.findViewById(R.id.vlc);
                    LinearLayout mxPlayer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.mxPlayer);
                    LinearLayout easyplexPlayer = (LinearLayout) mBottomSheetDialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout webCast = (LinearLayout) mBottomSheetDialog.findViewById(R.id.webCast);
                    vlc.setOnClickListener(new DialogVlcClickListener(handler, list3, which, ep, mBottomSheetDialog, 4));
                    mxPlayer.setOnClickListener(new com.paypal.pyplcheckout.utils.b_2(handler, list3, which, ep, mBottomSheetDialog, 6));
                    webCast.setOnClickListener(new DialogWebCastClickListener(handler, list3, which, ep, mBottomSheetDialog, 6));
                    // Only the Easyplex listener also receives index3, the position of the
                    // selected source.
                    easyplexPlayer.setOnClickListener(new DialogEasyplexClickListener(handler, ep, index3, list3, which, mBottomSheetDialog, 2));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(params);
                    // The close button gets a DialogDismissClickListener bound to this dialog.
                    mBottomSheetDialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(mBottomSheetDialog, 9));
                    mBottomSheetDialog.show();
                    mBottomSheetDialog.getWindow().setAttributes(params);
                } else {
                    // Internal playback pairs the chosen URL with the episode's first source while
                    // passing index3 separately; an empty sources list makes get(0) throw
                    // IndexOutOfBoundsException.
                    handler.handler.playSource(ep, index3, ((QualityOption) list3.get(which)).url, (StreamSource) ep.getSources().get(0));
                }
                return;
        }
    }

    /**
     * Reached only through the public media constructor, which fixes kind at 0.
     */
    private SelectStreamClickListener(int i, MovieNotificationLaunchActivity.StreamsCallback callback, Media media, int i2, ArrayList arrayList) {
        this.kind = i;
        this.owner = callback;
        this.payload = media;
        this.index = i2;
        this.list = arrayList;
    }

    public SelectStreamClickListener(MovieNotificationLaunchActivity.StreamsCallback callback, Media media, int i, ArrayList arrayList) {
        this(0, callback, media, i, arrayList);
    }

    /**
     * Takes the list before the index, the reverse of the kind-0 constructor; reached only through
     * the public episode constructor, which fixes kind at 1.
     */
    private SelectStreamClickListener(int i, SourceLoadCallback handler, Episode ep, ArrayList list2, int index2) {
        this.kind = i;
        this.owner = handler;
        this.payload = ep;
        this.list = list2;
        this.index = index2;
    }

    public SelectStreamClickListener(SourceLoadCallback handler, Episode ep, ArrayList list2, int i) {
        this(1, handler, ep, list2, i);
    }
}
