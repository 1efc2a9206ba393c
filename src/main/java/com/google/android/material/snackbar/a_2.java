package com.google.android.material.snackbar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Clicks of the screens; kind picks the screen. Kind 6: a serie of the home's popular row opens
 * its details. Kind 8: a title of the animes favourites tab
 * opens its details. Kind 12: "go pro" in the live-stream screen's
 * subscribe dialog opens the settings screen, where the plans are, and closes the dialog. Other
 * kinds belong to their screens.
 */
public final class a_2 implements View.OnClickListener {

    public final Object owner;
    public final Object item;
    public final int kind;

    public a_2(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                // A serie of the home's popular row (MediaAdapter) opens its details.
                app.ui.listeners2.MediaAdapter.MediaViewHolder holder = (app.ui.listeners2.MediaAdapter.MediaViewHolder) owner;
                Intent intent = new Intent(holder.outer.context, com.valsavex.ui.seriedetails.SerieDetailsActivity.class);
                intent.putExtra("movie", (com.valsavex.data.local.entity.Media) item);
                holder.outer.context.startActivity(intent);
                break;
            }
            case 8: {
                // A title of the animes favourites tab (kept on the device): its details are
                // fetched on IO, then the anime screen opens.
                app.favourites.AnimeListAdapter.AnimeViewHolder holder = (app.favourites.AnimeListAdapter.AnimeViewHolder) owner;
                com.valsavex.data.local.entity.Animes anime = (com.valsavex.data.local.entity.Animes) item;
                cast.CastSessionManager.wrap(holder.adapter.repository.api.getAnimeDetails(anime.getId())
                        .subscribeOn(schedulers.IoScheduler.IO))
                        .subscribe(new app.favourites.AnimeOpenObserver(holder));
                break;
            }
            case 12: {
                Activity activity = (Activity) owner;
                Dialog dialog = (Dialog) item;
                activity.startActivity(new Intent().setClassName(activity, "com.valsavex.ui.settings.SettingsActivity"));
                dialog.dismiss();
                break;
            }
        }
    }
}
