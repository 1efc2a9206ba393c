/*
 * Handles the loaded quality list for a source held by QualityFetchCallbackHolder. In dialog mode
 * it shows a quality picker whose QualityPickAltListener gets the list, the source and the
 * holder's history. A null list shows a "NULL" toast instead. Otherwise the first quality plays
 * through openStream at position 0 and its URL is logged. Errors show an "Error" toast.
 */
package app.stream.dialogs;

import android.widget.Toast;

import com.valsavex.R;

import java.util.ArrayList;

import logging.AppLogger;
import pickers.QualityPickAltListener;
import player.AdPlayer;
import quality.QualityOption;
import ads.AdSource;

public final class QualityFetchCallback implements AdPlayer.LoadCallback {
    public final QualityFetchCallbackHolder owner;

    public final AdSource target;

    public QualityFetchCallback(QualityFetchCallbackHolder holder, AdSource source) {
        this.owner = holder;
        this.target = source;
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.handler.binder.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoaded(ArrayList<QualityOption> qualities, boolean dialog) {
        if (dialog) {
            if (qualities != null) {
                CharSequence[] labels = new CharSequence[qualities.size()];
                int i = 0;

                // The size is read once, and labels[i] lines up with qualities.get(i).
                for (int count = qualities.size(); i < count; ++i) {
                    labels[i] = qualities.get(i).label;
                }

                androidx.appcompat.app.g.a_2 builder = new androidx.appcompat.app.g.a_2(this.owner.handler.binder.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.handler.binder.context.getString(R.string.select_qualities));
                builder.a.m = true;
                builder.c(labels, new QualityPickAltListener(this, qualities, this.target, this.owner.history));
                builder.m();
            } else {
                Toast.makeText(this.owner.handler.binder.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            MediaBinder.StreamPlayerHandler handler = this.owner.handler;
            MediaBinder.StreamPlayerHandler.openStream(
                    handler,
                    this.target,
                    this.owner.history,
                    0,
                    qualities.get(0).url
            );
            // The %s placeholder is filled from the one-element array with the same first-quality
            // URL that was just opened.
            AppLogger.logger.d(
                    "URL IS :%s",
                    new Object[]{
                            qualities.get(0).url
                    }
            );
        }
    }
}
