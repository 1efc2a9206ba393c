/*
 * RxJava observer that receives an AdSource for a latest-episode item and routes its playback.
 * With quality selection on, it lists the first episode's servers and defers to
 * QualityChoiceClickListener. Otherwise it copies the token and app name into ApiConfig, then
 * tries, in this order: the embed activity, host resolution, an active cast session, the
 * external-player bottom sheet and finally the in-app player. An upstream error shows the
 * no-stream dialog, while completion and subscription are ignored.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.cast.framework.Session;
import com.valsavex.R;
import com.valsavex.data.model.episode.LatestEpisodes;
import com.valsavex.data.model.genres.Genre;
import com.valsavex.ui.player.activities.EmbedActivity;

import org.jetbrains.annotations.NotNull;

import app.callbacks.DialogActionClickListener;
import app.main.Dialogs;
import cast.CastSessionManager;
import ads.AdSource;
import app.episodes.Episode;
import streams.StreamSource;
import io.reactivex.rxjava3.disposables.Disposable;
import app.main.ApiConfig;
import io.reactivex.rxjava3.core.Observer;
import app.ui.listeners.DismissAndActionListener;

public final class EpisodeSourceClickListener implements Observer {
    /**
     * ViewHolder whose enclosing adapter supplies the context, the apiClient and the genreName
     * field written here.
     */
    public final LatestEpisodesAdapter.ViewHolder holder;
    public final LatestEpisodes media;

    public EpisodeSourceClickListener(LatestEpisodesAdapter.ViewHolder playbackHost, LatestEpisodes latestEpisodes) {
        this.holder = playbackHost;
        this.media = latestEpisodes;
    }

    @Override
    public final void onNext(@NotNull Object object) {
        AdSource response = (AdSource) object;
        if (this.holder.this$0.apiClient.getSettings().getQualitySelection() == 1) {
            // Labels come from the first episode's videos only, so an AdSource with no episodes
            // throws here. Three videos give three labels, one server name each; a null server
            // becomes the text "null" through String.valueOf.
            String[] stringArray = new String[((Episode) response.getEpisodes().get(0)).getVideos().size()];
            for (int i = 0; i < ((Episode) response.getEpisodes().get(0)).getVideos().size(); ++i) {
                stringArray[i] = String.valueOf(((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(i)).getServer());
            }
            AlertDialog.Builder dialog = new AlertDialog.Builder(this.holder.this$0.context, R.style.MyAlertDialogTheme);
            dialog.setTitle(R.string.source_quality);
            dialog.setCancelable(true);
            dialog.setItems(stringArray, new QualityChoiceClickListener(this, response, this.media));
            dialog.show();
            return;
        }
        // Only non-empty values overwrite the shared static ApiConfig fields, so an empty token
        // keeps whatever an earlier item set.
        if (this.media.getPendingToken() != null && !this.media.getPendingToken().isEmpty()) {
            ApiConfig.pendingToken = this.media.getPendingToken();
        }
        if (this.media.getAppName() != null && !this.media.getAppName().isEmpty()) {
            ApiConfig.appName = this.media.getAppName();
        }
        String link = this.media.getLink();
        // Each genre overwrites genreName, so the last genre in the list is kept; an empty list
        // leaves the previous value in place.
        for (Genre genre : this.media.getGenres()) {
            this.holder.this$0.genreName = genre.getName();
        }
        // The embed flag is compared as the string "1"; a null embed value throws here.
        if (this.media.getEmbed().equals("1")) {
            Intent intent = new Intent(this.holder.this$0.context, EmbedActivity.class);
            intent.putExtra("link", link);
            this.holder.this$0.context.startActivity(intent);
            return;
        }
        if (this.media.getSupportedHosts() == 1) {
            // Host resolution uses the first video link from the response, while the later
            // branches use the item's own link.
            LatestEpisodesAdapter.ViewHolder.resolveStream(this.holder, this.media,
                    ((StreamSource) ((Episode) response.getEpisodes().get(0)).getVideos().get(0)).getLink());
            return;
        }
        Session session = CastSessionManager.getSession(this.holder.this$0.context);
        // Casting is tried only when a session exists and is connected, and only for items that
        // are neither embedded nor host-resolved.
        if (session != null && session.isConnected()) {
            LatestEpisodesAdapter.ViewHolder.castStream(this.holder, this.media, this.media.getLink());
            return;
        }
        if (this.holder.this$0.apiClient.getSettings().getExternalPlayers() == 1) {
            Dialog dialog = new Dialog(this.holder.this$0.context);
            // The sheet gets gravity 80, which is Gravity.BOTTOM, and width and height -1, which
            // is MATCH_PARENT.
            WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                    com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_bottom_stream, false));
            android.support.v4.media.b_2.o(dialog, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            LinearLayout view = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout view2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout view3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout view4 = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Each option row gets its own listener holding the same item and dialog; the trailing
            // ints are selectors read inside those listener classes.
            view.setOnClickListener(new com.paypal.pyplcheckout.utils.a_2(this, this.media, dialog, 2));
            view2.setOnClickListener(new DialogOptionClickListener(this, this.media, dialog, 0));
            view4.setOnClickListener(new app.callbacks.DialogClickListener(this, this.media, dialog, 2));
            view3.setOnClickListener(new DialogActionClickListener(this, this.media, dialog, 1));
            dialog.show();
            // Attributes are applied after show(), once the window exists; the show and apply
            // calls run again after the close button is wired.
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissAndActionListener(dialog, 4));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Reached only when external players are off: plays the item's own link in the app's
        // player.
        LatestEpisodesAdapter.ViewHolder.playEpisode(this.holder, this.media, this.media.getLink());
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // Any upstream error ends in the no-stream dialog, with no retry.
        Dialogs.showNoStreamDialog(this.holder.this$0.context);
    }
}
