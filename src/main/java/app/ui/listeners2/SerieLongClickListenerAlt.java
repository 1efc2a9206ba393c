package app.ui.listeners2;

import android.view.View;
import android.widget.Toast;

import com.valsavex.data.local.entity.Media;

/**
 * Toasts the serie's name on a long press of a LocalizedMediaAdapter row. kind names the row's
 * adapter; LocalizedMediaAdapter is the only one that creates it. It returns true, so the event
 * is reported as consumed.
 */
public final class SerieLongClickListenerAlt implements View.OnLongClickListener {
    public final LocalizedMediaAdapter.LocalizedMediaViewHolder holder;
    public final Media media;
    public final int kind;

    public SerieLongClickListenerAlt(LocalizedMediaAdapter.LocalizedMediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(holder.adapter.context, "" + media.getName(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
