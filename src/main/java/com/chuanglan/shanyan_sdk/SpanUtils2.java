package com.chuanglan.shanyan_sdk;

import android.text.Spannable;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class SpanUtils2 {

  /**
   * Like {@link Spannable#setSpan(Object, int, int, int)} but can be used to prevent duplicate
   * spans.
   *
   * <p>Ensures that there is only a single span matching the span class, start, end, and flags.
   */
  public static void setSingleSpan(
      Spannable text, Object span, int start, int end, int spanFlags) {
    Object[] spans = text.getSpans(start, end, span.getClass());
    for (Object existing : spans) {
      // getSpans also returns spans that merely overlap the range. Only exact start, end and flags
      // matches are removed; other spans of that class stay.
      if ((text.getSpanStart(existing) == start)
          && (text.getSpanEnd(existing) == end)
          && (text.getSpanFlags(existing) == spanFlags)) {
        text.removeSpan(existing);
      }
    }
    text.setSpan(span, start, end, spanFlags);
  }
}
