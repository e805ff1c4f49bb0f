package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import androidx.annotation.Nullable;
import androidx.media3.common.util.UnstableApi;

import java.util.Arrays;

/**
 * A queue of objects with associated timestamps.
 *
 * <p>This class is thread safe, having the same synchronization semantics to {@link
 * java.util.concurrent.BlockingQueue}: Accessing methods block on the intrinsic lock.
 */
@UnstableApi
public final class TimestampedQueue<V> {

  /**
   * Ring buffer: entry i lives at (head + i) % length for i in [0, size). Because add clears on a
   * non-increasing timestamp, timestamps rise strictly from head to tail.
   */
  public long[] timestamps;
  public V[] values;
  public int head;
  public int size;

  /** Creates an instance with initial capacity of 10. */
  public TimestampedQueue() {
    this(10);
  }

  /**
   * Creates an instance with the provided initial {@code capacity}.
   *
   * @param capacity The initial capacity.
   */
  @SuppressWarnings("unchecked")
  public TimestampedQueue(int capacity) {
    timestamps = new long[capacity];
    values = newArray(capacity);
  }

  /**
   * Adds a value to the queue with the associated {@code timestamp}.
   *
   * <p>A timestamp not after the last one clears the queue first.
   */
  public synchronized void add(long timestamp, V value) {
    // Order matters. Clearing first can free room before grow runs, and grow must run before
    // insertLast so the tail slot exists.
    discardOlderThan(timestamp);
    grow();
    insertLast(timestamp, value);
  }

  /**
   * Not synchronized itself. It is reached from the synchronized add, which holds the lock.
   */
  public final void insertLast(long timestamp, V value) {
    // Example: length 10, head 8, size 3 gives tail index (8 + 3) % 10 = 1.
    int tailIndex = (head + size) % values.length;
    timestamps[tailIndex] = timestamp;
    values[tailIndex] = value;
    size++;
  }

  /** Clears the queue. */
  public synchronized void clear() {
    head = 0;
    size = 0;
    // Only values are nulled, to drop references. Stale timestamps outside [head, head + size) are
    // never read.
    Arrays.fill(values, null);
  }

  public final void discardOlderThan(long timestamp) {
    if (size > 0) {
      int previousIndex = (head + size - 1) % values.length;
      // An equal timestamp also clears, which keeps the strict ordering.
      if (timestamp <= timestamps[previousIndex]) {
        clear();
      }
    }
  }

  public final void grow() {
    int capacity = values.length;
    if (size < capacity) {
      return;
    }
    // Example: capacity 4, head 3. Slot 3 goes to new index 0 and slots 0..2 go to 1..3 in an
    // array of 8, so head becomes 0.
    int newCapacity = 2 * capacity;
    long[] newTimestamps = new long[newCapacity];
    V[] newValues = newArray(newCapacity);
    int length = capacity - head;
    System.arraycopy(timestamps, head, newTimestamps, 0, length);
    System.arraycopy(values, head, newValues, 0, length);
    if (head > 0) {
      System.arraycopy(timestamps, 0, newTimestamps, length, head);
      System.arraycopy(values, 0, newValues, length, head);
    }
    timestamps = newTimestamps;
    values = newValues;
    head = 0;
  }

  @SuppressWarnings("unchecked")
  public static <V> V[] newArray(int length) {
    return (V[]) new Object[length];
  }

  /**
   * Removes and returns the value whose timestamp is closest to {@code timestamp}. Null will be
   * returned if the queue is empty.
   */
  @Nullable
  public synchronized V pollNearest(long timestamp) {
    return pollNearestTo(timestamp, /* atOrBefore= */ false);
  }

  /**
   * Removes and returns the oldest value. Null will be returned if the queue is empty.
   *
   * @return The oldest value. Null will be returned if the queue is empty.
   */
  @Nullable
  public synchronized V pollHead() {
    return size == 0 ? null : removeHead();
  }

  /**
   * Removes and returns the latest item at or before {@code timestamp}. Any earlier items in the
   * queue will also be removed. Null will be returned if no such item exists.
   */
  @Nullable
  public synchronized V pollAtOrBefore(long timestamp) {
    return pollNearestTo(timestamp, /* atOrBefore= */ true);
  }

  @Nullable
  public final V pollNearestTo(long timestamp, boolean atOrBefore) {
    @Nullable V value = null;
    long previousInterval = Long.MAX_VALUE;
    while (size > 0) {
      long headInterval = timestamp - timestamps[head];
      // Drops heads while they get closer to the target. Example: times 10, 20, 30 and target 22:
      // 10 and 20 are removed, then 30 is 8 away, which is not closer than 2, so 20 is returned.
      // On a tie the earlier entry wins. With atOrBefore, it stops at the first later entry.
      if (headInterval < 0 && (atOrBefore || -headInterval >= previousInterval)) {
        break;
      }
      value = removeHead();
      previousInterval = headInterval;
    }
    return value;
  }

  @Nullable
  public final V removeHead() {
    Assertions.checkState(size > 0);
    V value = values[head];
    // Clears the slot so the queue does not keep the removed value reachable.
    values[head] = null;
    head = (head + 1) % values.length;
    size--;
    return value;
  }

  /** Returns current size of the queue. */
  public synchronized int size() {
    return size;
  }
}
