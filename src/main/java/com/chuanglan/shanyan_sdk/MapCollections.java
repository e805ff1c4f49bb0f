/*
 * Presents index-addressed map storage as java.util views: keys as a Set, entries as a Set of
 * Map.Entry, and values as a Collection. A subclass supplies the storage through the abstract
 * hooks, where getValueAt(index, 0) is a key and getValueAt(index, 1) is its value. Every view
 * method turns into calls on those hooks or on getMap(). The three views are created lazily,
 * cached in fields, and read live data rather than copies. Iterators fix their end when created
 * and adjust it only for their own removals.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollections<K, V> {

    /**
     * Indices run from 0 to size2() - 1, and indexOfKey and indexOfValue return a negative number
     * when nothing matches. The index bookkeeping in the views and iterators assumes removeAt
     * shifts every later entry down by one.
     */
    public abstract void clearMap();
    public abstract Object getValueAt(int index, int column);
    public abstract Map<K, V> getMap();
    public abstract int size2();
    public abstract int indexOfKey(Object key);
    public abstract int indexOfValue(Object value);
    public abstract void putValue(K key, V value);
    public abstract void removeAt(int index);
    public abstract V setValueAt(int index, V value);

    /**
     * Each view field stays null until its getter first runs; later calls return the same cached
     * instance.
     */
    @Nullable
    public MapCollections<K, V>.EntrySet entrySet;

    @Nullable
    public MapCollections<K, V>.KeySet keySet;

    @Nullable
    public MapCollections<K, V>.ValuesCollection values;



    public Set<Map.Entry<K, V> > getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    public Set<K> getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    public Collection<V> getValues() {
        if (values == null) {
            values = new ValuesCollection();
        }
        return values;
    }



    /**
     * Perform a {@link Set}-like {@link Set#containsAll(Collection)} on the
     * keys of a map.
     * @param map the backing map whose keys are searched
     * @param collection the collection of expected keys to search for
     * @return true if all elements in the collection are keys of the map
     * @param <K> key type for the map
     * @param <V> value type for the map
     */
    public static <K, V> boolean containsAllKeys(Map<K, V> map, Collection<?> collection) {
        // Stops at the first key the map lacks; an empty collection gives true.
        for (Object key : collection) {
            if (!map.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Perform a {@link Set}-like {@link Set#equals(Object)} between two
     * sets.
     * @param a collection of expected elements
     * @param b the collection to check for equality
     * @return true if collection b has the same elements as collection a
     * @param <T> element type
     */
    public static <T> boolean setEquals(Set<T> a, Object b) {
        // The same reference is equal at once, and anything that is not a Set is never equal.
        if (a == b) return true;
        if (b instanceof Set<?>) {
            Set<?> set = (Set<?>) b;
            try {
                // Comparing sizes first lets containsAll run only on sets of equal size. A
                // NullPointerException or ClassCastException, which containsAll may throw for null
                // or foreign elements, counts as not equal.
                return a.size() == set.size() && a.containsAll(set);
            } catch (NullPointerException ignored) {
                return false;
            } catch (ClassCastException ignored) {
                return false;
            }
        }
        return false;
    }

    /**
     * Perform a {@link Set}-like {@link Set#removeAll(Collection)} on the
     * keys of a map.
     * @param map the backing map
     * @param collection the collection of keys to remove
     * @return true if the map changed
     * @param <K> key type for the map
     * @param <V> value type for the map
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        // Change is detected by comparing sizes, so absent or repeated keys do no harm. For
        // example, with map {a, b, c} and collection [a, a, z], the size goes from 3 to 2 and the
        // result is true.
        int size = map.size();
        for (Object key : collection) {
            map.remove(key);
        }
        return size != map.size();
    }

    /**
     * Perform a {@link Set}-like {@link Set#retainAll(Collection)} on the
     * keys of a map.
     * @param map the backing map
     * @param collection the collection of keys to retain
     * @return true if the map changed
     * @param <K> key type for the map
     * @param <V> value type for the map
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        // Removes entries through the key-set iterator, so the map's keySet must support iterator
        // removal; a key stays only if collection.contains reports it.
        for (Iterator<K> iterator = map.keySet().iterator(); iterator.hasNext();) {
            K key = iterator.next();
            if (!collection.contains(key)) {
                iterator.remove();
            }
        }
        return size != map.size();
    }


    /**
     * The parameter selects the column, 0 for keys and 1 for values; the result is a new array of
     * exactly size2() elements in index order, and it is empty for an empty map.
     */
    public Object[] toObjectArray(int collection) {
        final int size = size2();
        final Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = getValueAt(i, collection);
        }
        return result;
    }

    /**
     * Follows the Collection.toArray(T[]) contract, with offset as the column. An array that is
     * too small is replaced by a new one of the same component type and exact size; otherwise the
     * given array is filled in place.
     */
    public <T> T[] toTypedArray(T[] array, int offset) {
        final int size = size2();
        if (array.length < size) {
            @SuppressWarnings("unchecked") final T[] newArray
                    = (T[]) Array.newInstance(array.getClass().getComponentType(), size);
            array = newArray;
        }
        for (int i = 0; i < size; i++) {
            //noinspection unchecked Public API can't reify the type of T
            array[i] = (T) getValueAt(i, offset);
        }
        // With an array of length 5 and a size of 3, slots 0 to 2 get the column values, slot 3
        // gets null as an end marker, and slot 4 keeps its old content.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }


    /**
     * Live key view: queries and removals go straight to the hooks or to getMap(), and clear
     * empties the whole map. add is unsupported because a key alone has no value to store.
     */
    public final class KeySet implements Set<K> {
        @Override
        public boolean add(K key) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            clearMap();
        }

        @Override
        public boolean contains(Object object) {
            return indexOfKey(object) >= 0;
        }

        @Override
        public boolean containsAll(Collection<?> collection) {
            return containsAllKeys(getMap(), collection);
        }

        @Override
        public boolean isEmpty() {
            return size2() == 0;
        }

        @NonNull
        @Override
        public Iterator<K> iterator() {
            return new ColumnIterator<>(0);
        }

        @Override
        public boolean remove(Object object) {
            // Removing a key removes its whole entry through removeAt.
            final int index = indexOfKey(object);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(@NonNull Collection<?> collection) {
            return removeAllKeys(getMap(), collection);
        }

        @Override
        public boolean retainAll(@NonNull Collection<?> collection) {
            return retainAllKeys(getMap(), collection);
        }

        @Override
        public int size() {
            return size2();
        }

        @NonNull
        @Override
        public Object[] toArray() {
            return toObjectArray(0);
        }

        @NonNull
        @Override
        public <T> T[] toArray(@NonNull T[] array) {
            return toTypedArray(array, 0);
        }

        @Override
        public boolean equals(Object object) {
            return setEquals(this, object);
        }

        @Override
        public int hashCode() {
            // Sums the key hash codes, counting null as 0, which matches the Set.hashCode
            // contract.
            int result = 0;
            for (int i = size2() - 1; i >= 0; i--) {
                final Object obj = getValueAt(i, 0);
                result += obj == null ? 0 : obj.hashCode();
            }
            return result;
        }
    }


    /**
     * Live entry view: membership, size and iteration work, and addAll writes through putValue.
     * remove, removeAll, retainAll and toArray are unsupported, so entries are removed only
     * through the iterator.
     */
    public final class EntrySet implements Set<Map.Entry<K, V>> {
        @Override
        public boolean add(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(@NonNull Collection<? extends Map.Entry<K, V>> collection) {
            // The result reflects only a change in size. For example, with map {a=1},
            // addAll([a=2]) replaces the value through putValue but the size stays 1, so it
            // returns false.
            int oldSize = size2();
            for (Map.Entry<K, V> entry : collection) {
                putValue(entry.getKey(), entry.getValue());
            }
            return oldSize != size2();
        }

        @Override
        public void clear() {
            clearMap();
        }

        @Override
        public boolean contains(Object object) {
            if (!(object instanceof Map.Entry<?, ?>)) {
                return false;
            }
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
            // An entry matches only when its key is present and the value stored at that index
            // equals the entry's value by ArrayUtils.equal; a present key with a different value
            // gives false.
            int index = indexOfKey(entry.getKey());
            if (index < 0) {
                return false;
            }
            Object foundVal = getValueAt(index, 1);
            return ArrayUtils.equal(foundVal, entry.getValue());
        }

        @Override
        public boolean containsAll(@NonNull Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return size2() == 0;
        }

        @NonNull
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new MapEntryIterator();
        }

        @Override
        public boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(@NonNull Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(@NonNull Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int size() {
            return size2();
        }

        @NonNull
        @Override
        public Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @NonNull
        @Override
        public <T> T[] toArray(@NonNull T[] array) {
            throw new UnsupportedOperationException();
        }


        @Override
        public boolean equals(Object object) {
            return setEquals(this, object);
        }

        @Override
        public int hashCode() {
            // Each entry contributes its key hash XOR its value hash, with nulls as 0, and the
            // contributions are summed; this follows the Map.Entry and Set hashCode contracts.
            int result = 0;
            for (int i = size2() - 1; i >= 0; i--) {
                final Object key = getValueAt(i, 0);
                final Object value = getValueAt(i, 1);
                result += (key == null ? 0 : key.hashCode())
                        ^ (value == null ? 0 : value.hashCode());
            }
            return result;
        }
    }



    /**
     * The iterator is itself the Map.Entry that next() returns, so every entry method reads the
     * current position. An entry kept after a later next() shows the newer position, and the entry
     * methods throw IllegalStateException before the first next() or after remove().
     */
    public final class MapEntryIterator implements Iterator<Map.Entry<K, V>>, Map.Entry<K, V> {

        /**
         * position is the index last returned, -1 before the first next(); end is the last index,
         * fixed at construction; valid says whether position names a live entry.
         */
        public int position = -1;
        public int end;
        public boolean valid = false;

        public MapEntryIterator() {
            end = size2() - 1;
        }

        @Override
        public boolean hasNext() {
            // For size 3, end is 2: next() moves position to 0, then 1, then 2, after which
            // hasNext is false. For an empty map, end is -1 and iteration never starts.
            return position < end;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }

            position++;
            valid = true;
            return this;
        }

        @Override
        public void remove() {
            if (!valid) {
                throw new IllegalStateException();
            }
            // After removing index 1 of 3, position drops to 0 and end to 1. The following next()
            // then returns index 1, which holds the entry that shifted down from index 2.
            removeAt(position);
            position--;
            end--;
            valid = false;
        }

        @Override
        public K getKey() {
            if (!valid) {
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            }
            //noinspection unchecked
            return (K) getValueAt(position, 0);
        }

        @NonNull
        @Override
        public String toString() {
            // Calls getKey and getValue, so it also throws when no entry is current.
            return getKey() + "=" + getValue();
        }

        @Override
        public V getValue() {
            if (!valid) {
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            }
            //noinspection unchecked
            return (V) getValueAt(position, 1);
        }

        @Override
        public V setValue(V object) {
            if (!valid) {
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            }
            // Writes the value at the current index and returns whatever setValueAt returns.
            return setValueAt(position, object);
        }

        @Override
        public boolean equals(Object o) {
            // Throws instead of returning false when no entry is current; otherwise it compares
            // both key and value with ArrayUtils.equal.
            if (!valid) {
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            }
            if (!(o instanceof Map.Entry<?, ?>)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            return ArrayUtils.equal(e.getKey(), getValueAt(position, 0))
                    && ArrayUtils.equal(e.getValue(), getValueAt(position, 1));
        }

        @Override
        public int hashCode() {
            if (!valid) {
                throw new IllegalStateException(
                        "This container does not support retaining Map.Entry objects");
            }
            final Object key = getValueAt(position, 0);
            final Object value = getValueAt(position, 1);
            return (key == null ? 0 : key.hashCode())
                    ^ (value == null ? 0 : value.hashCode());
        }
    }


    /**
     * Live value view: contains and remove search through indexOfValue, the bulk removals scan by
     * index, and add and addAll are unsupported.
     */
    public final class ValuesCollection implements Collection<V> {
        @Override
        public boolean add(V object) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(@NonNull Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            clearMap();
        }

        @Override
        public boolean contains(Object object) {
            return indexOfValue(object) >= 0;
        }

        @Override
        public boolean containsAll(@NonNull Collection<?> collection) {
            for (Object object : collection) {
                if (!contains(object)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean isEmpty() {
            return size2() == 0;
        }

        @NonNull
        @Override
        public Iterator<V> iterator() {
            return new ColumnIterator<>(1);
        }

        @Override
        public boolean remove(Object object) {
            // Only the single index that indexOfValue returns is removed, so a value held under
            // several keys keeps its other entries.
            final int index = indexOfValue(object);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public boolean removeAll(@NonNull Collection<?> collection) {
            int size = size2();
            boolean result = false;
            // After a removal, i and size step back so that the entry shifted into slot i is
            // tested next. For example, values [x, x, y] with collection {x} remove index 0 twice,
            // leave [y], and return true.
            for (int i = 0; i < size; i++) {
                if (collection.contains(getValueAt(i, 1))) {
                    removeAt(i);
                    i--;
                    size--;
                    result = true;
                }
            }
            return result;
        }

        @Override
        public boolean retainAll(@NonNull Collection<?> collection) {
            int size = size2();
            boolean result = false;
            // Uses the same scan as removeAll with the test inverted, so entries whose value is
            // not in collection are dropped.
            for (int i = 0; i < size; i++) {
                if (!collection.contains(getValueAt(i, 1))) {
                    removeAt(i);
                    i--;
                    size--;
                    result = true;
                }
            }
            return result;
        }

        @Override
        public int size() {
            return size2();
        }


        @NonNull
        @Override
        public Object[] toArray() {
            return toObjectArray(1);
        }

        @NonNull
        @Override
        public <T> T[] toArray(@NonNull T[] array) {
            return toTypedArray(array, 1);
        }
    }


    /**
     * Iterates over one column (0 for keys, 1 for values) of the backing map.
     * @param <T> element type
     */
    public final class ColumnIterator<T> implements Iterator<T> {
        public final int column;
        public int cursor;
        public boolean canRemove = false;
        /**
         * limit is size2() at construction and changes only through this iterator's remove, so
         * cursor runs from 0 up to limit.
         */
        public int limit;

        public ColumnIterator(int column) {
            this.column = column;
            this.limit = size2();
        }

        @Override
        public boolean hasNext() {
            return cursor < limit;
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            @SuppressWarnings("unchecked") final T next = (T) getValueAt(cursor, column);
            cursor++;
            canRemove = true;
            return next;
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // cursor steps back onto the element last returned before removeAt deletes it, so the
            // element shifted into that slot comes next. canRemove becomes false, so a second
            // remove without a next() throws IllegalStateException.
            cursor--;
            limit--;
            canRemove = false;
            removeAt(cursor);
        }
    }

}
