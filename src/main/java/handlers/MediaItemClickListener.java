package handlers;

import android.content.Intent;
import android.view.View;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import app.ui.listeners2.MediaListAdapter;

/**
 * Click on a row item; kind picks the owner. 7: a serie of a MediaListAdapter row opens its
 * details page ("movie" extra, as every details page reads it).
 */
public final class MediaItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Media media;

    public MediaItemClickListener(Object owner, Media media, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 7: {
                MediaListAdapter.MediaViewHolder holder = (MediaListAdapter.MediaViewHolder) owner;
                Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
                intent.putExtra("movie", media);
                holder.adapter.context.startActivity(intent);
                return;
            }
            default:
                return;
        }
    }
}
