/*
 * Reacts to LiveData values, and the meaning of target and extra depends on type. Type 0 lays out
 * a RecyclerView as a three-column grid and submits an ItemList to CatalogFragment's gridAdapter.
 * Type 1 closes a Dialog and shows the suggestion-success message once a Suggest arrives. Any
 * other type treats target as an EpisodeAdapter2.EpisodeViewHolder and extra as an Episode, and
 * shows or hides a resume progress bar and remaining time from a Resume.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.media.Resume;
import com.valsavex.data.model.suggestions.Suggest;

import app.episodes.Episode;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.player.ads.EpisodeAdapter2;
import v4.ItemList;

public final class FragmentObserver implements Observer {

    /**
     * Cast per type in onChanged, so a target or extra of the wrong class for the chosen type
     * throws ClassCastException.
     */
    public final Object target;

    public final Object extra;
    public final int type;

    @Override
    public final void onChanged(Object object) {
        switch (type) {
            case 0: {
                CatalogFragment catalogFragment = (CatalogFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                ItemList itemList = (ItemList) object;
                if (itemList != null) {
                    // Each non-null list sets a new layout manager and adds a decoration with 3
                    // columns and 0 dp spacing before the adapter is attached.
                    recyclerView.setLayoutManager(new GridLayoutManager(catalogFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(catalogFragment.requireActivity(), 0)));
                    catalogFragment.gridAdapter.submitList(itemList);
                    recyclerView.setAdapter(catalogFragment.gridAdapter);
                }
                break;
            }
            case 1: {
                CatalogFragment catalogFragment = (CatalogFragment) this.target;
                Dialog dialog = (Dialog) this.extra;
                Suggest suggest = (Suggest) object;
                if (suggest != null) {
                    dialog.dismiss();
                    AppUtils.showToast(catalogFragment.requireActivity(), catalogFragment.requireActivity().getString(R.string.suggest_success));
                }
                break;
            }
            default: {
                EpisodeAdapter2.EpisodeViewHolder holder = (EpisodeAdapter2.EpisodeViewHolder) this.target;
                Episode episode = (Episode) this.extra;
                Resume resume = (Resume) object;
                if (resume != null) {
                    // The resume counts only when mediaId, position and duration are all set,
                    // mediaId equals the episode id as a string, and the stored device id matches
                    // this device. Anything else falls to the hide branch.
                    if (resume.getMediaId() != null && resume.getPosition() != null
                            && resume.getDuration() != null
                            && resume.getMediaId().equals(String.valueOf(episode.getId()))
                            && AppUtils.getDeviceId(holder.itemView.getContext()).equals(resume.getDeviceId())) {
                        // Percentage watched: position 1500 of duration 6000 gives 1500*100.0/6000
                        // = 25.0, shown as 25.
                        double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        holder.binding.resumeProgressBar.setProgress((int) progress);
                        // Remaining time is duration minus position, for example 6000 - 1500 =
                        // 4500, passed to AppUtils.formatTime with true.
                        holder.binding.timeRemaining.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                        holder.binding.timeRemaining.setVisibility(View.VISIBLE);
                    } else {
                        // The bar is reset to 0 before it is hidden, so a reused holder doesn't
                        // keep a previous episode's progress.
                        holder.binding.resumeProgressBar.setProgress(0);
                        holder.binding.resumeProgressBar.setVisibility(View.GONE);
                        holder.binding.timeRemaining.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.resumeProgressBar.setProgress(0);
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    holder.binding.timeRemaining.setVisibility(View.GONE);
                }
            }
        }
    }

    public FragmentObserver(Object object, Object object2, int n) {
        type = n;
        target = object;
        extra = object2;
    }
}
