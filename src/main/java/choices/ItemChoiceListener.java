package choices;

import android.content.DialogInterface;

import app.player.ads.QualityPickerCallback;
import quality.QualityOption;

import java.util.ArrayList;

/**
 * A pick in a qualities picker; kind tells which picker built it. Kind 2: an episode server's
 * qualities in the player (QualityPickerCallback): the picked quality plays the way the callback
 * plays a lone quality.
 */
public final class ItemChoiceListener implements DialogInterface.OnClickListener {
    public final Object owner;
    public final ArrayList<QualityOption> qualities;
    public final Object item;
    public final int kind;

    public ItemChoiceListener(Object owner, ArrayList<QualityOption> qualities, Object item, int kind) {
        this.owner = owner;
        this.qualities = qualities;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1: {
                // Kind 1: a server's qualities in the in-player server list (LinkResolveCallback).
                app.player.ads.LinkResolveCallback callback = (app.player.ads.LinkResolveCallback) owner;
                ArrayList<QualityOption> picked = new ArrayList<>();
                picked.add(qualities.get(which));
                callback.onLoaded(picked, false);
                break;
            }
            default: {
                QualityPickerCallback callback = (QualityPickerCallback) owner;
                ArrayList<QualityOption> picked = new ArrayList<>();
                picked.add(qualities.get(which));
                callback.onLoaded(picked, false);
            }
        }
    }
}
