/*
 * Holds an event time, a text value and two millisecond longs, and hands them with the listener to
 * one of two DefaultAnalyticsCollector methods reached by name through PrivateCall. Type 0 selects
 * the audio decoder method and any other type the video decoder method.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class j0_2 implements ListenerSet.Event {
  public final int type;
  public final AnalyticsListener.EventTime eventTime;
  public final long timestampMs;
  public final long durationMs;
  public final String text;

  public j0_2(AnalyticsListener.EventTime eventTime, String text, long timestampMs, long durationMs, int type) {
    this.type = type;
    this.eventTime = eventTime;
    this.text = text;
    this.timestampMs = timestampMs;
    this.durationMs = durationMs;
  }

  @Override
  public final void invoke(Object obj) {
    switch (this.type) {
      case 0:
        // The Class array must match the target method's parameters exactly, and the values after
        // it follow that same order with the listener object last.
        app.core.PrivateCall.invoke(DefaultAnalyticsCollector.class, "lambda$onAudioDecoderInitialized$4", null, new Class<?>[] {AnalyticsListener.EventTime.class, String.class, long.class, long.class, AnalyticsListener.class}, this.eventTime, this.text, this.timestampMs, this.durationMs, obj);
        return;
      default:
        // Same argument layout as the audio branch; only the target method name differs.
        app.core.PrivateCall.invoke(DefaultAnalyticsCollector.class, "lambda$onVideoDecoderInitialized$14", null, new Class<?>[] {AnalyticsListener.EventTime.class, String.class, long.class, long.class, AnalyticsListener.class}, this.eventTime, this.text, this.timestampMs, this.durationMs, obj);
        return;
    }
  }
}
