/*
 * Packs an event time and an int so one class can deliver three AnalyticsListener callbacks; the
 * type code picks which one invoke calls, and ListenerSet calls invoke once per registered
 * listener.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class g0_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final int index;

  public g0_2(AnalyticsListener.EventTime eventTime, int index, int type) {
    this.type = type;
    this.eventTime = eventTime;
    this.index = index;
  }

  @Override
  public final void invoke(Object obj) {
    // Only 0 and 1 select fixed callbacks; every other value, not just 2, falls through to
    // onTimelineChanged.
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).onPlaybackStateChanged(this.eventTime, this.index);
        return;
      case 1:
        ((AnalyticsListener) obj).onRepeatModeChanged(this.eventTime, this.index);
        return;
      default:
        ((AnalyticsListener) obj).onTimelineChanged(this.eventTime, this.index);
        return;
    }
  }
}
