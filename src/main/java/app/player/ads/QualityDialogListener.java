/*
 * Turns a click on a quality dialog entry into playback of the chosen QualityOption url. The
 * in-player branch rebuilds a MediaLinkBuilder from the running PlayerController, taking only the
 * url and the subtitle size from outside it, plays it and hides the panel. The two list branches
 * first look for a connected cast session and cast the url, else show a bottom sheet of player
 * choices when the external player chooser is 1, else call DetailsScreen.startStream. The
 * constructor taking a QualityMenuController fixes kind at 0; the other takes kind from the
 * caller.
 */
package app.player.ads;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

import cast.CastSessionManager;
import app.model.media.MediaLinkBuilder;
import app.ui.listeners2.MediaListAdapter;
import app.ui.listeners2.MediaListAdapter.DetailsScreen;
import app.player.PlayerController;
import quality.QualityOption;
import streams.StreamSource;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.MxPlayerClickListener;
import app.ui.listeners.OptionClickListener;
import app.ui.listeners.VlcDialogClickListener;
import app.ui.listeners2.ChoiceClickListener;
import app.ui.listeners2.VlcClickListener;

import java.util.ArrayList;

/**
 * Handles a click in a quality list. kind picks the branch: 0 swaps the stream in the running
 * player, 1 treats source as a cast handler (DetailsScreen.SeriesAdapterListener), and any other value
 * treats it as a local handler (DetailsScreen.LoadCallback). source, media and items are cast per branch, so they must match kind.
 */
