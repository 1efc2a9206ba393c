package androidx.lifecycle;

import app.player.listeners.GenreSeasonObserver;

import com.valsavex.ui.player.activities.EasyPlexMainPlayer;

/**
 * The app's live-data observers merged under this name, chosen by kind: 2 is the network filter
 * screen's titles, 5 is the movie page's related titles, 6 is the player's serie details, whose seasons fill the season spinner,
 * 7 is the titles of the genre picked in the player's genre overlay (GenreSpinnerListener), 8 is the
 * serie page's comments.
 */
public final class m_2 implements Observer<Object> {
    public final Object owner;
    public final int kind;

    public m_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                // The network filter screen: the picked network's titles fill the grid.
                ui.browse.NetworkSelectionListener listener = (ui.browse.NetworkSelectionListener) owner;
                listener.fragment.binding.recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(listener.fragment.requireActivity(), 3));
                listener.fragment.adapter.submitList((v4.ItemList) value);
                listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);
                break;
            }
            case 5: {
                // The movie page's related row: the titles the similar request returned, or the
                // "not found" line when there are none.
                com.valsavex.ui.moviedetails.MovieDetailsActivity activity = (com.valsavex.ui.moviedetails.MovieDetailsActivity) owner;
                java.util.List<com.valsavex.data.local.entity.Media> related = ((ads.AdSource) value).getResults();
                if (related == null || related.isEmpty()) {
                    activity.binding.relatedNotFound.setVisibility(android.view.View.VISIBLE);
                    activity.binding.relatedRecyclerView.setVisibility(android.view.View.GONE);
                } else {
                    activity.binding.relatedNotFound.setVisibility(android.view.View.GONE);
                    activity.binding.relatedRecyclerView.setVisibility(android.view.View.VISIBLE);
                    app.seasons.EpisodeAdapter relatedAdapter = new app.seasons.EpisodeAdapter(activity.settings, activity, true);
                    relatedAdapter.setItems(related);
                    activity.binding.relatedRecyclerView.setAdapter(relatedAdapter);
                    activity.binding.relatedRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                }
                break;
            }
            case 6:
                new GenreSeasonObserver((EasyPlexMainPlayer) owner, 1).onChanged(value);
                break;
            case 7: {
                // The genre overlay: the paged titles fill the related row through the overlay's adapter.
                EasyPlexMainPlayer player = ((com.valsavex.ui.player.activities.GenreSpinnerListener) owner).player;
                if (value != null) {
                    player.binding.relatedList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(player, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false));
                    player.genreAdapter.submitList((v4.ItemList) value);
                }
                player.binding.relatedList.setAdapter(player.genreAdapter);
                break;
            }
            case 8: {
                // The serie page's comments (SerieDetailsObserver kind 0), as the movie page keeps its own.
                com.valsavex.ui.seriedetails.SerieDetailsActivity activity = (com.valsavex.ui.seriedetails.SerieDetailsActivity) owner;
                activity.commentAdapter.setData(((app.comments.CommentsResponse) value).getComments(), activity, activity.authManager, activity.mediaRepository);
                activity.commentAdapter.notifyDataSetChanged();
                break;
            }
            default:
                break;
        }
    }
}
