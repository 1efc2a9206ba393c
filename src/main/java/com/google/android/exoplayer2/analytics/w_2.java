/*
 * Sends an event time and an int to an AnalyticsListener, as the audio session id for type 0 or as
 * a playback suppression reason for any other type, whenever ListenerSet runs the event for a
 * listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class w_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final int index;

  public w_2(AnalyticsListener.EventTime eventTime, int index, int type) {
    this.type = type;
    this.eventTime = eventTime;
    this.index = index;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).onAudioSessionIdChanged(this.eventTime, this.index);
        return;
      default:
        ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged(this.eventTime, this.index);
        return;
    }
  }
}
