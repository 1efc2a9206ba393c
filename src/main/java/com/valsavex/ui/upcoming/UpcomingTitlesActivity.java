package com.valsavex.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valsavex.R;
import com.valsavex.data.model.upcoming.Upcoming;
import com.valsavex.ui.viewmodels.UpcomingViewModel;

import app.databinding.EpisodeItemBinding;
import app.ui.listeners.MultiObserver2;

import client.ApiClient;

import injection.Injector;

/**
 * An upcoming title's trailer: the title, poster, overview and release date of the extra
 * "upcoming" show while its trailer starts, then the screen closes (the upcoming observer,
 * MultiObserver2's default branch).
 */
public class UpcomingTitlesActivity extends AppCompatActivity {

    public EpisodeItemBinding binding;

    public ViewModelProvider.Factory viewModelFactory;

    public ApiClient settingsManager;

    public UpcomingViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_upcoming);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        viewModel.upcomingLiveData.observe(this, new MultiObserver2(this, 7));
        viewModel.upcomingLiveData.setValue((Upcoming) getIntent().getSerializableExtra("upcoming"));
    }
}
