/*
 * Media3 Subtitle backed by a fixed list of timed cues. The constructor converts each cue's start
 * and end from milliseconds to microseconds into paired slots and keeps a sorted copy of all those
 * times as the event list. getCues scans the pairs for cues active at a given time and stacks the
 * cues without their own line below one another in start order.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class TimedCueSubtitle implements Subtitle {

  public final List<TimedCue> cues;
  public final long[] cueTimesUs;
  public final long[] sortedEventTimes;

  public TimedCueSubtitle(List<TimedCue> cues) {
    this.cues = Collections.unmodifiableList(new ArrayList<>(cues));
    // Slot 2i holds cue i's start and slot 2i+1 its end, e.g. a cue from 1500 to 3000 ms gives
    // 1500000 and 3000000.
    cueTimesUs = new long[cues.size() * 2];
    for (int i = 0; i < cues.size(); i++) {
      TimedCue cue = cues.get(i);
      int arrayIndex = i * 2;
      cueTimesUs[arrayIndex] = Util.msToUs(cue.startMs);
      cueTimesUs[arrayIndex + 1] = Util.msToUs(cue.endMs);
    }
    sortedEventTimes = Arrays.copyOf(cueTimesUs, cueTimesUs.length);
    Arrays.sort(sortedEventTimes);
  }

  // Subtitle implementation.

  @Override
  public int getEventTimeCount() {
    return sortedEventTimes.length;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < sortedEventTimes.length);
    return sortedEventTimes[index];
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Yields the first event strictly after timeUs; e.g. events 0, 2000000 and 5000000 with timeUs
    // 2000000 give index 2, while a time past the last event gives -1.
    int index =
        Util.binarySearchCeil(sortedEventTimes, timeUs, false, false);
    return index < sortedEventTimes.length ? index : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    List<Cue> emptyCuesUpToNow = new ArrayList<>();
    List<TimedCue> remainingCues = new ArrayList<>();
    for (int i = 0; i < cues.size(); i++) {
      // The end is exclusive, so a cue is left out at exactly its end time.
      if (cueTimesUs[i * 2] <= timeUs && timeUs < cueTimesUs[i * 2 + 1]) {
        TimedCue currentCue = cues.get(i);
        // Cues whose line equals this exact float are restacked; all others go into the result
        // unchanged and come first.
        if (currentCue.cue.line == -3.4028235E38F) {
          remainingCues.add(currentCue);
        } else {
          emptyCuesUpToNow.add(currentCue.cue);
        }
      }
    }

    Collections.sort(remainingCues, TimedCueSubtitle::compareByStartTime);

    for (int i = 0; i < remainingCues.size(); i++) {
      emptyCuesUpToNow.add(
          remainingCues.get(i).cue.buildUpon().setLine(- 1 - i, 1)
              .build());
    }
    return emptyCuesUpToNow;
  }

  public static int compareByStartTime(TimedCue first, TimedCue second) {
    return Long.compare(first.startMs, second.startMs);
  }
}
