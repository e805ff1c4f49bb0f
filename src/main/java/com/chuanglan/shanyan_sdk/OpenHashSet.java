package com.chuanglan.shanyan_sdk;

/**
 * Linear-probing set where null marks an empty slot, so null can't be stored. Table length stays a
 * power of two, so mask replaces modulo.
 */
public final class OpenHashSet<T> {

  /** The array of keys. */
  public T[] table;

  /** The mask for wrapping a position counter. */
  public int mask;

  /** Number of entries in the set. */
  public int count;

  /** The acceptable load factor. */
  public final float loadFactor;

  /** Threshold for resizing. */
  public int threshold;

  @SuppressWarnings("unchecked")
  public OpenHashSet() {
    this(16, 0.75f);
  }

  /** Spreads the bits of a hash code. */
  public static int hash(int x) {
    // The mask keeps only low bits, so the high half is folded into them.
    int h = x * 0x9e3779b9;
    return h ^ (h >>> 16);
  }

  /**
   * Constructor with capacity and load factor.
   * @param n the initial capacity
   * @param f the load factor
   */
  @SuppressWarnings("unchecked")
  public OpenHashSet(final int n, final float f) {
    loadFactor = f;

    int size = BitUtils.nextPowerOfTwo(n);

    mask = size - 1;
    // Default 16 * 0.75 = 12, so the 12th add grows the table to 32.
    threshold = (int) (f * size);
    table = (T[]) new Object[size];
  }

  /**
   * Adds an element if its not already added.
   * @param o the element to add
   * @return true if the element was added
   */
  public boolean add(final T o) {
    T[] a = table;
    int m = mask;
    int i = hash(o.hashCode()) & m;
    T aOut = a[i];
    if (aOut != null) {
      if (aOut.equals(o)) {
        return false;
      }
      while (true) {
        i = (i + 1) & m;
        aOut = a[i];
        if (aOut == null) {
          break;
        }
        if (aOut.equals(o)) {
          return false;
        }
      }
    }

    a[i] = o;

    if (++count >= threshold) {
      resize();
    }
    return true;
  }

  /**
   * Returns the internal array.
   * @return the internal array
   */
  public Object[] toArray() {
    // This is the backing array itself, null slots included.
    return table;
  }

  /**
   * Used internally.
   */
  @SuppressWarnings("unchecked")
  public void resize() {
    T[] old = table;
    final int newLength = table.length << 1;
    final int newMask = newLength - 1;
    T[] newArr = (T[]) new Object[newLength];
    // Walks the old table backward, skipping nulls. Exactly count entries are non-null, so j never
    // runs below 0.
    for(int i = count, j = old.length; i-- != 0; ) {
      while (old[--j] == null)
        ;
      int pos;
      if (newArr[(pos = hash(old[j].hashCode()) & newMask)] != null) {
        while (newArr[(pos = (pos + 1) & newMask)] != null)
          ;
      }
      newArr[pos] = old[j];
    }
    mask = newMask;
    threshold = (int) (newLength * loadFactor);
    table = newArr;
  }

  /**
   * Removes an object from the set.
   * @param o the object to remove
   */
  public boolean remove(final T o) {
    int pos;
    T[] a = table;
    int m = mask;
    final int hash = hash(o.hashCode());
    if ((a[(pos = hash & m)] == null)) {
      return false;
    }
    if (a[pos].equals(o)) {
      return backShiftDelete(pos, a, m);
    }
    while (true) {
      pos = (pos + 1) & m;
      if (a[pos] == null) {
        return false;
      }
      if (a[pos].equals(o)) {
        return backShiftDelete(pos, a, m);
      }
    }
  }

  /** Does the backward shift walking up.
   * @param pos the pos to delete
   * @return boolean success or not
   */
  public boolean backShiftDelete(int pos, T[] a, final int mask) {
    --count;
    int last, slot;
    T current;
    while (true) {
      pos = ((last = pos) + 1) & mask;
      while (true) {
        if ((current = a[pos]) == null) {
          a[last] = null;
          return true;
        }
        slot = (hash(current.hashCode())) & mask;
        // An entry moves back to last only when its home slot lies outside the cyclic range (last,
        // pos]. Otherwise it would sit before its home and lookups would miss it.
        if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
          break;
        }
        pos = (pos + 1) & mask;
      }
      a[last] = current;
    }
  }

  /**
   * Returns the size of the set.
   * @return the size
   */
  public int size() {
    return count;
  }

}
