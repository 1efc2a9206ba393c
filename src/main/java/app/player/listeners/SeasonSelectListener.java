/*
 * Spinner selection handler that shows the episodes of the chosen season in the player's
 * episodeRecycler. On each selection, it records the index and calls AppUtils.hideSystemUi with
 * 5000. It sets the season title and configures the recycler as a horizontal list. It then builds
 * a new EpisodeAdapter2 from the Media id, the season's id, name and number, and the activity's
 * own collaborators, loads that season's episodes into it and attaches it.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.seasons.SeasonGroup;
import app.player.ads.EpisodeAdapter2;

import com.valsavex.data.local.entity.Media;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer;
import com.valsavex.ui.player.activities.EasyPlexPlayerActivity;

public final class SeasonSelectListener implements AdapterView.OnItemSelectedListener {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public SeasonSelectListener(EasyPlexMainPlayer easyPlexMainPlayer, Media media) {
        this.player = easyPlexMainPlayer;
        this.media = media;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        EasyPlexMainPlayer mainPlayer = this.player;
        // Stored on the activity so that GenreSeasonObserver reselects this season when the
        // spinner is refilled.
        mainPlayer.selectedSeasonIndex = i;
        AppUtils.hideSystemUi(mainPlayer, true, 5000);
        SeasonGroup seasonGroup = (SeasonGroup) adapterView.getItemAtPosition(i);
        String seasonId = String.valueOf(seasonGroup.getId());
        String seasonName = seasonGroup.getName();
        String mediaId = String.valueOf(this.media.getId());
        String seasonNumber = seasonGroup.getSeasonNumber();
        this.player.binding.seasonTitle.setText(seasonGroup.getName());
        this.player.binding.episodeRecycler.setHasFixedSize(true);
        this.player.binding.episodeRecycler.setNestedScrollingEnabled(false);
        EasyPlexPlayerActivity layoutOwner = this.player;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the items in normal,
        // not reversed, order.
        layoutOwner.binding.episodeRecycler.setLayoutManager(new LinearLayoutManager(layoutOwner, 0, false));
        EasyPlexPlayerActivity decorationOwner = this.player;
        decorationOwner.binding.episodeRecycler.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(decorationOwner, 0)));
        this.player.binding.episodeRecycler.setItemViewCacheSize(8);
        EasyPlexMainPlayer adapterOwner = this.player;
        adapterOwner.episodeAdapter2 = new EpisodeAdapter2(mediaId, seasonNumber, seasonId, seasonName, adapterOwner.mainPlayer, adapterOwner.preferences, adapterOwner.apiClient, adapterOwner.startAppAd, adapterOwner.repository, adapterOwner);
        // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has items.
        this.player.episodeAdapter2.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
        EpisodeAdapter2 episodeAdapter2 = this.player.episodeAdapter2;
        // The episodes are set and notifyDataSetChanged is called before the adapter is attached
        // to the recycler.
        episodeAdapter2.episodes = seasonGroup.getEpisodes();
        episodeAdapter2.notifyDataSetChanged();
        EasyPlexMainPlayer recyclerOwner = this.player;
        recyclerOwner.binding.episodeRecycler.setAdapter(recyclerOwner.episodeAdapter2);
    }

    /**
     * When nothing is selected, the current episode list and selectedSeasonIndex stay as they are.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
