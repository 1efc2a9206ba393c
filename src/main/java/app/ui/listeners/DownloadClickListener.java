/*
 * Runs when a user taps download on an episode row. The checks run in a fixed order: download
 * switch, storage permission, ad start-up, then the download mode from settings. Only "Free" and
 * the premium or unlock paths reach StreamAdHelper.startDownload. Each stage may stop early with a
 * dialog.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valsavex.R;
import com.valsavex.data.local.entity.Download;
import com.valsavex.ui.animes.AnimeDetailsActivity;

import app.episodes.Episode;
import app.main.Dialogs;
import playback.PlaybackUtils;

public final class DownloadClickListener implements View.OnClickListener {
    public final StreamAdHelper.AdDialogHandler owner;
    public final Episode episode;
    public final int position;

    public DownloadClickListener(StreamAdHelper.AdDialogHandler owner, Episode episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        StreamAdHelper.AdDialogHandler handler = owner;
        Episode item = episode;
        int idx = position;

        // Any value other than 1 counts as disabled: the click shows a dialog with the
        // download_disabled string and stops.
        if (handler.outer.settings.getSettings().getEnableDownload() != 1) {
            Context context = handler.outer.context;
            Dialogs.showNoDownloadDialog(context, context.getString(R.string.download_disabled));
            return;
        }

        // If the write-storage permission is missing, the activity, the permission and request
        // code 0 are passed to d3.a_2.a and the click ends. The user must tap again after
        // granting.
        if (ContextCompat.checkSelfPermission(handler.outer.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // The cast requires the outer context to be an AnimeDetailsActivity, or this line
            // throws.
            d3.a_2.a((AnimeDetailsActivity) handler.outer.context,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
            return;
        }

        // The rewarded ad is loaded before initializeAds is called. This runs only while the outer
        // initialized flag is false.
        if (!handler.outer.initialized) {
            handler.loadRewardedAd();
            handler.outer.initializeAds();
        }

        // The download is stored on the outer object before the mode is checked, so it is set even
        // when a premium or unlock dialog follows. The season is padded to two digits and the
        // episode is not: series "Show", season 3, episode 5 "Pilot" becomes "Show : S03E5 :
        // Pilot", and season 12 gives "S12".
        handler.outer.download = new Download(
                String.valueOf(item.getId()),
                String.valueOf(item.getId()),
                item.getImage(),
                handler.outer.serieName + " : S" + (String.valueOf(handler.outer.seasonNumber).length() < 2 ? "0" : "") + handler.outer.seasonNumber + "E" + item.getEpisodeNumber() + " : " + item.getName(),
                item.getLink()
        );

        // The mode is compared with the literal first, so a null mode matches nothing. Any mode
        // other than the three literals does nothing after the download object is built.
        String type = handler.outer.settings.getSettings().getDownloadMode();
        if ("Free".equals(type)) {
            StreamAdHelper.startDownload(handler.outer, item);
        } else if ("PremuimOnly".equals(type)) {
            // The accessType 1 and 0 branches act the same. Premium status 1 cancels the ads and
            // downloads. Any other access type or status falls to the premium dialog.
            if (handler.outer.accessType == 1 && PlaybackUtils.getPremiumStatus(handler.outer.settings) == 1) {
                handler.outer.ads.cancel();
                StreamAdHelper.startDownload(handler.outer, item);
            } else if (handler.outer.accessType == 0 && PlaybackUtils.getPremiumStatus(handler.outer.settings) == 1) {
                handler.outer.ads.cancel();
                StreamAdHelper.startDownload(handler.outer, item);
            } else {
                Dialogs.showPremiumDialog(handler.outer.context);
            }
        } else if ("WithAdsUnlock".equals(type)) {
            if (handler.outer.accessType == 1 && PlaybackUtils.getPremiumStatus(handler.outer.settings) == 1) {
                handler.outer.ads.cancel();
                StreamAdHelper.startDownload(handler.outer, item);
            } else if (handler.outer.accessType == 0 && PlaybackUtils.getPremiumStatus(handler.outer.settings) == 1) {
                handler.outer.ads.cancel();
                StreamAdHelper.startDownload(handler.outer, item);
            } else {
                // With the ad-unlock mode, a user who is not premium gets the unlock dialog for
                // this episode and row index, passing false.
                handler.showUnlockDialog(item, idx, false);
            }
        }
    }
}
