package bookmarks;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;

import browser.BrowserRepository;

/**
 * A bookmark's editor: the bookmark comes in its arguments ("bookmark"); its delete button
 * (SafeClickListener kind 2) removes it, and the outcome goes to the view model's result.
 */
public class BookmarkFragment extends Fragment {

    public final vj.a_2 disposables = new vj.a_2();

    public BookmarksViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(BookmarksViewModel.class);
        viewModel.repository = new BrowserRepository(AppDatabase.getInstance(requireContext()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
