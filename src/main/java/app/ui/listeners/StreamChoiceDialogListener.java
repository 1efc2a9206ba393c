/*
 * Responds to a tap on a list dialog item, where i is the tapped position and the mode, fixed at
 * construction, decides how the three Object fields are cast. Mode 0 decides for each StreamSource
 * whether to refuse a download, open the link externally, resolve it through a new AdPlayer, or
 * download it. Mode 1 plays a LatestEpisodes quality by casting, through a bottom chooser of
 * player options, or in-app. Any other mode plays a Media quality directly through its picker
 * callback.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.cast.framework.CastSession;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import app.main.ApiConfig;
import app.main.Dialogs;
import app.episodes.Episode;
import streams.StreamSource;
import quality.QualityOption;
import app.player.ads.MediaQualityPickerCallback;
import player.AdPlayer;
import app.ui.listeners2.DialogButtonClickListener;
import app.ui.listeners2.EpisodeDialogClickListener;
import app.ui.listeners2.MultiActionClickListener;
import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.StreamOptionsCallback;
import cast.CastSessionManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class StreamChoiceDialogListener  implements DialogInterface.OnClickListener {
    public final int mode;
    
    /**
     * Mode 0 takes a StreamAdHelper, a StreamSource list and an Episode, and mode 1 a
     * StreamOptionsCallback, a LatestEpisodes and a QualityOption list. Other modes take a
     * MediaQualityPickerCallback, a Media and a QualityOption list.
     */
    public StreamChoiceDialogListener(Object streamAdHelper, Object streamArrayList, Object episodeObj, int mode) {
        this.mode = mode;
        target = streamAdHelper;
        data = streamArrayList;
        extra = episodeObj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        List baseStreamArr;
        Media baseMedia;
        ArrayList streamView;
        
        LatestEpisodes epsBase;
        ArrayList baseStreamList;
        
        switch(mode) {
            case(0): {
                StreamAdHelper streamAdHelper = (StreamAdHelper)target;
                baseStreamArr = (List) data;
                Episode episodeObj = (Episode) extra;
                Objects.requireNonNull(streamAdHelper)

                       ;
                
                // A source flagged stream-only is not downloaded; any other value continues to the
                // checks below. i must be a valid index into the list.
                if (((StreamSource) baseStreamArr.get(i)).getStreamOnly() != 1) {
                    // Both branches check openExternal before needsResolve, so a source with both
                    // flags set opens externally. They differ only in the last fallback:
                    // downloadWithOption when the download option is 1 and downloadDirect
                    // otherwise. For example, streamOnly, openExternal and needsResolve all 0 with
                    // an option of 0 reaches downloadDirect.
                    if (streamAdHelper.settingsManager.getSettings().getDownloadOption() == 1) {
                        if (((StreamSource) baseStreamArr.get(i)).getOpenExternal() == 1) {
                            // The raw link goes to whatever app handles a VIEW intent for it.
                            streamAdHelper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) baseStreamArr.get(i)).getLink())));
                        } else if (((StreamSource) baseStreamArr.get(i)).getNeedsResolve() == 1) {
                            // A fresh AdPlayer replaces any earlier one on the helper for each
                            // resolve request.
                            streamAdHelper.adPlayer = new AdPlayer(streamAdHelper.context);
                            
                            // The auth key is set only when the settings hold one and this check
                            // returns false. Otherwise the static AdPlayer.apiKey keeps its
                            // earlier value.
                            if (streamAdHelper.settingsManager.getSettings().getAuthKey() != null
                                    && !com.applovin.impl.sdk.c.f_2.h(streamAdHelper.settingsManager)) {
                                AdPlayer.apiKey = androidx.activity.result.d_2.e(streamAdHelper.settingsManager, streamAdHelper.adPlayer);
                            } 
                            
                            AdPlayer adPlayer = streamAdHelper.adPlayer;
                            String str = ApiConfig.serverUrl;
                            Objects.requireNonNull(adPlayer)

                                   ;
                            // serverUrl and apiKey are static, so they apply to every AdPlayer.
                            // They must be set before load() runs.
                            AdPlayer.serverUrl = str;
                            // The callback has to be in place before load() is called.
                            streamAdHelper.adPlayer.callback = new QualitySelectCallback2(streamAdHelper, episodeObj, baseStreamArr, i);
                            streamAdHelper.adPlayer.load(((StreamSource) baseStreamArr.get(i)).getLink());
                        } else {
                            // The link is passed separately, and its StreamSource is still handed
                            // on whole.
                            streamAdHelper.downloadWithOption(episodeObj, ((StreamSource) baseStreamArr.get(i)).getLink(), (StreamSource) baseStreamArr.get(i));
                        } 
                    } else if (((StreamSource) baseStreamArr.get(i)).getOpenExternal() == 1) {
                        streamAdHelper.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((StreamSource) baseStreamArr.get(i)).getLink())));
                    } else if (((StreamSource) baseStreamArr.get(i)).getNeedsResolve() == 1) {
                        streamAdHelper.adPlayer = new AdPlayer(streamAdHelper.context);
                        
                        if (streamAdHelper.settingsManager.getSettings().getAuthKey() != null
                                && !com.applovin.impl.sdk.c.f_2.h(streamAdHelper.settingsManager)) {
                            AdPlayer.apiKey = androidx.activity.result.d_2.e(streamAdHelper.settingsManager, streamAdHelper.adPlayer);
                        } 
                        
                        AdPlayer adPlayer = streamAdHelper.adPlayer;
                        String str = ApiConfig.serverUrl;
                        Objects.requireNonNull(adPlayer)

                               ;
                        AdPlayer.serverUrl = str;
                        streamAdHelper.adPlayer.callback = new QualitySelectCallback2(streamAdHelper, episodeObj, baseStreamArr, i);
                        streamAdHelper.adPlayer.load(((StreamSource) baseStreamArr.get(i)).getLink());
                    } else {
                        // Reached only when the download option setting is not 1 and neither flag
                        // is set.
                        streamAdHelper.downloadDirect(episodeObj, ((StreamSource) baseStreamArr.get(i)).getLink(), (StreamSource) baseStreamArr.get(i));
                    } 
                } else {
                    Context context = streamAdHelper.context;
                    // The message comes from a string resource and is shown in the no-download
                    // dialog on the helper's context.
                    Dialogs.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
                } 
            }break;
            
            case(1): {
                StreamOptionsCallback qualityCallback = (StreamOptionsCallback)target;
                epsBase = (LatestEpisodes) data;
                baseStreamList = (ArrayList) extra;

                // A connected cast session takes priority over both the chooser setting and in-app
                // playback.
                CastSession castSession = CastSessionManager.getCastSession(qualityCallback.holder.outer.context);

                if (castSession != null && castSession.isConnected()) {
                    // Casts the quality at i, with the episode data, through the view holder's
                    // static helper.
                    LatestEpisodesAdapter.ViewHolder.castStream(qualityCallback.holder, epsBase, castSession, ((QualityOption) baseStreamList.get(i)).url); 
                } else {
                    // Only a chooser setting of exactly 1 shows the bottom sheet of player
                    // options.
                    if (qualityCallback.holder.outer.apiClient.getSettings().getExternalPlayerChooser() == 1) {
                        final Dialog dialog = new Dialog(qualityCallback.holder.outer.context);
                        final WindowManager.LayoutParams lp = android.support.v4.media.a_2.e(0,
                                com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
                        android.support.v4.media.b_2.o(dialog, lp);
                        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog window is
                        // anchored at the bottom and spans the screen.
                        lp.gravity = 80;
                        lp.width = -1;
                        lp.height = -1;
                        LinearLayout linearLayoutVlc = (LinearLayout)dialog.findViewById(R.id.vlc);
                        LinearLayout linearLayoutMX = (LinearLayout)dialog.findViewById(R.id.mxPlayer);
                        LinearLayout linearLayoutEasyPlayer = (LinearLayout)dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout linearLayoutWebCast = (LinearLayout)dialog.findViewById(R.id.webCast);
                        // Each option listener receives the callback, the quality list, the tapped
                        // index, the episode and this dialog; the trailing numbers select modes
                        // inside those listeners.
                        linearLayoutVlc.setOnClickListener(new QualityVlcClickListener(qualityCallback, baseStreamList, i, epsBase, dialog, 3));
                        linearLayoutMX.setOnClickListener(new DialogButtonClickListener(qualityCallback, baseStreamList, i, epsBase, dialog, 3));
                        linearLayoutWebCast.setOnClickListener(new EpisodeDialogClickListener(qualityCallback, baseStreamList, i, epsBase, dialog, 2));
                        linearLayoutEasyPlayer.setOnClickListener(new MultiActionClickListener(qualityCallback, epsBase, baseStreamList, i, dialog));
                        dialog.show();
                        // getWindow() is read after show(), so the window exists when the layout
                        // parameters are applied.
                        dialog.getWindow().setAttributes(lp);
                        (dialog.findViewById(R.id.bt_close)).setOnClickListener(new DismissAndActionListener(dialog, 9));
                        dialog.show();
                        dialog.getWindow().setAttributes(lp);
                    } else {
                        // With no cast session and no chooser, the episode plays in the holder
                        // with the tapped quality's URL and 0 as the last argument.
                        qualityCallback.holder.playEpisode(epsBase, ((QualityOption) baseStreamList.get(i)).url, 0); 
                    }
                } 
            } break;
            
            default: {
                MediaQualityPickerCallback streamCallback = (MediaQualityPickerCallback)target;
                baseMedia = (Media) data;
                streamView = (ArrayList) extra;
                // Every mode other than 0 and 1 ends here, playing the tapped quality's URL for
                // the media with no chooser and no cast check.
                streamCallback.owner.playDirect(baseMedia, ((QualityOption) streamView.get(i)).url);
            } 
        } 
    }

    /**
     * target, data and extra are cast per mode as listed at the constructor; a mismatched set
     * throws ClassCastException on the tap.
     */
    public final Object target;

    public final Object data;

    public final Object extra;
}
