/*
 * Pairs an owner in c with a payload in d for six callbacks; no method reads the kind, so each
 * one's casts decide which pairing it expects. apply updates a browser bookmark through the app
 * database, onFileReady passes a subtitle file with its named item to a fallback observer, and
 * onDeleted reloads and observes anime details. c opens the ringtone picker for the notification
 * sound, onUserEarnedReward plays media and run inserts a series through genreDao.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.preference.Preference;

import browser.BrowserRepository;

import callbacks.ValueFunction;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.local.entity.Media;
import com.valsavex.data.local.entity.Series;
import com.valsavex.ui.animes.AnimeDetailsActivity;
import com.valsavex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.valsavex.ui.downloadmanager.core.storage.AppDatabase;
import com.valsavex.ui.player.activities.EasyPlexMainPlayer.SubtitleFallbackObserver;
import com.valsavex.ui.streaming.StreamingetailsActivity;
import com.valsavex.ui.viewmodels.SerieDetailViewModel;

import ui.events.CommentAdapter;

import downloader.FileDownloader;

import errors.FileHandlingException;

import java.io.File;
import java.util.List;
import java.util.Objects;

import com.stripe.android.view.b_2;

import model.NamedItem;

import app.settings.SettingsRepository;
import settings.SettingsStore;

import settings.NotificationSettingsFragment;

import io.reactivex.rxjava3.functions.Action;

public final class f0_2 implements CommentAdapter.OnDeleteListener, ValueFunction, FileDownloader.Callback, OnUserEarnedRewardListener, Action {

    /** Selects which callback body this instance runs. */
    public final int a;

    public final Object c;

    public final Object d;

    public f0_2(Object owner, Object payload, int kind) {
        this.a = kind;
        this.c = owner;
        this.d = payload;
    }

    @Override
    public final Object apply(Object obj) {
        // Returns whatever the DAO update returns, so that value is the function's result.
        return ((AppDatabase) ((BrowserRepository) this.c).databaseHolder.database).browserBookmarkDao().update((BrowserBookmark) this.d);
    }

    @Override
    public final void onFileReady(File file) throws FileHandlingException {
        SubtitleFallbackObserver.handleSingleSubtitleDownload((SubtitleFallbackObserver) this.c, (NamedItem) this.d, file);
    }

    @Override
    public final void onDeleted() {
        AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.c;
        String id = (String) this.d;
        int index = AnimeDetailsActivity.DEFAULT_INDEX;
        Objects.requireNonNull(animeDetailsActivity);
        // A non-numeric id throws NumberFormatException before the reload starts.
        animeDetailsActivity.viewModel.load(Integer.parseInt(id));
        animeDetailsActivity.viewModel.details.observe(animeDetailsActivity, new b_2(animeDetailsActivity, 1));
    }

    public final void c(Preference preference) {
        NotificationSettingsFragment fragment = (NotificationSettingsFragment) this.c;
        SettingsRepository settingsRepository = (SettingsRepository) this.d;
        int index = NotificationSettingsFragment.DEFAULT_INDEX;
        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        // Type 2 is RingtoneManager.TYPE_NOTIFICATION; the picker also offers the default and
        // silent entries.
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        // The cast to SettingsStore throws ClassCastException for any other SettingsRepository
        // implementation.
        String sound = ((SettingsStore) settingsRepository).notificationSound();
        // An empty value means silent, a missing one means the default sound.
        if (sound != null) {
            if (sound.length() == 0) {
                // A null existing URI makes the picker preselect Silent.
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                // A stored value is parsed as a URI and preselected in the picker.
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(sound));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // The chosen tone comes back through the callback registered with the fragment's launcher.
        fragment.ringtonePickerLauncher.launch(intent);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        StreamingetailsActivity activity = (StreamingetailsActivity) this.c;
        Media media = (Media) this.d;
        int index = StreamingetailsActivity.DEFAULT_INDEX;
        // Earning the reward is what starts playback of the stored media.
        activity.playMedia(media);
    }

    /**
     * Inserts the series through genreDao, with no check on kind.
     */
    @Override
    public final void run() {
        ((SerieDetailViewModel) this.c).repository.genreDao.insert((Series) this.d);
    }
}
