/*
 * Rebuilds the series screen's episode list each time a season is picked in the spinner. The
 * picked row is read as a SeasonGroup, and a fresh adapter is made from the activity's shared
 * managers, the media, and that season's id, number and name. It is then filled with the season's
 * episodes and set on the list, replacing whatever adapter activity.seasonAdapter held before.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import app.seasons.SeasonGroup;

/**
 * The season spinner of the series screen: each pick lists the episodes of that season, as the
 * server sent them with the serie, in a new SeasonEpisodesAdapter.
 */
public final class VlcClickListener implements AdapterView.OnItemSelectedListener {
    public final SerieDetailsActivity activity;
    public final Media media;

    public VlcClickListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold SeasonGroup items, or this cast throws
        // ClassCastException.
        SeasonGroup season = (SeasonGroup) parent.getItemAtPosition(position);
        activity.seasonAdapter = new SeasonEpisodesAdapter(activity, activity.settingsManager, activity.preferences,
                activity.authManager, activity.mediaRepository, media, season.getId(), season.getSeasonNumber(),
                season.getName(), activity.genreName);
        activity.seasonAdapter.addSeasons(season.getEpisodes());
        activity.binding.seasonsList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.seasonsList.setHasFixedSize(true);
        // Nested scrolling is turned off so the list scrolls with the enclosing screen rather than
        // on its own.
        activity.binding.seasonsList.setNestedScrollingEnabled(false);
        activity.binding.seasonsList.setAdapter(activity.seasonAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
