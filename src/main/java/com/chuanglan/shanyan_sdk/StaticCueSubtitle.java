/*
 * Serves a fixed list of cues, one per event time, treating the two arrays as parallel by index.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class StaticCueSubtitle implements Subtitle {

  public final Cue[] cues;
  public final long[] eventTimes;

  public StaticCueSubtitle(Cue[] cues, long[] eventTimes) {
    this.cues = cues;
    this.eventTimes = eventTimes;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Finds the last event time at or before timeUs, or -1 if there is none. For example, with
    // times {0, 1000, 2000} and 1500 it picks index 1.
    int index = Util.binarySearchFloor(eventTimes, timeUs, true, false);
    // A Cue.EMPTY entry means nothing is shown, so an empty list is returned.
    if (index != -1 && cues[index] != Cue.EMPTY) {
      return Collections.singletonList(cues[index]);
    }
    return Collections.emptyList();
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < eventTimes.length);
    return eventTimes[index];
  }

  @Override
  public int getEventTimeCount() {
    return eventTimes.length;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first time strictly after timeUs. Running past the end, such as 2000 in {0, 1000,
    // 2000}, yields -1.
    int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
    return index < eventTimes.length ? index : -1;
  }
}
