package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.C;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

/** A {@link Subtitle} that exposes a single cue at time zero. */
public final class SingleCueSubtitle implements Subtitle {

  public static final SingleCueSubtitle EMPTY = new SingleCueSubtitle();

  public final List<Cue> cues;

  /**
   * @param cue The cue shown from time zero.
   */
  public SingleCueSubtitle(Cue cue) {
    cues = Collections.singletonList(cue);
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    Assertions.checkArgument(index == 0);
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    return timeUs < 0 ? 0 : C.INDEX_UNSET;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return timeUs >= 0 ? cues : Collections.emptyList();
  }

  /** Creates a subtitle without cues. */
  public SingleCueSubtitle() {
    cues = Collections.emptyList();
  }
}
