/*
 * Notifies an AnalyticsListener with only an event time: type 0 reports a seek start, and any
 * other type reports that DRM keys were loaded.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class l_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;

  public l_2(AnalyticsListener.EventTime eventTime, int type) {
    this.type = type;
    this.eventTime = eventTime;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).onSeekStarted(this.eventTime);
        return;
      default:
        ((AnalyticsListener) obj).onDrmKeysLoaded(this.eventTime);
        return;
    }
  }
}
