/*
 * A LiveData observer that serves four unrelated screens and picks its behaviour by the opCode
 * fixed at construction. host and args are cast to the types each branch expects, so a constructor
 * call must pair the right objects with the code. Case 0 closes a report dialog once a Report
 * arrives. Case 1 fills a catalog list as a three-column grid, and case 2 does the same for a
 * network row's list. Every other code handles the result of an access-code check on the login
 * screen.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import access.AccessResult;
import ui.browse.NetworksAdapter;
import app.callbacks.CatalogFragment;
import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.base.BaseActivity;
import com.valsavex.ui.login.LoginActivity;
import v4.ItemList;

public final class ActionObserver implements Observer {
    /**
     * 0, 1 and 2 select explicit branches; any other value, including negatives, runs the login
     * branch.
     */
    public final int opCode;
    public final Object host;
    /**
     * The per-branch extra: a Dialog for case 0, a RecyclerView for cases 1 and 2, and the entered
     * access code String for the login branch.
     */
    public final Object args;

    public ActionObserver(Object host, Object args, int opCode) {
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
                Dialog dialog = (Dialog) this.args;
                Report report = (Report) o4;
                // A null report leaves the dialog open and shows no toast.
                if (report != null) {
                    dialog.dismiss();
                    Toast.makeText(activity, "Your report has been submitted successfully", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                CatalogFragment fragment = (CatalogFragment) this.host;
                RecyclerView recyclerView = (RecyclerView) this.args;
                ItemList items = (ItemList) o4;
                if (items != null) {
                    // Three columns with 0 dp spacing; the list is submitted to the adapter before
                    // the adapter is attached, so the first layout already has the data.
                    recyclerView.setLayoutManager(new GridLayoutManager(fragment.requireActivity(), 3));
                    recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(fragment.requireActivity(), 0)));
                    fragment.adapter.submitList(items);
                    recyclerView.setAdapter(fragment.adapter);
                }
                return;
            }
            case 2: {
                NetworksAdapter.NetworkViewHolder holder = (NetworksAdapter.NetworkViewHolder) this.host;
                RecyclerView recyclerView = (RecyclerView) this.args;
                ItemList items = (ItemList) o4;
                // Unlike case 1, there is no null check here, so a null emission is passed to
                // submitList as it is.
                recyclerView.setLayoutManager(new GridLayoutManager(holder.outer.context, 3));
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(holder.outer.context, 0)));
                holder.outer.selectionHandler.submitList(items);
                recyclerView.setAdapter(holder.outer.selectionHandler);
                return;
            }
            default: {
                LoginActivity activity = (LoginActivity) this.host;
                String code = (String) this.args;
                AccessResult result = (AccessResult) o4;
                // Only the status "match" counts as success; a null result or any other status
                // hides the loader and the form and shows the access-code view again.
                if (result != null && result.getStatus().equals("match")) {
                    // With an access token already present, the user goes straight to
                    // BaseActivity, and finish() removes the login screen from the back stack.
                    if (activity.authManager.getUser().getAccessToken() != null) {
                        activity.code_access_enable.setVisibility(View.GONE);
                        activity.startActivity(new Intent(activity, BaseActivity.class));
                        activity.finish();
                    } else {
                        // Without a token, the matched code is stored under KEY_ACCESS_CODE (apply
                        // writes it asynchronously), and the login form is revealed in place of
                        // the code view.
                        activity.sharedPreferencesEditor = activity.sharedPreferences.edit();
                        activity.sharedPreferencesEditor.putString(ApiConfig.KEY_ACCESS_CODE, code);
                        activity.sharedPreferencesEditor.apply();
                        activity.code_access_enable.setVisibility(View.GONE);
                        activity.formContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    activity.loader.setVisibility(View.GONE);
                    activity.code_access_enable.setVisibility(View.VISIBLE);
                    activity.formContainer.setVisibility(View.GONE);
                }
                return;
            }
        }
    }
}
