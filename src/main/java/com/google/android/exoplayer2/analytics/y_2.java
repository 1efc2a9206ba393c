/*
 * Runs after a rewarded ad grants its reward and opens the media screen that matches a category
 * string. The type code chooses both the owner and the key format: type 2 expects a
 * MediaListAdapter.DetailsScreen with word keys, and any other type expects a
 * StreamHandlers.CastQueueHolder with digit keys. The RewardItem itself is not read.
 */
package com.google.android.exoplayer2.analytics;

import androidx.activity.o_2;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.valsavex.data.local.entity.Media;

import java.util.Objects;

import app.playback2.StreamHandlers;

import app.ui.listeners2.MediaListAdapter;

public final class y_2 implements OnUserEarnedRewardListener {
  public final int type;
  public final Object owner;
  public final Object second;
  public final Object third;

  public y_2(Object owner, Object second, Object third, int type) {
    this.type = type;
    this.owner = owner;
    this.second = second;
    this.third = third;
  }

  // Opens the rewarded media according to its type.
  @Override
  public final void onUserEarnedReward(RewardItem rewardItem) {
    switch (this.type) {
      case 2:
        MediaListAdapter.DetailsScreen detailsScreen = (MediaListAdapter.DetailsScreen) this.owner;
        String str = (String) this.second;
        Media media = (Media) this.third;
        int viewType = MediaListAdapter.DetailsScreen.VIEW_TYPE;
        Objects.requireNonNull(detailsScreen);
        // A null key fails here with NullPointerException before the switch is reached.
        Objects.requireNonNull(str);
        switch (str) {
          case "streaming":
            detailsScreen.openStreaming(media);
            break;
          case "anime":
            detailsScreen.openAnime(media);
            break;
          case "movie":
            detailsScreen.openMovie(media);
            break;
          case "serie":
            detailsScreen.openSerie(media);
            break;
          // Keys outside the four words throw IllegalStateException, so callers of this branch
          // must pass one of them.
          default:
            throw new IllegalStateException(o_2.e("Unexpected value: ", str));
        }
        return;
      default:
        StreamHandlers.CastQueueHolder castQueueHolder = (StreamHandlers.CastQueueHolder) this.owner;
        String str2 = (String) this.second;
        Media media2 = (Media) this.third;
        int viewType2 = StreamHandlers.CastQueueHolder.VIEW_TYPE;
        Objects.requireNonNull(castQueueHolder);
        Objects.requireNonNull(str2);
        // Digit keys map 0 to movie, 1 to serie and 2 to anime; any other string, such as 3, opens
        // streaming instead of throwing.
        switch (str2) {
          case "0":
            castQueueHolder.openMovie(media2);
            break;
          case "1":
            castQueueHolder.openSerie(media2);
            break;
          case "2":
            castQueueHolder.openAnime(media2);
            break;
          default:
            castQueueHolder.openStreaming(media2);
            break;
        }
        return;
    }
  }
}
