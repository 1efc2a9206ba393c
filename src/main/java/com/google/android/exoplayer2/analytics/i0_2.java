/*
 * Delivers an exception with its event time to an AnalyticsListener, reporting it as an audio sink
 * error for type 0 and as a video codec error for any other type.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class i0_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final Exception exception;

  public i0_2(AnalyticsListener.EventTime eventTime, Exception exception, int type) {
    this.type = type;
    this.eventTime = eventTime;
    this.exception = exception;
  }

  @Override
  public final void invoke(Object obj) {
    // The listener argument is cast without a check, so the ListenerSet must hold only
    // AnalyticsListener instances.
    switch (this.type) {
      case 0:
        ((AnalyticsListener) obj).onAudioSinkError(this.eventTime, this.exception);
        return;
      default:
        ((AnalyticsListener) obj).onVideoCodecError(this.eventTime, this.exception);
        return;
    }
  }
}
