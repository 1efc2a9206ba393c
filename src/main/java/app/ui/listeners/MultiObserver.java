/*
 * Another opCode-switched LiveData observer, serving five screens. It covers resume progress on
 * the anime details header, a catalog grid, a suggestion dialog, the movie favourites list and the
 * upcoming list. Each branch casts host, args and the emitted value to its own types, so a
 * mismatched opCode and objects fail with ClassCastException on the first emission.
 * DetailsObserver attaches case 0 when resume data is read offline.
 */
package app.ui.listeners;

import android.app.Dialog;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.CatalogFragment;
import app.databinding.FavouriteMoviesBinding;
import app.favourites.AnimeListAdapter;
import app.favourites.MoviesFavouritesFragment;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.upcoming.UpcomingAdapter;
import app.upcoming.UpcomingFragment;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.media.Resume;
import com.valsavex.data.model.suggestions.Suggest;
import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import client.ApiClient;
import ads.AdSource;
import v4.ItemList;

import java.util.List;

public final class MultiObserver implements Observer {
    /**
     * 0 to 3 select explicit branches; any other value runs the upcoming branch.
     */
    public final int opCode;
    public final Object host;
    public final Object args;

    public MultiObserver(Object host, Object args, int opCode) {
        this.opCode = opCode;
        this.host = host;
        this.args = args;
    }

    @Override
    public final void onChanged(Object o4) {
        // opCode selects which screen this observer serves
        switch (this.opCode) {
            case 0: {
                AnimeDetailsActivity activity = (AnimeDetailsActivity) this.host;
                History history = (History) this.args;
                Resume resume = (Resume) o4;
                if (resume != null) {
                    // This uses the same match rule as the episode rows, but tmdbId is compared
                    // with history.mediaId directly: a mediaId of "15" needs a tmdbId of "15" and
                    // a matching device id.
                    if (resume.getTmdbId() != null && resume.getCurrentPosition() != null && resume.getDuration() != null && resume.getTmdbId().equals(history.mediaId)
                            && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                        // For example, 45000 of 90000 gives 50.0 and a bar at 50, and 45000
                        // remaining is formatted into genere_show. The ratings/genres row is made
                        // visible to hold both.
                        double d = resume.getCurrentPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        activity.binding.linear_layout_ratings_genres.setVisibility(View.VISIBLE);
                        activity.binding.my_progress_bar.setVisibility(View.VISIBLE);
                        activity.binding.my_progress_bar.setProgress((int) d);
                        activity.binding.genere_show.setVisibility(View.VISIBLE);
                        activity.binding.genere_show.setText(AppUtils.formatDuration(resume.getDuration().intValue() - resume.getCurrentPosition().intValue(), true));
                    } else {
                        // A mismatch or a missing field resets and hides the bar, its text and the
                        // row, so progress from an earlier emission is not left showing.
                        activity.binding.my_progress_bar.setProgress(0);
                        activity.binding.my_progress_bar.setVisibility(View.GONE);
                        activity.binding.genere_show.setVisibility(View.GONE);
                        activity.binding.linear_layout_ratings_genres.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.my_progress_bar.setProgress(0);
                    activity.binding.my_progress_bar.setVisibility(View.GONE);
                    activity.binding.genere_show.setVisibility(View.GONE);
                    activity.binding.linear_layout_ratings_genres.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                CatalogFragment fragment = (CatalogFragment) this.host;
                RecyclerView recyclerView = (RecyclerView) this.args;
                ItemList items = (ItemList) o4;
                if (items != null) {
                    // This does the same grid setup as ActionObserver case 1: three columns, 0 dp
                    // spacing, and the list submitted before the adapter is attached.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.adapter.submitList(items);
                    recyclerView.setAdapter(fragment.adapter);
                }
                return;
            }
            case 2: {
                Fragment fragment = (CatalogFragment) this.host;
                Dialog dialog = (Dialog) this.args;
                Suggest suggest = (Suggest) o4;
                // A non-null suggestion closes the dialog and toasts suggest_success; null leaves
                // the dialog open.
                if (suggest != null) {
                    dialog.dismiss();
                    AppUtils.showToast(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));
                }
                return;
            }
            case 3: {
                MoviesFavouritesFragment fragment = (MoviesFavouritesFragment) this.host;
                AnimeListAdapter adapter = (AnimeListAdapter) this.args;
                List list = (List) o4;
                FragmentActivity activity = fragment.requireActivity();
                // The adapter's list and context are assigned directly, so notifyDataSetChanged is
                // needed for the change to show.
                adapter.animes = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();
                fragment.binding.recyclerView.setAdapter(adapter);
                FavouriteMoviesBinding binding = fragment.binding;
                // The favourites list's emptyView is bound on every emission, after the adapter is
                // set.
                binding.recyclerView.setEmptyView(binding.emptyView);
                return;
            }
            default: {
                UpcomingFragment fragment = (UpcomingFragment) this.host;
                UpcomingAdapter adapter = (UpcomingAdapter) this.args;
                AdSource response = (AdSource) o4;
                List<Upcoming> list = response.getUpcoming();
                ApiClient apiClient = fragment.apiClient;
                // The adapter receives the fragment's apiClient together with the list before
                // notification.
                adapter.items = list;
                adapter.apiClient = apiClient;
                adapter.notifyDataSetChanged();
                // The no-results label follows the adapter's count after the update. The progress
                // bar is hidden in both cases.
                if (adapter.getItemCount() == 0) {
                    fragment.binding.noResults.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.noResults.setVisibility(View.GONE);
                }
                fragment.binding.progressBar.setVisibility(View.GONE);
                return;
            }
        }
    }
}
