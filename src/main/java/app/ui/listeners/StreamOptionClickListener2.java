/*
 * Handles a tap on an external-player option in a bottom sheet. Kind chooses how owner and data
 * are cast and which launcher runs for the video at position. Kind 0 opens the first episode's
 * video in the org.videolan.vlc package with title, poster and a User-Agent header, or that
 * package's store page if it is missing. Kinds 1 and 2 pass an episode video link to
 * AppUtils.startEpisodeStream. Any other kind passes a Media source link to
 * AppUtils.startMediaStream. These three hide the dialog right after the call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.episodes.Episode;
import app.support.BundleHelper;
import app.main.AppUtils;
import ads.AdSource;
import app.playback2.StreamHandlers;
import app.stream.dialogs.MediaSelectionCallback;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

/**
 * In every kind, position indexes the video list or the source list. data is an AdSource, Episode
 * or Media depending on kind.
 */
public final class StreamOptionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int position;
    public final Dialog dialog;

    public StreamOptionClickListener2(Object owner, Object data, int position, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AnimeDetailsActivity.StreamObserver host = (AnimeDetailsActivity.StreamObserver) this.owner;
                AdSource episode = (AdSource) this.data;
                final int positionImpl = position;
                final Dialog dialog = this.dialog;
                Objects.requireNonNull(host);

                Intent vlcIntent = new Intent(Intent.ACTION_VIEW);
                // Only the first episode of the AdSource is read, and position selects its video.
                vlcIntent.setDataAndType(Uri.parse(episode.getEpisodes().get(0).getVideos().get(positionImpl).getLink()), "video/*");
                vlcIntent.setPackage("org.videolan.vlc");
                vlcIntent.putExtra("title", episode.getEpisodes().get(0).getTitle());
                vlcIntent.putExtra("poster", episode.getEpisodes().get(0).getPoster());
                Bundle vlc = new Bundle();
                // The User-Agent comes from the app settings. It is sent under both the
                // HTTP_HEADERS key and the plain "headers" key.
                BundleHelper.putValue(host.outer.settingsManager.getSettings().getUserAgent(), vlc, "User-Agent");
                vlcIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", vlc);
                vlcIntent.putExtra("headers", vlc);
                vlcIntent.putExtra("secure_uri", true);
                try {
                    host.outer.startActivity(vlcIntent);
                    // In kind 0 the dialog hides only after a successful launch. On the store
                    // fallback it stays open.
                    dialog.hide();
                } catch (ActivityNotFoundException e) {
                    // VLC is missing: open its store page instead
                    vlcIntent = new Intent(Intent.ACTION_VIEW);
                    vlcIntent.setData(Uri.parse("market://details?id=" + "org.videolan.vlc"));
                    try {
                        host.outer.startActivity(vlcIntent);
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                break;
            }
            case 1: {
                StreamAdHelper.AdDialogHandler host = (StreamAdHelper.AdDialogHandler) owner;
                Episode episode = (Episode) data;
                int index = position;

                Dialog dialog = this.dialog;
                // Kind 1 passes the activity and preferences of host.outer along with the episode
                // itself.
                AppUtils.startEpisodeStream(host.outer.activity, episode.getVideos().get(index).getLink(), episode, host.outer.preferences);
                dialog.hide();
                break;
            }
            case 2: {
                StreamHandlers.CastQueueHolder host = (StreamHandlers.CastQueueHolder) owner;
                Media episode = (Media) data;
                int index = position;
                Dialog dialog = this.dialog;

                // Kind 2 always uses the first episode of the first season of the Media.
                AppUtils.startEpisodeStream(host.outer.context, episode.getSeasons().get(0).getEpisodes().get(0).getVideos().get(index).getLink(), episode.getSeasons().get(0).getEpisodes().get(0), host.outer.preferences);
                dialog.hide();
                break;
            }
            default: {
                MediaSelectionCallback host = (MediaSelectionCallback) owner;
                final Media episode = (Media) data;
                final int index = position;
                Dialog dialog = this.dialog;

                // The default kind indexes Media.getSources() rather than episode videos, and it
                // passes the client held by the owner.
                AppUtils.startMediaStream(host.parent.outer.context, episode.getSources().get(index).getLink(), episode, host.parent.outer.client);
                dialog.hide();
                break;
            }
        }
    }


}
