/*
 * Handles a tap on an entry of a choice dialog by turning the chosen index into playback. Kind 0
 * works on a list of quality options for a latest episode: it casts, opens an external-player
 * picker or plays directly. Any other kind works on the streams of the first episode of an
 * AdSource: it sets the shared request header and user agent, then opens an embed page, resolves
 * the link through an AdPlayer, opens the picker or starts playback. The three Object fields are
 * cast per kind at click time, so they must be built with matching types.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.appnext.core.webview.b_2;
import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.ui.player.activities.EmbedActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.main.ApiConfig;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.SourceFetchCallback;
import app.stream.dialogs.StreamOptionsCallback;
import app.ui.listeners.DismissDialogClickListener;
import app.ui.listeners.EpisodeStreamClickListener;
import app.ui.listeners.MediaChoiceClickListener;
import app.ui.listeners.OptionClickListener;
import app.ui.listeners.WebCastClickListener;
import app.ui.listeners.VlcDialogClickListener;
import app.ui.listeners.MxPlayerClickListener;
import adlisteners.DialogDismissListener;
import cast.CastSessionManager;
import player.AdPlayer;
import quality.QualityOption;
import ads.AdSource;
import app.episodes.Episode;
import streams.StreamSource;

public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 takes the quality-option path, and every other value takes
     * the stream-source path.
     */
    public final int kind;
    /**
     * Cast to StreamSelectionCallback for kind 0 and to SourceFetchCallback otherwise. A
     * mismatched type throws ClassCastException only when an entry is tapped, not when the
     * listener is built.
     */
    public final Object holder;
    public final Object item;
    public final Object list;

    /**
     * Arguments arrive as holder, item, list, with kind last.
     */
    public DialogItemClickListener(Object o, Object o2, Object o3, int i) {
        this.kind = i;
        this.holder = o;
        this.item = o2;
        this.list = o3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                StreamSelectionCallback callback = (StreamSelectionCallback) this.holder;
                LatestEpisodes latestEpisodes = (LatestEpisodes) this.item;
                ArrayList arrayList = (ArrayList) this.list;
                // The cast session is looked up from the adapter's context on every tap, so
                // connecting or disconnecting a cast device takes effect on the next choice.
                Session currentCastSession = CastSessionManager.getCurrentCastSession(callback.owner.adapter.context);
                // Cast when a session is connected, otherwise offer the player chooser or play directly
                if (currentCastSession != null && currentCastSession.isConnected()) {
                    // The dialog index picks the quality option: tapping the second entry gives i
                    // = 1 and casts arrayList.get(1).url.
                    LatestEpisodesAdapter.ViewHolder.castStream(callback.owner, latestEpisodes, ((QualityOption) arrayList.get(i)).url);
                } else if (callback.owner.adapter.apiClient.getSettings().getExternalPlayerOption() == 1) {
                    // Reached when getExternalPlayerOption returns 1. A bottom sheet sized to
                    // match the parent in width and height lists four players, and each row's
                    // listener gets the callback, the options list, the index and the dialog.
                    Dialog dialog = new Dialog(callback.owner.adapter.context);
                    WindowManager.LayoutParams attributes = android.support.v4.media.a_2.e(0,
                            b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog, attributes);
                    attributes.gravity = Gravity.BOTTOM;
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout = dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = dialog.findViewById(R.id.webCast);
                    // The VLC, MX Player and web cast rows take the same arguments and differ only
                    // in listener class and trailing kind. The in-app player row takes the episode
                    // before the list and has no kind.
                    linearLayout.setOnClickListener(new OptionClickListener(callback, arrayList, i, latestEpisodes, dialog, 2));
                    linearLayout2.setOnClickListener(new ChoiceClickListener(callback, arrayList, i, latestEpisodes, dialog, 0));
                    linearLayout4.setOnClickListener(new MediaChoiceClickListener(callback, arrayList, i, latestEpisodes, dialog, 1));
                    linearLayout3.setOnClickListener(new EpisodeStreamClickListener(callback, latestEpisodes, arrayList, i, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(attributes);
                } else {
                    // Any other external-player value, such as 0, hands the chosen URL straight to
                    // playEpisode.
                    LatestEpisodesAdapter.ViewHolder.playEpisode(callback.owner, latestEpisodes, ((QualityOption) arrayList.get(i)).url);
                }
                return;
            default:
                // Every kind other than 0 comes here. The index selects a stream of the first
                // episode only, so i = 2 reads getEpisodes().get(0).getStreams().get(2).
                SourceFetchCallback callback1 = (SourceFetchCallback) this.holder;
                AdSource adSource = (AdSource) this.item;
                History history = (History) this.list;
                // Throws NullPointerException when the holder is null, before any static state is
                // written.
                Objects.requireNonNull(callback1);
                // Header and user agent are copied into static ApiConfig fields only when non-null
                // and non-empty. Otherwise the values left by an earlier choice stay in place and
                // are reused.
                if (!(((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getHeader() == null || ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getHeader().isEmpty())) {
                    ApiConfig.header = ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getHeader();
                }
                if (!(((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getUserAgent() == null || ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getUserAgent().isEmpty())) {
                    ApiConfig.userAgent = ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getUserAgent();
                }
                // Checked in the order embed, resolvable, external-player option. A stream with
                // both embed and resolvable equal to 1 therefore opens EmbedActivity and is never
                // resolved.
                if (((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getEmbed() == 1) {
                    // The raw stream link is passed under the extra key "link".
                    Intent intent = new Intent(callback1.handler.binder.context, EmbedActivity.class);
                    intent.putExtra("link", ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getLink());
                    callback1.handler.binder.context.startActivity(intent);
                } else if (((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getResolvable() == 1) {
                    // Each resolvable choice stores a new AdPlayer on the binder, replacing the
                    // previous one.
                    callback1.handler.binder.adPlayer = new AdPlayer(callback1.handler.binder.context);
                    // The static API key is set only when the settings carry a resolver config and
                    // the f_2.h check on the settings returns false. Otherwise the earlier key
                    // stays.
                    if (callback1.handler.binder.settings.getSettings().getResolverConfig() != null && !com.applovin.impl.sdk.c.f_2.h(callback1.handler.binder.settings)) {
                        AdPlayer player = callback1.handler.binder.adPlayer;
                        AdPlayer.apiKey = androidx.activity.result.d_2.e(callback1.handler.binder.settings, player);
                    }
                    AdPlayer player2 = callback1.handler.binder.adPlayer;
                    String str = ApiConfig.serverUrl;
                    Objects.requireNonNull(player2);
                    // The server URL is written to a static field, so it applies to every AdPlayer, not
                    // just this one.
                    AdPlayer.serverUrl = str;
                    AdPlayer player3 = callback1.handler.binder.adPlayer;
                    // The callback is set before load so the result reaches
                    // StreamOptionsCallback with this source, history and index.
                    player3.callback = new StreamOptionsCallback(callback1, adSource, history, i);
                    player3.load(((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getLink());
                } else if (callback1.handler.binder.settings.getSettings().getExternalPlayerOption() == 1) {
                    // Same bottom-sheet picker as kind 0, but its rows get the AdSource and the
                    // index, and only the in-app row also receives the History.
                    Dialog dialog2 = new Dialog(callback1.handler.binder.context);
                    WindowManager.LayoutParams attributes2 = android.support.v4.media.a_2.e(0,
                            b_2.a(dialog2, 1, R.layout.dialog_bottom_stream, false));
                    android.support.v4.media.b_2.o(dialog2, attributes2);
                    attributes2.gravity = Gravity.BOTTOM;
                    attributes2.width = WindowManager.LayoutParams.MATCH_PARENT;
                    attributes2.height = WindowManager.LayoutParams.MATCH_PARENT;
                    LinearLayout linearLayout5 = dialog2.findViewById(R.id.vlc);
                    LinearLayout linearLayout6 = dialog2.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout7 = dialog2.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout8 = dialog2.findViewById(R.id.webCast);
                    linearLayout5.setOnClickListener(new VlcDialogClickListener(callback1, adSource, i, dialog2, 0));
                    linearLayout6.setOnClickListener(new MxPlayerClickListener(callback1, adSource, i, dialog2, 0));
                    linearLayout8.setOnClickListener(new WebCastClickListener(callback1, adSource, i, dialog2, 6));
                    linearLayout7.setOnClickListener(new VlcClickListener(callback1, adSource, history, i, dialog2, 7));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes2);
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog2, 14));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(attributes2);
                } else {
                    // With no embed, no resolving and no external picker, the link goes straight
                    // to startPlayback along with the source, the history and the index.
                    MediaBinder.StreamPlayerHandler.startPlayback(callback1.handler, adSource, history, i, ((StreamSource) ((Episode) adSource.getEpisodes().get(0)).getStreams().get(i)).getLink());
                }
                return;
        }
    }
}
