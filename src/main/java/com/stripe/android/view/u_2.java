package com.stripe.android.view;

import android.content.Intent;
import android.view.View;

import app.ui.listeners2.LocalizedMediaAdapter;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.moviedetails.MovieDetailsActivity;

/**
 * The app's click listeners merged under this name, chosen by kind: 4 opens the page of an anime
 * of a LocalizedMediaAdapter row; 6 is the movie page's share button, which shares a plain text
 * with the title, the app's title and the app's link.
 */
public final class u_2 implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int kind;

    public u_2(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                // An anime of a LocalizedMediaAdapter row: its page, with the Media under "movie".
                LocalizedMediaAdapter.LocalizedMediaViewHolder holder = (LocalizedMediaAdapter.LocalizedMediaViewHolder) owner;
                Intent intent = new Intent(holder.adapter.context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Media) data);
                holder.adapter.context.startActivity(intent);
                break;
            }
            case 6: {
                MovieDetailsActivity activity = (MovieDetailsActivity) owner;
                Media media = (Media) data;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, "Assista  '" + media.getTitle() + "' no "
                        + activity.settingsManager.getSettings().getAppTitle()
                        + " -  Instale usando este link: " + activity.settingsManager.getSettings().getAppUrl());
                intent.setType("text/plain");
                activity.startActivity(intent);
                break;
            }
            default:
                break;
        }
    }
}
