/*
 * Reacts to a season chosen in a list on the anime details screen. It stores the season id in the
 * view model, builds a new StreamAdHelper for that season and installs it as the list adapter,
 * then rebinds a LiveData built from the selected season id. The previous source and observer are
 * kept so that each selection can detach the old observer first, leaving one active subscription.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;

import app.core.EventRouter;
import app.seasons.SeasonGroup;
import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.animes.AnimeDetailsActivity;

public final class AnimeSeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;
    /**
     * The source and observer from the last selection; both are null until the first one.
     */
    private LiveData episodesSource;
    private app.ui.listeners.MultiObserver2 episodesObserver;

    public AnimeSeasonSelectListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        SeasonGroup season = (SeasonGroup) parent.getItemAtPosition(position);
        // The id is converted to a string, the form that is stored in selectedSeasonId.
        String seasonId = String.valueOf(season.getSeasonId());
        String seasonTitle = season.getSeasonTitle();
        String epType = season.getEpisodeType();

        activity.viewModel.selectedSeasonId.setValue(seasonId);
        StreamAdHelper episodesAdapter = new StreamAdHelper(
                media.getId(),
                epType,
                seasonId,
                seasonTitle,
                activity.sharedPreferences,
                activity.authManager,
                activity.settingsManager,
                activity.mediaRepository,
                media.getTitle(),
                media.getPremium(),
                activity.sessionManager,
                activity,
                media.getPosterPath(),
                media,
                activity.sourceUrl,
                media.getBackdropPath());
        // Every selection replaces the activity's helper with one built for the new season.
        activity.streamAdHelper = episodesAdapter;

        // On the first selection there is no earlier source to detach.
        if (episodesSource != null) {
            episodesSource.removeObserver(episodesObserver);
        }
        // The new source is built from selectedSeasonId and an EventRouter on the view model, and
        // is observed for the activity's lifecycle.
        episodesSource = b1_2.b(activity.viewModel.selectedSeasonId, new EventRouter(activity.viewModel, 16));
        episodesObserver = new app.ui.listeners.MultiObserver2(this, 0);
        episodesSource.observe(activity, episodesObserver);

        activity.binding.rcv_custom_genres.setAdapter(activity.streamAdHelper);
        // Marks ads as loaded and asks the activity to check whether all of its data is ready.
        activity.adsLoaded = true;
        activity.checkAllDataLoaded();
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
}
