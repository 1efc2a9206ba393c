/*
 * Copies lists from an AdSource into CatalogFragment's adapters. Type 0 puts the latest list into
 * latestAdapter. Any other type puts the sections list into sectionAdapter and then shows
 * newsLayout only when that adapter has items.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.valsavex.data.local.entity.Media;

import java.util.List;

import ads.AdSource;
import app.ui.listeners2.MediaAdapter2;
import app.ui.listeners2.MediaAdapter;

public final class MediaListObserver implements Observer {
    public final CatalogFragment fragment;
    public final int type;

    @Override
    public final void onChanged(Object object) {
        switch (type){

            case 0: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource)object;
                final MediaAdapter2 mediaAdapter2 = catalogFragment.latestAdapter;
                final List<Media> media = adSource.getLatest();
                final FragmentActivity fragmentActivity = catalogFragment.requireActivity();
                // The fields are set before notifyDataSetChanged so that the redraw uses the new
                // list and activity.
                mediaAdapter2.items = media;
                mediaAdapter2.context = fragmentActivity;
                mediaAdapter2.notifyDataSetChanged();
                return;
            }

            default: {
                CatalogFragment catalogFragment = fragment;
                AdSource adSource = (AdSource) object;
                final MediaAdapter adapter = catalogFragment.sectionAdapter;
                final FragmentActivity act = catalogFragment.requireActivity();
                adapter.items = adSource.getSections();
                adapter.context = act;
                adapter.notifyDataSetChanged();

                // The count is read after the new list is assigned, so it reflects this emission.
                // An empty sections list gives 0 and hides newsLayout; three sections give 3 and
                // show it.
                if (catalogFragment.sectionAdapter.getItemCount() == 0) {
                    catalogFragment.binding.newsLayout.setVisibility(View.GONE);
                } else {
                    catalogFragment.binding.newsLayout.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    public MediaListObserver(CatalogFragment fragment2, int n) {
        type = n;
        fragment = fragment2;
    }
}
