/*
 * Receives the quality list resolved for a media item and either asks the user to pick one or
 * plays the only result directly. With several qualities, their labels fill a cancelable dialog,
 * and the choice listener gets this callback, the media and the full list. Otherwise the first
 * entry's URL goes to the adapter's direct-play method.
 */
package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;

import java.util.ArrayList;

import player.AdPlayer;
import app.ui.listeners.StreamChoiceDialogListener;
import quality.QualityOption;

public final class MediaQualityPickerCallback implements AdPlayer.LoadCallback {
    public final Media media;
    public final MediaAdapter2 owner;

    public MediaQualityPickerCallback(MediaAdapter2 mediaAdapter2, Media media) {
        this.owner = mediaAdapter2;
        this.media = media;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> arrayList, boolean multipleQualities) {
        if (multipleQualities) {
            if (arrayList != null) {
                // Labels keep the list order, so the index chosen in the dialog maps to the same
                // index in arrayList.
                CharSequence[] values = new CharSequence[arrayList.size()];
                for (int index = 0; index < arrayList.size(); index++) {
                    values[index] = arrayList.get(index).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(this.owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(values, new StreamChoiceDialogListener(this, this.media, arrayList, 2));
                builder.show();
            } else {
                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // direct play
            this.owner.playDirect(this.media, arrayList.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
