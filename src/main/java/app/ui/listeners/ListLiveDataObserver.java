/*
 * Observes LiveData and, depending on the type code, refreshes one of three lists when a value
 * arrives. Type 0 reloads the anime comments adapter, type 1 fills a catalog grid, and any other
 * value reloads the series comments adapter. The target and the emitted value are cast to the
 * types each case expects.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdSource;
import app.details.CommentObserver;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.callbacks.CatalogFragment;
import v4.ItemList;

public final class ListLiveDataObserver implements Observer {
    public final int type;

    public final Object target;
    public final RecyclerView recyclerView;

    public ListLiveDataObserver(Object target, RecyclerView recyclerView, int type) {
        this.type = type;
        this.target = target;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                // The comment cases take the comments from the emitted AdSource and rebind the
                // activity's adapter with them, together with its auth manager and repository.
                CommentReplyCallback animeListener = (CommentReplyCallback) target;
                RecyclerView animeComments = (RecyclerView) recyclerView;
                AdSource originSource = (AdSource) o;
                animeListener.activity.commentsAdapter.setData(originSource.getComments(), animeListener.activity, animeListener.activity.authManager, animeListener.activity.mediaRepository);
                // Scrolls to the last index of the adapter already attached, so 5 items scroll to
                // position 4. The list must have an adapter before the first value arrives, or
                // getAdapter returns null and this throws.
                animeComments.scrollToPosition(animeComments.getAdapter().getItemCount() - 1);
                animeComments.setAdapter(animeListener.activity.commentsAdapter);
                animeListener.activity.commentsAdapter.notifyDataSetChanged();
                break;
            case 1:
                CatalogFragment fragment = (CatalogFragment) target;
                RecyclerView catalogList = (RecyclerView) recyclerView;
                ItemList items = (ItemList) o;
                // A null list is ignored and leaves the grid as it was.
                if (items != null) {

                    // Sets a three-column grid with zero dp of spacing between items.
                    catalogList.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    catalogList.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));

                    fragment.adapter.submitList(items);

                    catalogList.setAdapter(fragment.adapter);
                }


                break;

            default:
                // Same steps as case 0, but using CommentObserver's activity and its
                // commentAdapter.
                CommentObserver serieListener = (CommentObserver) target;
                RecyclerView serieComments = (RecyclerView) recyclerView;
                AdSource originSource2 = (AdSource) o;
                serieListener.activity.commentAdapter.setData(originSource2.getComments(), serieListener.activity, serieListener.activity.authManager, serieListener.activity.mediaRepository);
                serieComments.scrollToPosition(serieComments.getAdapter().getItemCount() - 1);
                serieComments.setAdapter(serieListener.activity.commentAdapter);
                serieListener.activity.commentAdapter.notifyDataSetChanged();
                break;

        }
    }
}
