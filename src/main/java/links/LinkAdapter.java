package links;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import client.ApiClient;

/**
 * The links of one media item. A link row's holder reaches the adapter through outer; picking a
 * link (a_2 kind 5) opens it with the adapter's context, media item and settings.
 */
public class LinkAdapter {
    public Context context;
    public Object mediaItem;
    public ApiClient settingsManager;

    public static class LinkViewHolder extends RecyclerView.ViewHolder {
        public final LinkAdapter outer;

        public LinkViewHolder(LinkAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
        }
    }
}
