package pickers;

import android.content.DialogInterface;

import ads.AdSource;
import app.stream.dialogs.MediaBinder;
import app.stream.dialogs.QualityFetchCallback;
import com.valsavex.data.local.entity.History;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * The quality picked in a stream's qualities picker (QualityFetchCallback) opens in the player with
 * the holder's history, at index 0 as the callback's one-quality path does.
 */
public final class QualityPickAltListener implements DialogInterface.OnClickListener {
    public final QualityFetchCallback callback;
    public final ArrayList<QualityOption> qualities;
    public final AdSource target;
    public final History history;

    public QualityPickAltListener(QualityFetchCallback callback, ArrayList<QualityOption> qualities, AdSource target, History history) {
        this.callback = callback;
        this.qualities = qualities;
        this.target = target;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaBinder.StreamPlayerHandler.openStream(callback.owner.handler, target, history, 0, qualities.get(which).url);
    }
}