public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object source;
    public final Object media;
    /**
     * Raw list read as QualityOption elements; the clicked index must lie within it or get throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList items;

    /**
     * Any kind other than 0 or 1 falls to the local-handler branch; passing 0 here needs source,
     * media and items typed as the other constructor takes them.
     */
    public QualityDialogListener(Object source, Media media, ArrayList items, int kind) {
        this.kind = kind;
        this.source = source;
        this.media = media;
        this.items = items;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int item) {
        switch (kind) {
            case 0:
                // media is a StreamSource here and supplies only the subtitle size; every other
                // field is read back from the player's current controller, so title, poster, intro
                // marks and progress stay those of what is playing.
                QualityMenuController controller = (QualityMenuController) source;
                ArrayList list = items;
                StreamSource streamSource = (StreamSource) media;
                // controller.callback.host links the menu to both the player and the activity,
                // each cast to EasyPlexMainPlayer; the clicked option's url is the only new stream
                // value.
                controller.callback.host.mediaLink = MediaLinkBuilder.create(((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getMediaId(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getNextEpisodeLabel(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getSelectSubsText(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getMediaType(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getServerName(), ((QualityOption) list.get(item)).url, String.valueOf(((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getPosterUri()), null, null, null, null, null, null, null, null, null, ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getPremium(), streamSource.getSubSize(), null, ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getMediaName(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getPosterPath(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).introStart.get(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).introEnd.get(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getMediaGenre(), null, ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).voteAverage.get(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getTitleText(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).getSubtitleText(), ((PlayerController) ((EasyPlexMainPlayer) controller.callback.host.player).getPlayerController()).progressPercent.get());
                ((EasyPlexMainPlayer) controller.callback.host.player).playMedia(controller.callback.host.mediaLink);
                ((EasyPlexMainPlayer) controller.callback.host.activity).hidePanel();
                break;
            case 1:
                MediaListAdapter.DetailsScreen.SeriesAdapterListener castHandler = (MediaListAdapter.DetailsScreen.SeriesAdapterListener) this.source;
                Media media = (Media) this.media;
                ArrayList items = (ArrayList) this.items;

                // The session is looked up at click time, so a device connected after the dialog
                // opened still receives the stream.
                Session castSession = CastSessionManager.getCurrentSession(castHandler.parent.owner.context);
                if (castSession != null && castSession.isConnected()) {
                    // If connected to a cast device
                    castHandler.parent.startCast(media, ((QualityOption) items.get(item)).url);
                } else {
                    // A chooser value of 1 shows a bottom sheet with four player options; any
                    // other value streams at once with the item's stream info and the clicked
                    // index.
                    if (castHandler.parent.owner.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                        Dialog dialog1 = new Dialog(castHandler.parent.owner.context);
                        WindowManager.LayoutParams wlp1 = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog1, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(dialog1, wlp1);
                        // Gravity and MATCH_PARENT size reach the window only through the
                        // setAttributes calls made after show().
                        wlp1.gravity = Gravity.BOTTOM;
                        wlp1.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp1.height = WindowManager.LayoutParams.MATCH_PARENT;
                        LinearLayout exoPlayersLinearLayout = dialog1.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLinearLayout = dialog1.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexLinearLayout = dialog1.findViewById(R.id.easyplexPlayer);
                        LinearLayout localLinearLayout = dialog1.findViewById(R.id.webCast);
                        // Each option listener receives the handler, the list, the clicked index,
                        // the item and the dialog; the trailing numbers differ per listener.
                        exoPlayersLinearLayout.setOnClickListener(new VlcClickListener(castHandler, items, item, media, dialog1, 4));
                        mxPlayerLinearLayout.setOnClickListener(new MxPlayerClickListener(castHandler, items, item, media, dialog1, 7));
                        localLinearLayout.setOnClickListener(new OptionClickListener(castHandler, items, item, media, dialog1, 6));
                        easyPlexLinearLayout.setOnClickListener(new ChoiceClickListener(castHandler, media, items, item, dialog1, 4));
                        // show() and setAttributes run as a pair both before and after the close
                        // button listener is attached.
                        dialog1.show();
                        //noinspection ConstantConditions
                        dialog1.getWindow().setAttributes(wlp1);
                        dialog1.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog1, 7));
                        dialog1.show();
                        //noinspection ConstantConditions
                        dialog1.getWindow().setAttributes(wlp1);
                    } else {
                        // startStream gets the card, the item, the chosen url, the item's stream
                        // info and the clicked index.
                        MediaListAdapter.DetailsScreen.startStream(castHandler.parent, media, ((QualityOption) items.get(item)).url, media.getStreamInfo(), item);
                    }
                }
                break;
            default:
                // This branch mirrors branch 1 but through a local handler; both end in the card's
                // startStream.
                MediaListAdapter.DetailsScreen.LoadCallback localHandler = (MediaListAdapter.DetailsScreen.LoadCallback) this.source;
                Media media2 = (Media) this.media;
                ArrayList items2 = (ArrayList) this.items;

                // Same lookup as branch 1, reached through the local handler's card and owner.
                Session castSession2 = CastSessionManager.getCurrentSession(localHandler.parent.owner.context);
                if (castSession2 != null && castSession2.isConnected()) {
                    // If connected to a cast device
                    localHandler.parent.startCast(media2, ((QualityOption) items2.get(item)).url);
                } else {
                    if (localHandler.parent.owner.settingsManager.getSettings().getExternalPlayerChooser() == 1) {
                        Dialog dialog = new Dialog(localHandler.parent.owner.context);
                        WindowManager.LayoutParams wlp = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(dialog, wlp);
                        wlp.gravity = Gravity.BOTTOM;
                        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

                        LinearLayout exoPlayersLinearLayout = dialog.findViewById(R.id.vlc);
                        LinearLayout mxPlayerLinearLayout = dialog.findViewById(R.id.mxPlayer);
                        LinearLayout easyPlexLinearLayout = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout localLinearLayout = dialog.findViewById(R.id.webCast);

                        // Unlike branch 1, the VLC option here uses VlcDialogClickListener, which
                        // gets the item and index but not the list.
                        exoPlayersLinearLayout.setOnClickListener(new VlcDialogClickListener(localHandler, media2, item, dialog, 5));
                        mxPlayerLinearLayout.setOnClickListener(new MxPlayerClickListener(localHandler, items2, item, media2, dialog, 8));
                        localLinearLayout.setOnClickListener(new OptionClickListener(localHandler, items2, item, media2, dialog, 7));
                        easyPlexLinearLayout.setOnClickListener(new ChoiceClickListener(localHandler, media2, items2, item, dialog, 5));
                        dialog.show();
                        //noinspection ConstantConditions
                        dialog.getWindow().setAttributes(wlp);
                        dialog.findViewById(R.id.bt_close).setOnClickListener(new CloseDialogListener(dialog, 8));
                        dialog.show();
                        //noinspection ConstantConditions
                        dialog.getWindow().setAttributes(wlp);
                    } else {
                        // castSession2 is tested again before falling back to startStream, the
                        // same fallback branch 1 uses.
                        if (castSession2 != null && castSession2.isConnected()) {
                            localHandler.parent.startCast(media2, ((QualityOption) items2.get(item)).url);
                        } else {
                            MediaListAdapter.DetailsScreen.startStream(localHandler.parent, media2, ((QualityOption) items2.get(item)).url, media2.getStreamInfo(), item);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Used by the in-player quality menu; kind is fixed at 0, so media must be the StreamSource
     * whose subtitle size is reused.
     */
    public QualityDialogListener(QualityMenuController source, ArrayList items, StreamSource media) {
        this.kind = 0;
        this.source = source;
        this.items = items;
        this.media = media;
    }
}
