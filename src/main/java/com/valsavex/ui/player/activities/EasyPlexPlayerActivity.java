package com.valsavex.ui.player.activities;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.data.repo.MediaRepository;
import app.databinding.ActivityEasyplexPlayerBinding;
import app.settings.SettingsManager;

import client.ApiClient;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.valsavex.R;

import injection.Injector;

import javax.inject.Inject;

/**
 * The player screen: the layout with the player view and its overlays, the ExoPlayer that plays
 * into it and the settings the player reads. EasyPlexMainPlayer adds what is played and the lists
 * around it.
 */
public class EasyPlexPlayerActivity extends AppCompatActivity implements contract.PlayerHost {

    public ActivityEasyplexPlayerBinding binding;

    public ExoPlayer exoPlayer;

    /**
     * True while the screen may show ads around playback; the controller then checks the source.
     */
    public boolean adsEnabled;

    /**
     * True while an IMA ad plays over the content.
     */
    public boolean imaAdsActive;

    public ImaAdsLoader imaAdsLoader;

    /**
     * The title the player was opened for ("movie"); null for an episode opened without one.
     */
    public com.valsavex.data.local.entity.Media media;

    @Inject
    public managers.ConfigManager configManager;

    @Inject
    public SettingsManager settingsManager;

    @Inject
    public ApiClient apiClient;

    @Inject
    public MediaRepository mediaRepository;

    @Inject
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Injector.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_easyplex_player);
    }

    /**
     * The controller that holds the player's state; the player view keeps it.
     */
    public contract.PlayerController getPlayerController() {
        return binding.playerView.getPlayerController();
    }
}
