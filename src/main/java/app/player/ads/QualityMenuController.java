package app.player.ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valsavex.R;

import java.util.ArrayList;

import player.AdPlayer;
import quality.QualityOption;
import streams.StreamSource;

/**
 * Receives the qualities the resolver found for a server row of the player's server list
 * (com.stripe.android.view.t_2 kind 10): several qualities open a picker, otherwise the first one
 * plays at once; either way QualityDialogListener kind 0 switches the running player to it.
 */
public final class QualityMenuController implements AdPlayer.LoadCallback {
    public final PlayerHost.Callback callback;
    public final StreamSource item;

    public QualityMenuController(PlayerHost.Callback callback, StreamSource item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public void onLoaded(ArrayList<QualityOption> qualities, boolean multipleQualities) {
        if (qualities == null || qualities.isEmpty()) {
            Toast.makeText(callback.host.activity, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        QualityDialogListener listener = new QualityDialogListener(this, qualities, item);
        if (!multipleQualities) {
            listener.onClick(null, 0);
            return;
        }
        CharSequence[] labels = new CharSequence[qualities.size()];
        for (int i = 0; i < qualities.size(); i++) {
            labels[i] = qualities.get(i).label;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(callback.host.activity, R.style.MyAlertDialogTheme);
        builder.setTitle(callback.host.activity.getString(R.string.select_qualities));
        builder.setCancelable(true);
        builder.setItems(labels, listener);
        builder.show();
    }

    @Override
    public void onError() {
        Toast.makeText(callback.host.activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
