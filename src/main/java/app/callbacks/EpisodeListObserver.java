/*
 * Receives LiveData values for the host catalog fragment and routes them by the mode given at
 * construction. Modes 0 to 2 take a home content object and put one of its lists into one of the
 * host's adapters. Each adapter also gets the activity as its context, and the latest-episodes
 * adapter also gets the API client, repositories and managers, before a full data-change
 * notification. Any other mode takes a login status; when the status is zero or below, it starts
 * an expiry check and observes the result with HomeDataObserver in mode 4.
 */
package app.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.ui.listeners2.LatestEpisodesAdapter;
import app.ui.listeners2.MediaAdapter2;
import app.ui.listeners2.LocalizedMediaAdapter;

import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.episode.LatestEpisodes;

import java.util.List;

import login.LoginStatus;
import app.data.repo.MediaRepository;
import ads.AdSource;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;

public final class EpisodeListObserver implements Observer {
    public final int mode;
    public final CatalogFragment host;

    public EpisodeListObserver(CatalogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                AdSource content = (AdSource) obj;
                LocalizedMediaAdapter localizedAdapter = this.host.localizedAdapter;
                List<Media> list = content.getLocalizedMedia();
                FragmentActivity activity = this.host.requireActivity();
                // Fields are assigned directly, with no diffing, so rows show the new list only
                // after notifyDataSetChanged rebinds every one of them.
                localizedAdapter.items = list;
                localizedAdapter.context = activity;
                localizedAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                AdSource content = (AdSource) obj;
                LatestEpisodesAdapter episodeAdapter = this.host.episodeAdapter;
                FragmentActivity activity = this.host.requireActivity();
                List<LatestEpisodes> list = content.getLatestEpisodes();
                ApiClient apiClient = this.host.apiClient;
                MediaRepository mediaRepository = this.host.mediaRepository;
                AdConfigProvider adConfigProvider = this.host.adConfigProvider;
                SessionManager sessionManager = this.host.sessionManager;
                // Every collaborator is set before notifyDataSetChanged, so rows bound during the
                // refresh already see them.
                episodeAdapter.items = list;
                episodeAdapter.context = activity;
                episodeAdapter.apiClient = apiClient;
                episodeAdapter.mediaRepository = mediaRepository;
                episodeAdapter.adConfigProvider = adConfigProvider;
                episodeAdapter.sessionManager = sessionManager;
                episodeAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                AdSource content = (AdSource) obj;
                MediaAdapter2 latestAdapter = this.host.latestAdapter;
                List<Media> list = content.getLatest();
                FragmentActivity activity = this.host.requireActivity();
                latestAdapter.items = list;
                latestAdapter.context = activity;
                latestAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                LoginStatus loginStatus = (LoginStatus) obj;
                // getStatus returns a boxed Integer, so a null status throws NullPointerException
                // here. A status of 0 or -1 starts the check; 1 or more leaves things as they are.
                if (loginStatus.getStatus().intValue() <= 0) {
                    this.host.authViewModel.checkExpired();
                    // Bound to the fragment's view lifecycle, so it stops when the view is
                    // destroyed; each qualifying value adds another observer.
                    this.host.authViewModel.expiryState.observe(this.host.getViewLifecycleOwner(), new HomeDataObserver(this.host, 4));
                }
                return;
            }
        }
    }
}
