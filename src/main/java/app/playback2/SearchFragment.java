/*
 * Search screen that inflates its layout through data binding, gets a SearchViewModel from the
 * injected factory, and shows items in two recycler views sharing one StreamHandlers adapter.
 * SearchTextWatcher pushes typed text into a query object. onCreateView wraps that object in a
 * reactive chain, maps each query with a mapper built from this fragment, and subscribes
 * QueryResultConsumer and QueryErrorConsumer. That subscription lives in disposables and is
 * cleared, together with the binding, in onDestroyView.
 */
package app.playback2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.g1_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;
import app.core.QueryErrorConsumer;
import cg.RegexPatterns;
import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import di.Injectable;
import com.valsavex.ui.viewmodels.SearchViewModel;
import app.clicks.QueryResultConsumer;
import app.clicks.TouchDispatcher;
import app.data.repo.MediaFetcher;
import app.data.repo.MediaRepository;
import app.databinding.FragmentSearchBinding;
import app.ui.listeners.MultiObserver2;
import app.managers.AdConfigProvider;
import client.ApiClient;
import app.managers.SessionManager;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class SearchFragment extends Fragment implements Injectable {

    /**
     * SearchTextWatcher clears this list when the input is emptied. It skips the whole reset while
     * the list is null.
     */
    public List<Media> results;
    public SearchViewModel viewModel;
    /**
     * Value read by SearchTextWatcher when the input becomes empty.
     */
    public static final int INITIAL_STATE = 0;
    public StreamHandlers adapter;
    /**
     * Holds the query subscription so onDestroyView can clear it with the view.
     */
    public final vj.a_2 disposables = new vj.a_2();
    public FragmentSearchBinding binding;

    @Inject
    public MediaRepository repository;

    @Inject
    public MediaFetcher mediaFetcher;

    @Inject
    public SessionManager sessionManager;

    @Inject
    public ApiClient apiClient;

    @Inject
    public AdConfigProvider adConfigProvider;

    @Inject
    public g1_2.b_2 viewModelFactory;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both recyclers drop the shared adapter and the containers lose their children before the
        // binding is released. Binding is nulled last, so any code touching it must run only while
        // the view exists.
        binding.searchResultsRecycler.setAdapter(null);
        binding.suggestionsRecycler.setAdapter(null);
        binding.viewContainer.removeAllViews();
        binding.touchContainer.removeAllViews();
        disposables.clear();
        binding = null;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Context context = requireActivity();
        requireActivity();
        Pattern pattern = RegexPatterns.PATTERN;
        // The theme is applied to the host activity before the layout is inflated.
        context.setTheme(R.style.AppTheme_Translucent_Dark);
        binding = (FragmentSearchBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        viewModel = new g1_2(this, viewModelFactory).a(SearchViewModel.class);
        // search runs once per view creation, before setupRecyclerView attaches the searchResults
        // observer.
        viewModel.search();
        // This one adapter instance backs both the results list and, through setupRecyclerView,
        // the suggestions list.
        adapter = new StreamHandlers();
        AppUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, null);
        AppUtils.setupWindow(getActivity());
        binding.searchResultsRecycler.setAdapter(adapter);
        binding.searchResultsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        final int spacingInPixels = AppUtils.dpToPx(requireActivity(), 0);
        // A single-column decoration whose spacing comes from 0 dp.
        binding.searchResultsRecycler.addItemDecoration(new GridSpacingItemDecoration(1, spacingInPixels));
        binding.searchResultsRecycler.setHasFixedSize(true);
        binding.searchResultsRecycler.setItemViewCacheSize(8);
        // setupRecyclerView needs both viewModel and adapter, so it must run after they are
        // created.
        setupRecyclerView();
        binding.notFoundLayout.setVisibility(View.GONE);

        // Queries typed in the search box are fed through the subject and observed on the main thread
        TextView searchInput = binding.searchInput;
        mk.a_2 query = new mk.a_2<>();
        // The watcher gets this fragment and the query object, so typed text enters the same
        // pipeline built below.
        searchInput.addTextChangedListener(new SearchTextWatcher(this, query));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        ek.b_2 scheduler = lk.a_2.a;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        dk.c_2 scheduledQueries = new dk.c_2<>(query, scheduler);
        dk.f_2 innerQueries = new dk.f_2<>(scheduledQueries);
        dk.d_2 queries = new dk.d_2<>(innerQueries);
        io.reactivex.rxjava3.functions.Function mapper = new com.google.android.exoplayer2.offline.c_2(this, 13);
        int bufferSize = uj.d_2.a;
        // The buffer size is validated here and used only by the general branch below.
        zj.b_2.a(bufferSize, "bufferSize");
        uj.h_2 source;
        // A chain that can hand out a value directly is read once: null selects dk.e_2.a, and any
        // other value is wrapped together with the mapper. Every other chain is mapped with the
        // validated buffer size.
        if ((Object) queries instanceof jk.e_2) {
            Object value = ((jk.e_2) (Object) queries).get();
            source = value == null ? dk.e_2.a : new dk.j_2<>(value, mapper);
        } else {
            source = new dk.n_2<>(queries, mapper, bufferSize);
        }
        uj.h_2 observedSource = source.f(tj.b_2.a());
        QueryResultConsumer onResult = new QueryResultConsumer(this, 14);
        QueryErrorConsumer onError = new QueryErrorConsumer(this, 12);
        ak.d_2 observer = new ak.d_2<>(onResult, onError);
        observedSource.d(observer);
        // Registering the observer in disposables lets onDestroyView's clear() end the
        // subscription when the view goes away.
        disposables.c(observer);

        setHasOptionsMenu(true);
        // Progress, results, not-found and the clear button all start hidden. SearchTextWatcher
        // later shows progress and the clear button as the user types.
        binding.progressBar.setVisibility(View.GONE);
        binding.searchResultsRecycler.setVisibility(View.GONE);
        binding.notFoundLayout.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        // Setting empty text fires SearchTextWatcher, which hides the keyboard and, if results is
        // non-null, restores the empty layout.
        binding.clearButton.setOnClickListener(view -> binding.searchInput.setText(""));
        binding.touchContainer.setOnTouchListener(new TouchDispatcher(this,1));
        return binding.getRoot();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each call adds one more item decoration to the suggestions list and one more
        // MultiObserver2 on searchResults.
        if (AppUtils.shouldReload(requireActivity()))
            setupRecyclerView();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu is emptied every time it is prepared, so this screen shows no options items.
        menu.clear();
    }

    public void setupRecyclerView() {
        binding.suggestionsRecycler.setAdapter(adapter);
        binding.suggestionsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.suggestionsRecycler.addItemDecoration(new GridSpacingItemDecoration(1, AppUtils.dpToPx(requireActivity(), 0)));
        binding.suggestionsRecycler.setHasFixedSize(true);
        binding.suggestionsRecycler.setItemViewCacheSize(8);
        // The observer is bound to the view lifecycle owner, so LiveData removes it when the view
        // is destroyed.
        viewModel.searchResults.observe(getViewLifecycleOwner(), new MultiObserver2(this, 5));
    }

    public void hideKeyboard() {
        View v = requireActivity().getCurrentFocus();
        // Without a focused view there is no window token, so the keyboard is left as it is.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(
                    v.getWindowToken(),
                    0);
        }
    }
}
