/*
 * Subtitle with a single event at time 0 that returns the whole cue list for any non-negative time
 * and nothing before it.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/**
 * A {@link Subtitle} that has a 0us start and contains a list of {@link Cue}s.
 */
public final class CueSubtitle2 implements Subtitle {

  public final List<Cue> cues;

  public CueSubtitle2(List<Cue> cues) {
    this.cues = Collections.unmodifiableList(cues);
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Negative times fall before the only event and return an empty list.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Before time 0 the next event is index 0; from 0 on there is none, and -1 is returned.
    return timeUs < 0 ? 0 : -1;
  }
}
