package com.valsavex.ui.casts;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valsavex.R;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.model.credits.Cast;

import app.adapters.FilmographyAdapter;
import app.data.repo.MediaRepository;
import app.databinding.MovieDetailBaseBinding;
import app.main.AppUtils;
import app.main.GridSpacingItemDecoration;

import cast.CastMember;

import client.ApiClient;

import dispatch.DispatcherProvider;
import dispatch.ExecutorAdapter;

import executors.Executors;

import injection.Injector;

import logging.Logger;

import media.paging.MediaPageDataSourceFactory;

import v4.CachedDataSource;
import v4.DataSourceLoader;
import v4.ItemList;
import v4.LoadRequestSource;

/**
 * A cast member's screen, opened from a cast list with the member as the extra "cast": the
 * member's details from the server (name, department, birthday, biography, picture), the Twitter,
 * Facebook and Instagram buttons, and the filmography, a page of titles at a time; a title opens
 * its details screen. The detail observer (d_2 kind 1) wires the social buttons and shows the
 * content once the member has loaded; b_2 kind 2 shows the filmography's size.
 */
public class CastDetailsActivity extends AppCompatActivity {

    public MovieDetailBaseBinding binding;

    public MediaRepository repository;

    public ApiClient settingsManager;

    public Cast cast;

    public FilmographyAdapter adapter;

    public final vj.a_2 disposables = new vj.a_2();

    /** The member as the server describes them. */
    public final MutableLiveData<CastMember> castDetail = new MutableLiveData<>();

    /** How many titles the filmography holds. */
    public final MutableLiveData<Integer> filmographyTotal = new MutableLiveData<>();

    /** The filmography, a page (12 titles) at a time. */
    public DataSourceLoader<Media> filmography;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cast_detail);
        cast = (Cast) getIntent().getSerializableExtra("cast");

        // What the list already knows shows while the page loads.
        binding.textMovieTitle.setText(cast.getName());
        AppUtils.loadImage(this, binding.imageMoviePoster, cast.getProfilePath());
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);

        adapter = new FilmographyAdapter(this);
        binding.recyclerViewCastMovieDetail.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewCastMovieDetail.addItemDecoration(new GridSpacingItemDecoration(3, AppUtils.dpToPx(this, 0)));
        binding.recyclerViewCastMovieDetail.setNestedScrollingEnabled(false);
        binding.recyclerViewCastMovieDetail.setAdapter(adapter);

        castDetail.observe(this, this::showDetails);
        castDetail.observe(this, new com.stripe.android.stripe3ds2.views.d_2(this, 1));
        filmographyTotal.observe(this, new com.stripe.android.view.b_2(this, 2));
        loadDetails();
        loadFilmography();
    }

    /**
     * Asks the server for the member on IO and delivers the answer on the main thread. A failed
     * request is logged and leaves the progress bar showing.
     */
    public void loadDetails() {
        disposables.c(repository.api.getCastDetail(cast.getId(), settingsManager.getSettings().apiKey)
                .i(lk.a_2.b)
                .f(tj.b_2.a())
                .subscribe(castDetail::setValue,
                        throwable -> Logger.TREE.d("In onError()%s", throwable.getMessage())));
    }

    /** Pages the titles the member plays in (the server's category "cast_<id>") into the grid. */
    public void loadFilmography() {
        MediaPageDataSourceFactory factory = new MediaPageDataSourceFactory("cast_" + cast.getId(), settingsManager);
        ExecutorAdapter fetch = new ExecutorAdapter(Executors.ioThreadExecutor);
        LoadRequestSource request = new LoadRequestSource(fetch, factory);
        CachedDataSource<Integer, Media> cache = new CachedDataSource<>(fetch, request);
        filmography = new DataSourceLoader<>(DispatcherProvider.INSTANCE, new ItemList.LoadConfig(12, 12, false, 12),
                cache, new ExecutorAdapter(Executors.mainThreadExecutor), fetch);
        filmography.observe(this, adapter::submitList);
    }

    /** Fills the member's texts and picture; the social buttons are the detail observer's. */
    public void showDetails(CastMember member) {
        binding.textMovieTitle.setText(member.getName());
        binding.actorType.setText(member.getKnownForDepartment());
        binding.birthday.setText(member.getPlaceOfBirth() != null
                ? member.getBirthday() + " - " + member.getPlaceOfBirth() : member.getBirthday());
        binding.textOverviewLabel.setText(member.getBiography());
        AppUtils.loadImage(this, binding.imageMoviePoster, member.getProfilePath());
        filmographyTotal.setValue(member.getFilmographyTotal());
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }
}
