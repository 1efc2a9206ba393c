/*
 * Handles a tap on an option in a stream-picker dialog. Mode chooses how the four Object fields
 * are cast and which launch path runs, and every branch hides the dialog afterwards. Mode 0 hands
 * history, episode and media to AnimeDetailsActivity.startStream. Mode 1 sends a download's URL to
 * the com.instantbits.cast.webvideo package with title, poster and a User-Agent header, and opens
 * that package's store page if the launch fails. Other modes pass the URL, media and StreamSource
 * to AppUtils.startSourceStream.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.support.BundleHelper;
import app.util.IntentExtras;
import app.main.AppUtils;
import ads.AdSource;
import streams.StreamSource;
import app.ui.dialogs.DownloadDetailsObserver;
import app.player.ads.MediaListAdapter;

import com.valsavex.data.local.entity.Download;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import java.util.Objects;

/**
 * One class serves three modes through Object fields. Arguments of the wrong type for the mode
 * fail as ClassCastException when the view is clicked.
 */
public final class ExternalPlayerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    /**
     * A History in mode 0, otherwise the stream URL string.
     */
    public final Object url;
    public final Object item;
    /**
     * In mode 1 this holds the Context used to start the activity, not a Media.
     */
    public final Object media;
    public final Dialog dialog;

    public ExternalPlayerClickListener2(Object owner, Object url, Object item, Object media, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.url = url;
        this.item = item;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                AnimeDetailsActivity.StreamObserver host = (AnimeDetailsActivity.StreamObserver) owner;
                History history = (History) url;
                AdSource episode = (AdSource) item;
                Media media = (Media) this.media;
                Dialog dialog = this.dialog;
                AnimeDetailsActivity.startStream(host.outer, history, episode, media);
                dialog.hide();
                break;
            }
            case 1: {
                DownloadDetailsObserver host = (DownloadDetailsObserver) owner;
                String url = (String) this.url;
                Download download = (Download) item;
                Context context = (Context) media;
                Dialog dialog = this.dialog;
                Objects.requireNonNull(host);

                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setDataAndType(Uri.parse(url), "video/*");
                webIntent.setPackage("com.instantbits.cast.webvideo");
                webIntent.putExtra("title", download.getTitle());
                // One Bundle carries the poster, and the User-Agent is taken from the view
                // holder's owner. It is sent under both the HTTP_HEADERS key and a plain "headers"
                // key.
                Bundle web = IntentExtras.putExtraWithBundle(webIntent, "poster", download.getPoster());
                BundleHelper.putValue(host.viewHolder.this$0.userAgent, web, "User-Agent");
                webIntent.putExtra("android.media.intent.extra.HTTP_HEADERS", web);
                webIntent.putExtra("headers", web);
                webIntent.putExtra("secure_uri", true);
                try {
                    context.startActivity(webIntent);
                } catch (ActivityNotFoundException e) {
                    // Web Video Cast is missing: open its store page instead
                    webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse("market://details?id=" + "com.instantbits.cast.webvideo"));
                    try {
                        context.startActivity(webIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // No store app is available either
                    }
                }
                // The dialog is hidden whether or not either launch succeeded.
                dialog.hide();
                break;
            }
            default: {
                final MediaListAdapter.ItemViewHolder host = (MediaListAdapter.ItemViewHolder) owner;
                final String url = (String) this.url;
                final Media media = (Media) this.media;
                final StreamSource item = (StreamSource) this.item;
                final Dialog dialog = this.dialog;

                AppUtils.startSourceStream(host.outer.context, url, media, item);
                dialog.hide();
                break;
            }
        }

    }

    /**
     * Mode 2 constructor. It takes media before item, unlike the general constructor, but the
     * fields end up filled the same way.
     */
    public ExternalPlayerClickListener2(MediaListAdapter.ItemViewHolder owner, String url, Media media, StreamSource item, Dialog dialog) {
        this.mode = 2;
        this.owner = owner;
        this.url = url;
        this.media = media;
        this.item = item;
        this.dialog = dialog;
    }
}
