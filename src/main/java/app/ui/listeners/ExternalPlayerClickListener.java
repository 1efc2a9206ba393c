/*
 * Sends a chosen stream or a downloaded file to playback, and the constructor used decides which
 * branch runs. The episode constructor sets action 0 and passes the work to the helper's play
 * method. The download constructor sets action 1 and builds a VIEW intent aimed at one external
 * player package, with a title, a poster and a User-Agent header. The field named context holds a
 * stream source in action 0 and a Context in action 1.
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

import com.valsavex.data.local.entity.Download;

import app.util.IntentExtras;

import java.util.Objects;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final String url;
    public final Object data;
    public final Object context;
    public final Dialog dialog;

    public ExternalPlayerClickListener(app.ui.dialogs.DownloadDetailsObserver owner, String url, Download data, Context context, Dialog dialog) {
        this.action = 1;
        this.owner = owner;
        this.url = url;
        this.data = data;
        this.context = context;
        this.dialog = dialog;
    }

    public ExternalPlayerClickListener(StreamAdHelper owner, app.episodes.Episode data, String url, streams.StreamSource context, Dialog dialog) {
        this.action = 0;
        this.owner = owner;
        this.data = data;
        this.url = url;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                final StreamAdHelper owner = (StreamAdHelper) this.owner;
                final app.episodes.Episode data = (app.episodes.Episode) this.data;
                final String url = this.url;
                final streams.StreamSource context = (streams.StreamSource) this.context;
                final Dialog dialog = this.dialog;

                // Plays the episode with the given URL and source, then dismisses the dialog.
                owner.playStream(data, url, context);
                dialog.dismiss();
                break;
            }
            default: {
                final app.ui.dialogs.DownloadDetailsObserver owner = (app.ui.dialogs.DownloadDetailsObserver) this.owner;
                final String url = this.url;
                final Download download = (Download) this.data;
                final Context context = (Context) this.context;
                final Dialog dialog = this.dialog;

                Objects.requireNonNull(owner);

                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setDataAndType(Uri.parse(url), "video/*");
                intent.setPackage("com.mxtech.videoplayer.ad");
                intent.putExtra("title", download.getTitle());

                // The bundle returned after the poster is added is then passed with the user agent
                // from the owner's view holder and the key "User-Agent".
                Bundle bundle = IntentExtras.putExtraWithBundle(intent, "poster", download.getPoster());
                BundleHelper.putValue(owner.viewHolder.this$0.userAgent, bundle, "User-Agent");

                // The same header bundle goes under two keys: the platform's HTTP headers extra
                // and a plain "headers" extra.
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", bundle);
                intent.putExtra("headers", bundle);
                intent.putExtra("secure_uri", true);

                try {
                    context.startActivity(intent);
                    // The dialog hides only after the player starts; if startActivity throws,
                    // control jumps to the catch and the dialog stays.
                    dialog.hide();
                } catch (ActivityNotFoundException ignored) {
                    // If that app is missing, its store page is opened and the dialog stays up. An
                    // ActivityNotFoundException from this second call is ignored.
                    intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.mxtech.videoplayer.ad"));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException ignoredStore) {
                    }
                }
                break;
            }
        }
    }
}
