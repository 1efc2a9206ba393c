package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;

import app.favourites.FavouriteMoviesFragment;
import app.favourites.FavouriteSeriesFragment;
import app.favourites.MoviesFavouritesFragment;

import java.util.ArrayList;
import java.util.List;

import model.LoginAction;

/**
 * The favourites tabs' lists, chosen by kind: 6 is the movies tab's local list (the titles kept on
 * the device), 7 the series tab's and 2 the animes tab's online list (the account's favourite
 * titles of that type). Each fills its tab's adapter and shows the empty view when it has none.
 */
public final class ObserverDispatcher implements Observer<Object> {
    public final int kind;
    public final Object fragment;

    public ObserverDispatcher(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 2: {
                MoviesFavouritesFragment fragment = (MoviesFavouritesFragment) this.fragment;
                fragment.adapter.items = ofType(((LoginAction) value).getMedia(), "anime");
                fragment.adapter.context = fragment.requireActivity();
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
            case 6: {
                FavouriteMoviesFragment fragment = (FavouriteMoviesFragment) this.fragment;
                fragment.adapter.items = (List<Media>) value;
                fragment.adapter.context = fragment.requireActivity();
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.adapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
            default: {
                FavouriteSeriesFragment fragment = (FavouriteSeriesFragment) this.fragment;
                fragment.favouriteSeriesAdapter.items = ofType(((LoginAction) value).getMedia(), "serie");
                fragment.favouriteSeriesAdapter.context = fragment.requireActivity();
                fragment.favouriteSeriesAdapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(fragment.favouriteSeriesAdapter);
                fragment.binding.recyclerView.setEmptyView(fragment.binding.emptyView);
                break;
            }
        }
    }

    /** The titles of the list of the given type ("serie", "anime"); none for no list. */
    static List<Media> ofType(List<Media> titles, String type) {
        List<Media> list = new ArrayList<>();
        if (titles != null) {
            for (Media media : titles) {
                if (type.equals(media.getType())) {
                    list.add(media);
                }
            }
        }
        return list;
    }
}
