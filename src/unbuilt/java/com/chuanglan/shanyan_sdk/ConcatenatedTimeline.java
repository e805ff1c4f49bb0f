/*
 * Abstract timeline that joins child timelines end to end. Subclasses supply each child's
 * timeline, window and period offsets and uid, plus lookups from global indices and uids to a
 * child. Each public method finds the child, calls it with a local index (global index minus the
 * child's offset) and shifts the result back. Period uids are Pairs of the child uid and the
 * child's own uid. Traversal across children goes in index order or through the ShuffleOrder,
 * skipping empty children; when isAtomic, shuffling is ignored and REPEAT_MODE_ONE acts as
 * REPEAT_MODE_ALL.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.source.ShuffleOrder;

@UnstableApi
public abstract class ConcatenatedTimeline extends Timeline {

  public final int childCount;
  public final ShuffleOrder shuffleOrder;
  public final boolean isAtomic;

  public ConcatenatedTimeline(boolean isAtomic, ShuffleOrder shuffleOrder) {
    this.isAtomic = isAtomic;
    this.shuffleOrder = shuffleOrder;
    // childCount comes from the shuffle order, so the shuffle order's length must equal the number
    // of children the subclass exposes.
    this.childCount = shuffleOrder.getLength();
  }

  @Override
  public int e(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return C.INDEX_UNSET;
    }
    int index = 0;
    if (isAtomic) {
      shuffleModeEnabled = false;
    }
    if (shuffleModeEnabled) {
      index = shuffleOrder.getFirstIndex();
    }
    // Find the first consecutive child which isn't empty.
    while (getTimelineOfChild(index).isEmpty()) {
      index = getNextChildIndex(index, shuffleModeEnabled);
      if (index == C.INDEX_UNSET) {
        return C.INDEX_UNSET;
      }
    }
    return getWindowOffsetOfChild(index)
        + getTimelineOfChild(index).e(shuffleModeEnabled);
  }

  @Override
  public int g(boolean shuffleModeEnabled) {
    if (childCount == 0) {
      return C.INDEX_UNSET;
    }
    if (isAtomic) {
      shuffleModeEnabled = false;
    }
    int index = shuffleModeEnabled ? shuffleOrder.getLastIndex() : childCount - 1;
    // Find the last consecutive child which isn't empty.
    while (getTimelineOfChild(index).isEmpty()) {
      index = getPreviousChildIndex(index, shuffleModeEnabled);
      if (index == C.INDEX_UNSET) {
        return C.INDEX_UNSET;
      }
    }
    return getWindowOffsetOfChild(index)
        + getTimelineOfChild(index).g(shuffleModeEnabled);
  }

  @Override
  public int i(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (isAtomic) {
      // An atomic timeline repeats as a whole and is never shuffled.
      repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL : repeatMode;
      shuffleModeEnabled = false;
    }
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getWindowOffsetOfChild(childIndex);
    int nextWindowIndexInChild =
        getTimelineOfChild(childIndex)
            .i(windowIndex - firstWindowIndexInChild, repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode, shuffleModeEnabled);
    if (nextWindowIndexInChild != C.INDEX_UNSET) {
      return firstWindowIndexInChild + nextWindowIndexInChild;
    }
    // The current child has no next window. Find the next non-empty child.
    int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
    while (nextChildIndex != C.INDEX_UNSET
        && getTimelineOfChild(nextChildIndex).isEmpty()) {
      nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
    }
    if (nextChildIndex != C.INDEX_UNSET) {
      return getWindowOffsetOfChild(nextChildIndex)
          + getTimelineOfChild(nextChildIndex).e(shuffleModeEnabled);
    }
    // REPEAT_MODE_ALL wraps to the first window of the whole timeline only when no later non-empty
    // child exists.
    if (repeatMode == Player.REPEAT_MODE_ALL) {
      return e(shuffleModeEnabled);
    }
    return C.INDEX_UNSET;
  }

  @Override
  public int p(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    if (isAtomic) {
      // An atomic timeline repeats as a whole and is never shuffled.
      repeatMode = repeatMode == Player.REPEAT_MODE_ONE ? Player.REPEAT_MODE_ALL: repeatMode;
      shuffleModeEnabled = false;
    }
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getWindowOffsetOfChild(childIndex);
    int previousWindowIndexInChild =
        getTimelineOfChild(childIndex)
            .p(windowIndex - firstWindowIndexInChild, repeatMode == Player.REPEAT_MODE_ALL ? Player.REPEAT_MODE_OFF : repeatMode, shuffleModeEnabled);
    if (previousWindowIndexInChild != C.INDEX_UNSET) {
      return firstWindowIndexInChild + previousWindowIndexInChild;
    }
    // The current child has no previous window. Find the previous non-empty child.
    int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
    while (previousChildIndex != C.INDEX_UNSET
        && getTimelineOfChild(previousChildIndex).isEmpty()) {
      previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
    }
    if (previousChildIndex != C.INDEX_UNSET) {
      return getWindowOffsetOfChild(previousChildIndex)
          + getTimelineOfChild(previousChildIndex).g(shuffleModeEnabled);
    }
    if (repeatMode == Player.REPEAT_MODE_ALL) {
      return g(shuffleModeEnabled);
    }
    return C.INDEX_UNSET;
  }

  @Override
  public final Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    int childIndex = getChildIndexByWindowIndex(windowIndex);
    int firstWindowIndexInChild = getWindowOffsetOfChild(childIndex);
    int firstPeriodIndexInChild = getPeriodOffsetOfChild(childIndex);
    getTimelineOfChild(childIndex)
        .getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
    Object windowUid = getUidOfChild(childIndex);
    // When the child's a equals Window.r, the bare child uid is used instead of a Pair.
    if (!Window.r.equals(window.a)) {
      windowUid = packPair(windowUid, window.a);
    }
    window.a = windowUid;
    window.o += firstPeriodIndexInChild;
    window.p += firstPeriodIndexInChild;
    return window;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    if (!(uid instanceof Pair)) {
      return C.INDEX_UNSET;
    }
    Object childUid = unpackFirst(uid);
    Object periodUid = unpackSecond(uid);
    int childIndex = getChildIndexByChildUid(childUid);
    if (childIndex == C.INDEX_UNSET) {
      return C.INDEX_UNSET;
    }
    int periodIndexInChild = getTimelineOfChild(childIndex).getIndexOfPeriod(periodUid);
    return periodIndexInChild == C.INDEX_UNSET
        ? C.INDEX_UNSET
        : getPeriodOffsetOfChild(childIndex) + periodIndexInChild;
  }

  @Override
  public final Period getPeriod(int periodIndex, Period period, boolean setIds) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstWindowIndexInChild = getWindowOffsetOfChild(childIndex);
    int firstPeriodIndexInChild = getPeriodOffsetOfChild(childIndex);
    getTimelineOfChild(childIndex).getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
    period.c += firstWindowIndexInChild;
    if (setIds) {
      period.b = packPair(getUidOfChild(childIndex), Assertions.checkNotNull(period.b));
    }
    return period;
  }

  @Override
  public final Period getPeriodByUid(Object uid, Period period) {
    Object childUid = unpackFirst(uid);
    Object periodUid = unpackSecond(uid);
    int childIndex = getChildIndexByChildUid(childUid);
    int firstWindowIndexInChild = getWindowOffsetOfChild(childIndex);
    getTimelineOfChild(childIndex).getPeriodByUid(periodUid, period);
    period.c += firstWindowIndexInChild;
    period.b = uid;
    return period;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    int childIndex = getChildIndexByPeriodIndex(periodIndex);
    int firstPeriodIndexInChild = getPeriodOffsetOfChild(childIndex);
    Object periodUidInChild =
        getTimelineOfChild(childIndex).getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
    return packPair(getUidOfChild(childIndex), periodUidInChild);
  }

  // Internal methods.

  public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
    // Without shuffling, steps forward by one and returns INDEX_UNSET after the last child, so
    // with three children 1 leads to 2 and 2 leads to INDEX_UNSET; with shuffling, the shuffle
    // order decides.
    if (shuffleModeEnabled) {
      return shuffleOrder.getNextIndex(childIndex);
    } else {
      return childIndex < childCount - 1 ? childIndex + 1 : C.INDEX_UNSET;
    }
  }

  /**
   * Without shuffling, steps back by one and returns INDEX_UNSET before child 0; with shuffling,
   * the shuffle order decides.
   */
  public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
    if (shuffleModeEnabled) {
      return shuffleOrder.getPreviousIndex(childIndex);
    } else {
      return childIndex > 0 ? childIndex - 1 : C.INDEX_UNSET;
    }
  }

  public abstract Timeline getTimelineOfChild(int childIndex);

  public abstract int getWindowOffsetOfChild(int childIndex);

  public abstract int getPeriodOffsetOfChild(int childIndex);

  public abstract Object getUidOfChild(int childIndex);

  /**
   * Must map every valid global window index to the child containing it; the delegating methods
   * subtract that child's window offset to get the local index.
   */
  public abstract int getChildIndexByWindowIndex(int windowIndex);

  public abstract int getChildIndexByPeriodIndex(int periodIndex);

  public abstract int getChildIndexByChildUid(Object childUid);

  public static Object unpackFirst(Object pair) {
    return ((Pair<?, ?>) pair).first;
  }

  /**
   * Uids are android.util.Pair values, and unpackFirst and unpackSecond cast back to Pair without
   * checking.
   */
  public static Object packPair(Object unpackFirst, Object unpackSecond) {
    return Pair.create(unpackFirst, unpackSecond);
  }

  public static Object unpackSecond(Object pair) {
    return ((Pair<?, ?>) pair).second;
  }
}
