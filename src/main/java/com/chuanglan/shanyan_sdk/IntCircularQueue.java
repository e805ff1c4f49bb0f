/*
 * Keeps ints in first-in, first-out order in a ring buffer that starts with 16 slots and doubles
 * when full, so mask stays one less than a power of two and indexes wrap with a bitwise AND. h is
 * the next slot to pop, t the last slot pushed, and size the count.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

import java.util.NoSuchElementException;

@UnstableApi
public final class IntCircularQueue {

  public int h;
  public int t;
  public int size;
  public int[] elements;
  public int mask;

  public IntCircularQueue() {
    h = 0;
    t = -1;
    size = 0;
    elements = new int[16];
    mask = elements.length - 1;
  }

  public int pop() {
    if (size == 0) {
      throw new NoSuchElementException();
    }

    int element = elements[h];
    h = (h + 1) & mask;
    size--;

    return element;
  }

  public void push(int el) {
    if (size == elements.length) {
      grow();
    }

    t = (t + 1) & mask;
    elements[t] = el;

    size++;
  }

  public boolean isEmpty() {
    return size == 0;
  }

  public void clear() {
    h = 0;
    t = -1;
    size = 0;
  }

  public final void grow() {
    final int length = elements.length;
    final int new_capacity = length << 1;
    if (new_capacity < 0) {
      throw new IllegalStateException();
    }

    final int[] newElements = new int[new_capacity];

    // Unwraps the full buffer: slots h to the end, then 0 to h-1, land at the front in order.
    final int head_portionLen = length - h;
    System.arraycopy(elements, h, newElements, 0, head_portionLen);
    System.arraycopy(elements, 0, newElements, head_portionLen, h);

    h = 0;
    t = size - 1;
    elements = newElements;
    mask = elements.length - 1;
  }

}
