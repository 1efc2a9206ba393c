/*
 * Reacts to LiveData values for the host catalog fragment according to mode. Mode 0 and the
 * default case build the same full-screen, bottom-anchored dialog that lists plans in a horizontal
 * RecyclerView, and differ only in the close-button listener they attach. Mode 1 refreshes the
 * upcoming adapter. Mode 2 takes a plain list, reverses a copy and shows it in the history
 * adapter, hiding two related views when the list is empty. In both dialog branches the layout
 * params are set on the window after show is called.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsavex.R;
import com.valsavex.data.model.upcoming.Upcoming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.plans.PlansAdapter;
import app.upcoming.UpcomingAdapter;
import app.stream.dialogs.MediaBinder;
import app.ui.listeners.DismissClickListener;
import adlisteners.DialogDismissListener;
import ads.AdSource;
import client.ApiClient;

public final class PlansDialogObserver implements Observer {
    public final int mode;
    public final CatalogFragment host;

    public PlansDialogObserver(CatalogFragment host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                AdSource content = (AdSource) obj;
                Dialog dialog = new Dialog(this.host.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_plans_display, true));
                android.support.v4.media.b_2.o(dialog, params);
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog sits at the bottom
                // and fills the screen's width and height.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                // Orientation 0 is HORIZONTAL, not reversed, so plans scroll side by side.
                recyclerView.setLayoutManager(new LinearLayoutManager(this.host.requireActivity(), 0, false));
                // One span with 0 dp spacing, so the decoration adds no gap between plans.
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.host.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                // Items are set after the adapter is attached; the API client goes with the plans.
                plansAdapter.setItems(content.getPlans(), this.host.apiClient);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            case 1: {
                AdSource content = (AdSource) obj;
                UpcomingAdapter upcomingAdapter = this.host.upcomingAdapter;
                List<Upcoming> list = content.getUpcoming();
                ApiClient apiClient = this.host.apiClient;
                // Only items and API client are set on this adapter; no context is given, unlike
                // the other adapters.
                upcomingAdapter.items = list;
                upcomingAdapter.apiClient = apiClient;
                upcomingAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                // Copying before reversing leaves the list held by the LiveData in its original
                // order; reversing in place would change it for every other observer.
                List list = new ArrayList((List) obj);
                // Newest entries first
                Collections.reverse(list);
                MediaBinder historyAdapter = this.host.historyAdapter;
                historyAdapter.items = list;
                historyAdapter.notifyDataSetChanged();
                // The adapter is attached to the list view again on every update.
                this.host.binding.actorList.setAdapter(this.host.historyAdapter);
                // An empty history hides both the settings layout and the notification icon; a
                // single entry shows both again.
                if (this.host.historyAdapter.getItemCount() == 0) {
                    this.host.binding.settingsLayout.setVisibility(View.GONE);
                    this.host.binding.notificationIcon.setVisibility(View.GONE);
                } else {
                    this.host.binding.settingsLayout.setVisibility(View.VISIBLE);
                    this.host.binding.notificationIcon.setVisibility(View.VISIBLE);
                }
                return;
            }
            default: {
                AdSource content = (AdSource) obj;
                Dialog dialog = new Dialog(this.host.requireActivity());
                WindowManager.LayoutParams params = android.support.v4.media.a_2.e(0,
                        com.appnext.core.webview.b_2.a(dialog, 1, R.layout.dialog_plans_display, true));
                android.support.v4.media.b_2.o(dialog, params);
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view_plans);
                PlansAdapter plansAdapter = new PlansAdapter();
                recyclerView.setLayoutManager(new LinearLayoutManager(this.host.requireActivity(), 0, false));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(this.host.requireActivity(), 0)));
                recyclerView.setAdapter(plansAdapter);
                plansAdapter.setItems(content.getPlans(), this.host.apiClient);
                // The only difference from the mode 0 branch is this close listener and its mode.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 8));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
        }
    }
}
