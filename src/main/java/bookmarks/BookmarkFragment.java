/*
 * Edits one browser bookmark taken from the fragment's arguments. Apply builds a copy that carries
 * the typed name and stores it on the IO scheduler. On success it posts an OK result whose intent
 * has the action "result_action_apply_changes" and carries the changed bookmark. The observer of
 * viewModel.result turns any posted result into the activity's result and finishes it. onCreate
 * has to set the repository before a click can reach applyChanges.
 */
package bookmarks;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.exoplayer2.analytics.b0_2;
import com.valsavex.R;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import app.clicks.SafeClickListener;
import browser.BrowserRepository;
import mainthread.MainSchedulers;
import results.ActionResult;
import schedulers.WorkerSchedulers;

/**
 * A bookmark's editor: the bookmark comes in its arguments ("bookmark"); Apply stores its new
 * name, its delete button (SafeClickListener kind 2) removes it, and the outcome goes to the view
 * model's result, which goes back to the screen that opened the editor.
 */
public class BookmarkFragment extends Fragment {

    /**
     * The update subscriptions from applyChanges are added here, and onDestroy clears it.
     */
    public final vj.a_2 disposables = new vj.a_2();

    public BookmarksViewModel viewModel;

    public EditText name;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProvider(this) scopes the model to this fragment. The repository is set again
        // on every onCreate, even when an existing model is handed back.
        viewModel = new ViewModelProvider(this).get(BookmarksViewModel.class);
        viewModel.repository = new BrowserRepository(AppDatabase.getInstance(requireContext()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // requireArguments throws when no arguments were set, so the opener must supply a
        // "bookmark" parcel.
        BrowserBookmark bookmark = requireArguments().getParcelable("bookmark");
        name = view.findViewById(R.id.bookmark_name);
        name.setText(bookmark.name);
        ((TextView) view.findViewById(R.id.bookmark_url)).setText(bookmark.url);
        view.findViewById(R.id.apply_button).setOnClickListener(v -> applyChanges(bookmark));
        view.findViewById(R.id.delete_button).setOnClickListener(new SafeClickListener(this, 2));
        // The observer uses the view's lifecycle, so it detaches when the view is destroyed.
        // Status OK maps to RESULT_OK and any other status to RESULT_CANCELED. In both cases the
        // result's intent goes back and the activity finishes.
        viewModel.result.observe(getViewLifecycleOwner(), result -> {
            requireActivity().setResult(result.status == ActionResult.Status.OK ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result.intent);
            requireActivity().finish();
        });
        return view;
    }

    /** Stores the typed name (off the main thread); a failure goes back through b0_2. */
    public void applyChanges(BrowserBookmark bookmark) {
        // Keeps the original url and dateAdded, so the only value the update changes is the name.
        BrowserBookmark changed = new BrowserBookmark(bookmark.url, name.getText().toString(), bookmark.dateAdded);
        disposables.add(viewModel.repository.updateBookmark(changed)
                .subscribeOn(WorkerSchedulers.IO)
                .observeOn(MainSchedulers.main())
                .subscribe(rows -> {
                    Intent intent = new Intent("result_action_apply_changes");
                    intent.putExtra("bookmark", changed);
                    // sendResult posts the value, and that fires the observer set up in
                    // onCreateView, which finishes the activity.
                    viewModel.sendResult(intent, ActionResult.Status.OK);
                }, new b0_2(viewModel, changed, 0)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called on the fragment's own destroy rather than its view's, after the super call.
        disposables.clear();
    }
}
