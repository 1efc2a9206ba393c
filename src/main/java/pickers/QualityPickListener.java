package pickers;

import android.content.DialogInterface;

import com.valsavex.data.local.entity.History;

import java.util.ArrayList;

import ads.AdSource;
import app.stream.dialogs.AltStreamOptionsCallback;
import app.stream.dialogs.MediaBinder;
import quality.QualityOption;

/**
 * The quality picker of a history row's stream (no stored position): the tapped quality plays in
 * the app's player from the start, as the row plays a single quality.
 */
public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final AltStreamOptionsCallback owner;
    public final ArrayList<QualityOption> qualities;
    public final AdSource source;
    public final History history;

    public QualityPickListener(AltStreamOptionsCallback owner, ArrayList<QualityOption> qualities, AdSource source, History history) {
        this.owner = owner;
        this.qualities = qualities;
        this.source = source;
        this.history = history;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MediaBinder.StreamPlayerHandler.openAltStream(owner.owner.handler, source, history, 0, qualities.get(which).url);
    }
}
