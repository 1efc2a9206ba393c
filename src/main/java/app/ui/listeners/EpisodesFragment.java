/*
 * Shows a media's episodes one season at a time. The Media passed under "serieDetail" supplies a
 * season list, with any season named "Especiais" removed, and that list fills a spinner. Each
 * selection writes the season number into the view model and builds a fresh StreamAdHelper adapter
 * for that season. It also swaps the single observed LiveData derived from the selection. Injected
 * fields must be set before onCreateView runs, because the adapter is built from them, and the
 * binding is released in onDestroyView.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.EventRouter;
import app.data.repo.MediaRepository;
import app.databinding.SpinnerListBaseBinding;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;
import app.seasons.SeasonGroup;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.genres.Genre;
import di.Injectable;
import com.valsavex.ui.viewmodels.AnimeViewModel;

import java.util.Iterator;

import javax.inject.Inject;

public class EpisodesFragment extends Fragment implements Injectable {
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences preferences;
    @Inject
    public SessionManager userSession;
    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public ApiClient apiClient;
    public AnimeViewModel viewModel;
    /**
     * Replaced with a new instance on every spinner selection, so no state carries over between
     * seasons.
     */
    public StreamAdHelper adapter;


    @Inject
    public AdConfigProvider settings;
    public SpinnerListBaseBinding binding;




    /**
     * Ends up holding the name of the last genre in the list, and stays null when the media has
     * none.
     */
    public String genreName;

    /**
     * The currently observed derived data. It is kept so its observers can be removed before the
     * next selection replaces it.
     */
    private LiveData seasonData;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (SpinnerListBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.layout_episodes_fragment, viewGroup, false, null);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(AnimeViewModel.class);
        binding.recyclerViewEpisodes.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.recyclerViewEpisodes.setItemViewCacheSize(4);


        // requireArguments throws if the fragment has no arguments. A missing "serieDetail" key
        // yields null, which fails at the loop below.
        Media media = requireArguments().getParcelable("serieDetail");
        // Each pass overwrites genreName, so genres [Action, Drama] leave "Drama".
        for (Genre genre : media.getGenres()) {
            genreName = genre.getName();
        }

        // With no seasons, the spinner gets no items and no listener, and the list never receives
        // an adapter.
        if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
            Iterator<SeasonGroup> iterator = media.getSeasons().iterator();
            while (iterator.hasNext()) {
                // Removing through the iterator avoids a ConcurrentModificationException. It also
                // changes the Media's own season list, and a season with a null name throws here.
                if (iterator.next().getName().equals("Especiais")) {
                    iterator.remove();
                }
            }
            binding.seasonSpinner.setItem(media.getSeasons());
            binding.seasonSpinner.setSelection(0);

            binding.seasonSpinner.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        @Override
                        public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                            SeasonGroup selectedSeason = (SeasonGroup) adapterView.getItemAtPosition(i);
                            // The season number is turned into text, so season 2 becomes "2", and
                            // that string goes both to the view model and to the adapter.
                            String sa_value = String.valueOf(selectedSeason.getNumber());
                            String name = selectedSeason.getName();
                            String slug = selectedSeason.getId();
                            viewModel.selectedSeasonId.setValue(sa_value);
                            adapter = new StreamAdHelper(media.getId(), slug, sa_value, name, preferences, settings, apiClient, mediaRepository, media.getName(), media.getPremium(), userSession, requireActivity(), media.getPosterPath(), media, genreName, media.getExternalId());
                            // Without this, every selection would add one more observer and data
                            // from earlier seasons would keep arriving.
                            if (seasonData != null) {
                                seasonData.removeObservers(getViewLifecycleOwner());
                            }
                            seasonData = androidx.lifecycle.b1_2.b(viewModel.selectedSeasonId, new EventRouter(viewModel, 16));
                            // Observing with the view lifecycle owner stops delivery once the view
                            // is destroyed.
                            seasonData.observe(getViewLifecycleOwner(), new com.stripe.android.stripe3ds2.views.e_2(EpisodesFragment.this, 2));
                            binding.recyclerViewEpisodes.setAdapter(adapter);
                        }

                        @Override
                        public final void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    }
            );
        }

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Detaching the adapter and dropping the binding releases views that belong to the
        // destroyed layout; binding is null afterwards.
        binding.recyclerViewEpisodes.setAdapter(null);
        binding.container.removeAllViews();
        binding = null;
    }
}
