/*
 * One Observer class serves four screens, chosen by kind: 0 fills the genre grid from a paged
 * result, 1 checks an access code on the login screen, 2 shows a series' viewing history, and any
 * other kind closes the report dialog once a report arrives. target and payload are cast per kind
 * in onChanged, so each must be built with the types its kind expects or a ClassCastException
 * follows.
 */
package ui.browse;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callbacks.RecyclerObserver;
import app.listeners.EpisodeSubscriber;
import app.main.ApiConfig;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.ui.listeners.DetailsClickListener;
import access.AccessResult;
import com.valsavex.R;
import com.valsavex.data.local.entity.History;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.report.Report;
import com.valsavex.ui.login.LoginActivity;
import com.valsavex.ui.seriedetails.SerieDetailsActivity;
import v4.ItemList;

import java.util.AbstractCollection;

public final class TaggedObserver implements Observer
{
    public final Object target;
    public final Object payload;
    /**
     * Selects the branch in onChanged; the constructor does not check it against target and
     * payload.
     */
    public final int kind;
    // Kind 0: hides the no-results view once titles of a page still loading arrive.
    public PagedList.Callback loadedCallback;

    public TaggedObserver(final Object target, final Object payload, final int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onChanged(final Object newValue) {
        switch (this.kind) {

            // Kind 0: target is the GenreSelectionListener and payload the genre name; a null list
            // leaves the screen as it is.
            case 0: {
                final GenreSelectionListener listener = (GenreSelectionListener) this.target;
                final String name = (String) this.payload;
                final ItemList items = (ItemList) newValue;
                if (items != null) {
                    listener.fragment.binding.recyclerView.setLayoutManager(new GridLayoutManager(listener.fragment.getActivity(), 3));
                    listener.fragment.binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(listener.fragment.requireActivity(), 0)));
                    listener.fragment.adapter.submitList(items);
                    listener.fragment.binding.recyclerView.setAdapter(listener.fragment.adapter);
                    // Emptiness is read from the incoming value, since the differ applies the new
                    // list asynchronously; its first page may still be loading, so the no-results
                    // view goes once titles arrive.
                    final AbstractCollection currentList = (AbstractCollection) items;
                    if (currentList.isEmpty()) {
                        listener.fragment.binding.noMoviesLayout.setVisibility(View.VISIBLE);
                        // The name fills the message, for example "No Results found for Drama".
                        listener.fragment.binding.noResultsText.setText(String.format("No Results found for %s", name));
                        // Kept in a field because addWeakCallback holds the callback only weakly;
                        // without this reference it could be collected before any titles arrive.
                        this.loadedCallback = new PagedList.Callback() {
                            @Override
                            public void onChanged(int position, int count) { }

                            @Override
                            public void onInserted(int position, int count) {
                                // The view may be gone by the time a page loads, and binding is
                                // null after onDestroyView.
                                if (listener.fragment.binding != null) {
                                    listener.fragment.binding.noMoviesLayout.setVisibility(View.GONE);
                                }
                            }

                            @Override
                            public void onRemoved(int position, int count) { }
                        };
                        // A null snapshot means no differences are sent for earlier contents; only
                        // later inserts reach the callback.
                        items.list.addWeakCallback(null, this.loadedCallback);
                    } else {
                        listener.fragment.binding.noMoviesLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }

            // Kind 1: target is the LoginActivity and payload the typed code; a null result, or
            // any status but "match", shows the access_code toast.
            case 1: {
                final LoginActivity activity = (LoginActivity) this.target;
                final String code = (String) this.payload;
                final AccessResult result = (AccessResult) newValue;
                if (result != null && result.getStatus().equals("match")) {
                    (activity.editor = activity.preferences.edit()).putString(ApiConfig.KEY_ACCESS_CODE, code);
                    // apply writes the code stored under ApiConfig.KEY_ACCESS_CODE in the
                    // background; then the code form is hidden and the login form shown.
                    activity.editor.apply();
                    activity.code_access_enable.setVisibility(View.GONE);
                    activity.formContainer.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(activity, R.string.access_code, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            // Kind 2: target is the SerieDetailsActivity and payload its Media; a null history
            // hides the menu.
            case 2: {
                final SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                final Media media = (Media) this.payload;
                final History history = (History) newValue;
                if (history != null) {
                    activity.binding.menuLayout.setVisibility(View.VISIBLE);
                    activity.binding.counterText.setText(history.getTitle());
                    String episodeId;
                    // The local lookup is used only in database mode 1 with a non-null episodeId,
                    // and parseInt throws NumberFormatException on a non-numeric id. Otherwise a
                    // non-null episode id is fetched with the API key.
                    if (activity.settingsManager.getSettings().getDatabaseMode() == 1 && (episodeId = history.episodeId) != null) {
                        activity.mediaRepository.observeResume(Integer.parseInt(episodeId)).observe(activity, new RecyclerObserver(activity, history, 3));
                    } else if (history.episodeId != null) {
                        activity.mediaRepository.fetchResume(history.episodeId, activity.settingsManager.getSettings().apiKey)
                                .i(lk.a_2.b).f(tj.b_2.a())
                                .d(new EpisodeSubscriber(activity, history));
                    }
                    // Set whether or not a resume lookup ran, so tapping the bottom bar hands this
                    // media and history to DetailsClickListener of kind 1.
                    activity.binding.bottomLayout.setOnClickListener(new DetailsClickListener(activity, media, history, 1));
                } else {
                    activity.binding.menuLayout.setVisibility(View.GONE);
                }
                break;
            }

            // Any kind other than 0, 1 or 2: target is a SerieDetailsActivity and payload the
            // report dialog.
            default: {
                final Context context = (SerieDetailsActivity) this.target;
                final Dialog dialog = (Dialog) this.payload;
                final Report report = (Report) newValue;
                // A null report leaves the dialog open and shows nothing; otherwise the dialog
                // closes and the report_sent toast uses the application context.
                if (report != null) {
                    dialog.dismiss();
                    AppUtils.showToast(context.getApplicationContext(), context.getString(R.string.report_sent));
                }
                break;
            }
        }
    }
}
