/*
 * Handles three RecyclerView setups and one resume display, chosen by type. Types 0 and 1 run
 * identical code: a three-column grid with 0 dp spacing fed by CatalogFragment's gridAdapter. Type
 * 2 uses a vertical LinearLayoutManager with listAdapter. Any other type treats target as a
 * SerieDetailsActivity and extra as a History, and shows or hides the resume menu, progress and
 * remaining time from a Resume.
 */
package app.callbacks;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.data.local.entity.History;
import com.valsavex.data.model.media.Resume;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import v4.ItemList;

public final class RecyclerObserver implements Observer {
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
                    recyclerView.setLayoutManager(new GridLayoutManager(catalogFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(catalogFragment.requireActivity(), 0)));
                    catalogFragment.gridAdapter.submitList(itemList);
                    recyclerView.setAdapter(catalogFragment.gridAdapter);
                }
                break;
            }
            case 1: {
                CatalogFragment catalogFragment = (CatalogFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                ItemList itemList = (ItemList) object;
                if (itemList != null) {
                    recyclerView.setLayoutManager(new GridLayoutManager(catalogFragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(catalogFragment.requireActivity(), 0)));
                    catalogFragment.gridAdapter.submitList(itemList);
                    recyclerView.setAdapter(catalogFragment.gridAdapter);
                }
                break;
            }
            case 2: {
                CatalogFragment catalogFragment = (CatalogFragment) this.target;
                RecyclerView recyclerView = (RecyclerView) this.extra;
                ItemList itemList = (ItemList) object;
                if (itemList != null) {
                    // getActivity() returns null instead of throwing when the fragment is
                    // detached, while requireActivity() on the next line throws
                    // IllegalStateException.
                    recyclerView.setLayoutManager(new LinearLayoutManager(catalogFragment.getActivity()));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(catalogFragment.requireActivity(), 0)));
                    // Tells RecyclerView that adapter changes won't alter its own size, so it can
                    // skip a full relayout when the content changes.
                    recyclerView.setHasFixedSize(true);
                    catalogFragment.listAdapter.submitList(itemList);
                    recyclerView.setAdapter(catalogFragment.listAdapter);
                }
                break;
            }
            default: {
                SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                History history = (History) this.extra;
                Resume resume = (Resume) object;
                if (resume != null) {
                    // Called for every non-null Resume before the match checks, so it runs even
                    // when the progress is then hidden.
                    activity.onResumeLoaded();
                    // The resume counts only when mediaId, position and duration are all set,
                    // mediaId equals history.mediaId, and the stored device id matches this
                    // device. Any failing check hides the views.
                    if (resume.getMediaId() != null && resume.getPosition() != null
                            && resume.getDuration() != null
                            && resume.getMediaId().equals(history.mediaId)
                            && AppUtils.getDeviceId(activity).equals(resume.getDeviceId())) {
                        // Example: position 300 of duration 1200 gives 300*100.0/1200 = 25.0,
                        // shown as 25. The remaining 1200 - 300 = 900 goes to formatTime.
                        double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                        activity.binding.menuLayout.setVisibility(View.VISIBLE);
                        activity.binding.infoText.setVisibility(View.VISIBLE);
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.progressBar.setProgress((int) progress);
                        activity.binding.infoText.setText(AppUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    } else {
                        // Resets the bar to 0 and hides the text and menu, the same as the
                        // null-Resume branch below.
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.infoText.setVisibility(View.GONE);
                        activity.binding.menuLayout.setVisibility(View.GONE);
                    }
                } else {
                    activity.binding.progressBar.setProgress(0);
                    activity.binding.progressBar.setVisibility(View.GONE);
                    activity.binding.infoText.setVisibility(View.GONE);
                    activity.binding.menuLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    public RecyclerObserver(Object object, Object object2, int n) {
        type = n;
        target = object;
        extra = object2;
    }

 }
