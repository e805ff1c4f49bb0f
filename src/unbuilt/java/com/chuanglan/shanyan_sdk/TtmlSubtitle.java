/*
 * Wraps a parsed TTML cue tree as a Subtitle. Event times are taken from the root once, and cue
 * lookups are delegated to the root along with the shared style, region and image maps.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Util;

import androidx.annotation.Nullable;
import androidx.media3.common.text.Cue;
import androidx.media3.extractor.text.Subtitle;
import androidx.media3.extractor.text.ttml.TtmlStyle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("ParameterName")
public final class TtmlSubtitle implements Subtitle {

  public final CueNode document;
  public final Map<String, TtmlStyle> styles;
  public final Map<String, CueLayout> regions;
  public final Map<String, String> images;
  public final long[] eventTimes;

  public TtmlSubtitle(
          CueNode root,
          @Nullable Map<String, TtmlStyle> globalStyles,
          Map<String, CueLayout> regionMap,
          Map<String, String> imageMap) {
    this.document = root;
    this.regions = regionMap;
    this.images = imageMap;
    // A null style map becomes an empty one, so getCues never passes null styles.
    this.styles = globalStyles != null ? Collections.unmodifiableMap(globalStyles) : Collections.emptyMap();
    this.eventTimes = root.getEventTimes();
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    return document.getCues(timeUs, styles, regions, images);
  }

  @Override
  public long getEventTime(int index) {
    return eventTimes[index];
  }

  @Override
  public int getEventTimeCount() {
    return eventTimes.length;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // Finds the first event time strictly after timeUs. For example, times {0, 1000, 2000} and
    // timeUs 1000 give index 2. Past the last time the index equals the array length, and -1 is
    // returned. This relies on eventTimes being sorted in ascending order.
    int index = Util.binarySearchCeil(eventTimes, timeUs, false, false);
    return index < eventTimes.length ? index : -1;
  }

}
