/*
 * Shows the engine's downloads in a list and rebuilds that list whenever the search text, the
 * filter spinner, the sort spinner or the observed download rows change. onCreateView creates the
 * view model, the adapter and every listener before onViewCreated starts observing, so refresh
 * always finds an adapter once rows arrive. Each input path first stores its state (searchQuery,
 * settings.filters, settings' sorting) and then calls refresh. A row tap opens a finished file or
 * pauses or resumes the download through the engine. The delete menu stores the row in
 * selectedDownload before it shows the dialog whose answers come through the subscription made in
 * onCreate.
 */
package downloads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.dialogs.DialogManager;
import app.download.AddLinkDialog;
import app.downloads.DownloadListAdapter;
import app.inputcontent.MultiCallback;
import app.sorting.SortSpec;
import app.sorting.SortingOptions;

import com.google.android.exoplayer2.analytics.c0_2;
import com.google.android.exoplayer2.offline.c_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.valsavex.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.valsavex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.valsavex.ui.downloadmanager.ui.customview.EmptyRecyclerView;
import com.valsavex.ui.downloadmanager.ui.main.DownloadItem;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The downloads list: searched by name, filtered (all, going on, finished, videos) and sorted
 * (date, name, size); a tap pauses or resumes a download or opens a finished file, the row menu
 * deletes it (with its file when asked).
 */
public class DownloadsFragment extends Fragment implements DownloadListAdapter.Listener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Tag under which the delete dialog is shown in the child fragment manager.
     */
    public static final String DELETE_DIALOG_TAG = "delete_download_dialog";

    /**
     * Created anew in each onCreateView, so a rebuilt view gets a fresh view model and a fresh
     * LiveData to observe.
     */
    public DownloadsViewModel viewModel;
    /**
     * Holds the active filter and sorting that the spinners write; it is a field of the fragment,
     * so it outlives a rebuilt view.
     */
    public final DownloadSettings settings = new DownloadSettings();
    /** The text searched for; a null or empty one matches every download. */
    public String searchQuery;
    /** The search: the query, lower-cased and trimmed, is found in the file name or the description. */
    public final MultiCallback itemFilter = new MultiCallback(this, 0);
    /**
     * Null until onCreateView runs, which is why refresh checks it.
     */
    public DownloadListAdapter adapter;
    public DialogFragment deleteDialog;
    /**
     * The download of the row whose delete menu was used last; it is set just before the dialog
     * appears and stays until the next delete.
     */
    public DownloadInfo selectedDownload;
    /** The delete dialog's answers go to offline.c_2 kind 8 while this screen lives. */
    public Disposable dialogResults;
    /**
     * Starts as an empty list, so a refresh before the first emission submits nothing instead of
     * failing.
     */
    private List<InfoAndPieces> downloads = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed once per fragment rather than per view, so it spans onCreate to onDestroy
        // even when the view is rebuilt.
        dialogResults = DialogManager.results.subscribe(new c_2(this, 8));
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy so that no dialog result reaches a fragment being torn
        // down.
        dialogResults.dispose();
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_downloads, container, false);
        viewModel = new DownloadsViewModel(requireContext());
        adapter = new DownloadListAdapter(this);
        EmptyRecyclerView list = root.findViewById(R.id.download_list);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Shown instead of the list while the adapter holds no rows.
        list.setEmptyView(root.findViewById(R.id.download_empty));
        list.setAdapter(adapter);
        ((EditText) root.findViewById(R.id.download_search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                searchQuery = s.toString();
                // Runs on every keystroke and blocks until the new rows are ready.
                refresh();
            }
        });
        ((Spinner) root.findViewById(R.id.download_filter)).setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 keeps queued downloads, 2 finished ones, 3 the category built from
                // "video/"; position 0 and any other value fall back to ALL.
                settings.filters.activeFilter = position == 1 ? DownloadFilters.QUEUED
                        : position == 2 ? DownloadFilters.FINISHED
                        : position == 3 ? DownloadFilters.category("video/")
                        : DownloadFilters.ALL;
                refresh();
            }
        });
        ((Spinner) root.findViewById(R.id.download_sort)).setOnItemSelectedListener(new Selection() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 1 sorts by name A to Z, 2 by size largest first; 0 and any other
                // position sort by date added, newest first.
                settings.setSorting(position == 1 ? new SortingOptions(SortingOptions.SortOrder.name, SortSpec.SortDirection.ASC)
                        : position == 2 ? new SortingOptions(SortingOptions.SortOrder.size, SortSpec.SortDirection.DESC)
                        : new SortingOptions(SortingOptions.SortOrder.dateAdded, SortSpec.SortDirection.DESC));
                refresh();
            }
        });
        // A download from a link typed in (or pasted), and the browser whose links can be downloaded.
        root.findViewById(R.id.download_add_link).setOnClickListener(v ->
                AddLinkDialog.newInstance(null).show(getChildFragmentManager(), "add_link_dialog"));
        root.findViewById(R.id.download_browser).setOnClickListener(v ->
                startActivity(new Intent(requireContext(), BrowserActivity.class)));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view's lifecycle, so observation stops with the view and the next
        // onViewCreated starts a new one.
        viewModel.downloads.observe(getViewLifecycleOwner(), list -> {
            downloads = list;
            refresh();
        });
    }

    /** The search, then the filter, then the sorting (c0_2.apply). */
    @SuppressWarnings("unchecked")
    public void refresh() {
        if (adapter != null) {
            // The result of apply is cast to a Single of rows, and blockingGet waits for it on the
            // calling thread, so the adapter has the new list before refresh returns.
            adapter.submitList(((Single<List<DownloadItem>>) new c0_2(this, 0).apply(downloads)).blockingGet());
        }
    }

    @Override
    public void onItemClicked(DownloadItem item) {
        DownloadInfo info = item.info;
        // Finished downloads open their file; running or pending ones pause; every other status,
        // paused or failed included, resumes.
        if (info.statusCode == DownloadInfo.STATUS_SUCCESS) {
            openFile(info);
        } else if (info.statusCode == DownloadInfo.STATUS_RUNNING || info.statusCode == DownloadInfo.STATUS_PENDING) {
            viewModel.engine.pauseDownload(info.id);
        } else {
            viewModel.engine.resumeDownload(info.id);
        }
    }

    @Override
    public void onItemMenuClicked(int menuId, DownloadItem item) {
        // Only the delete item is handled; other menu ids do nothing.
        if (menuId == R.id.delete_menu) {
            selectedDownload = item.info;
            deleteDialog = DialogManager.newInstance(getString(R.string.delete_download_title), null,
                    R.layout.dialog_delete_download, getString(android.R.string.ok), getString(android.R.string.cancel), false);
            deleteDialog.show(getChildFragmentManager(), DELETE_DIALOG_TAG);
        }
    }

    /** Opens the file in the app that shows its type, through the app's FileProvider. */
    public void openFile(DownloadInfo info) {
        File file = DownloadUtils.fileOf(info);
        // The authority has to match a FileProvider declared by the app, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(requireContext(), "com.valsavex.provider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The stored type wins; without one it comes from the file's extension, and an unknown
        // extension gives application/octet-stream.
        intent.setDataAndType(uri, info.mimeType != null ? info.mimeType : DownloadUtils.mimeTypeOf(info.fileName));
        // Lets the receiving app read the content URI that this app owns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When no installed app handles the type, a toast is shown instead of the exception
            // ending the screen.
            Toast.makeText(requireContext(), R.string.download_no_app_to_open, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Lets each spinner listener above implement only onItemSelected.
     */
    abstract static class Selection implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
