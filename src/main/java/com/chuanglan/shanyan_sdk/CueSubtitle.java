/*
 * Serves subtitle cues from two parallel lists: eventTimesUs, which must be in ascending order for
 * the binary searches, and cueGroups, whose entry i is the set of cues shown from eventTimesUs[i]
 * until the next event time.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class CueSubtitle implements Subtitle {

  public final List<List<Cue>> cueGroups;
  public final List<Long> eventTimesUs;

  public CueSubtitle(List<List<Cue>> cueGroups, List<Long> eventTimesUs) {
    this.cueGroups = cueGroups;
    this.eventTimesUs = eventTimesUs;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    int cueGroupIndex =
        Util.binarySearchFloor(
                eventTimesUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
    // The floor search finds the last event at or before timeUs. With times [0, 500, 900],
    // getCues(600) returns cueGroups[1], and any time before 0 gives -1 and an empty list.
    return cueGroupIndex == -1 ? Collections.emptyList() : cueGroups.get(cueGroupIndex);
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index >= 0);
    Assertions.checkArgument(index < eventTimesUs.size());
    return eventTimesUs.get(index);
  }

  @Override
  public int getEventTimeCount() {
    return eventTimesUs.size();
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    int index =
        Util.binarySearchCeil(
                eventTimesUs, /* value= */ timeUs, /* inclusive= */ false, /* stayInBounds= */ false);
    // The search looks for the first time strictly after timeUs, so with times [0, 500, 900] a
    // call with 900 reaches index 3 and returns -1.
    return index < eventTimesUs.size() ? index : -1;
  }
}
