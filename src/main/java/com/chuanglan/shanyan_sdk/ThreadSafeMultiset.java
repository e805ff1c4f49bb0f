package com.chuanglan.shanyan_sdk;

import androidx.annotation.GuardedBy;
import androidx.media3.common.util.UnstableApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A multiset whose contents are copied on write, so that iteration needs no lock.
 *
 * @param <E> the element type
 */
@UnstableApi
public final class ThreadSafeMultiset<E> implements Iterable<E> {

  /**
   * Every read and write of the three fields below holds this lock.
   */
  public final Object lock = new Object();

  @GuardedBy("lock")
  public final Map<E, Integer> counts;

  @GuardedBy("lock")
  public Set<E> uniqueElements;

  @GuardedBy("lock")
  public List<E> elements;

  /**
   * Creates a new instance.
   */
  public ThreadSafeMultiset() {
    counts = new HashMap<>();
    // Starts with immutable empty snapshots, so readers never see null.
    uniqueElements = Collections.emptySet();
    elements = Collections.emptyList();
  }

  /**
   * Adds the specified element to the multiset.
   *
   * @param element The element to add.
   */
  public void add(E element) {
    synchronized (lock) {
      // Copy on write: iterators and sets handed out earlier keep their old snapshot.
      List<E> elementsExtended = new ArrayList<>(elements);
      elementsExtended.add(element);
      elements = Collections.unmodifiableList(elementsExtended);

      Integer countTmp = counts.get(element);
      if (countTmp == null) {
        Set<E> uniqueElementsExtended = new HashSet<>(uniqueElements);
        uniqueElementsExtended.add(element);
        uniqueElements = Collections.unmodifiableSet(uniqueElementsExtended);
      }
      // The count map is changed in place; only elements and uniqueElements are replaced with new
      // copies.
      counts.put(element, countTmp == null ? 1 : countTmp + 1);
    }
  }

  /**
   * Removes the specified element from the multiset.
   *
   * @param element The element to remove.
   */
  public void remove(E element) {
    synchronized (lock) {
      Integer count = counts.get(element);
      // Removing an absent element does nothing.
      if (count == null) {
        return;
      }

      List<E> elementsReduced = new ArrayList<>(elements);
      // List.remove drops only the first equal entry, e.g. [a, b, a] becomes [b, a].
      elementsReduced.remove(element);
      elements = Collections.unmodifiableList(elementsReduced);

      // At count 1 the element leaves both the count map and the unique set.
      if (count == 1) {
        counts.remove(element);
        Set<E> uniqueElementsReduced = new HashSet<>(uniqueElements);
        uniqueElementsReduced.remove(element);
        uniqueElements = Collections.unmodifiableSet(uniqueElementsReduced);
      } else {
        counts.put(element, count - 1);
      }
    }
  }

  /**
   * Returns the count for the specified element in the multiset.
   *
   * @param element The element whose count should be returned.
   * @return The count.
   */
  public int count(E element) {
    synchronized (lock) {
      return counts.containsKey(element) ? counts.get(element) : 0;
    }
  }

  /**
   * Returns the unique elements in the multiset.
   */
  public Set<E> elementSet() {
    synchronized (lock) {
      // The returned set is unmodifiable and stays unchanged by later adds or removes.
      return uniqueElements;
    }
  }

  @Override
  public Iterator<E> iterator() {
    synchronized (lock) {
      // Iterates a fixed snapshot, so concurrent changes cause no ConcurrentModificationException.
      return elements.iterator();
    }
  }
}
