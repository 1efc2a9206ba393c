/*
 * Carries an event time and decoder counters to an AnalyticsListener, with the type code choosing
 * between the audio-enabled and video-enabled callback each time ListenerSet invokes it for a
 * listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class h0_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final DecoderCounters counters;

  public h0_2(AnalyticsListener.EventTime eventTime, DecoderCounters counters, int type) {
    this.type = type;
    this.eventTime = eventTime;
    this.counters = counters;
  }

  @Override
  public final void invoke(Object obj) {
    // Only 0 means audio; any other code reports the video side as enabled.
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).onAudioEnabled(this.eventTime, this.counters);
        return;
      default:
        ((AnalyticsListener) obj).onVideoEnabled(this.eventTime, this.counters);
        return;
    }
  }
}
