/*
 * Adds the java.util.Map interface on top of ArrayMapBase by routing entrySet, keySet and values
 * through one lazily created ArrayMapCollections adapter. The adapter's callbacks read mSize and
 * mArray and write through put, setValueAt, removeAt and clear on this map. Bulk operations on a
 * collection delegate to static ArrayMapCollections helpers.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class MapBackedArrayMap<K, V> extends ArrayMapBase<K, V> implements Map<K, V> {

    /**
     * Created on the first view request and then reused, so every later view call goes through the
     * same adapter.
     */
    @Nullable
    ArrayMapCollections<K, V> mCollections;

    private ArrayMapCollections<K, V> getCollection() {
        if (mCollections == null) {
            mCollections = new ArrayMapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return mSize;
                }

                @Override
                public Object colGetEntry(int index, int offset) {
                    // Each entry takes two adjacent slots and offset picks one of them; entry 3
                    // with offset 1 reads slot 3 << 1 plus 1, which is 7.
                    return mArray[(index << 1) + offset];
                }

                @Override
                public int colIndexOfKey(Object key) {
                    //noinspection SuspiciousMethodCalls
                    return indexOfKey(key);
                }

                @Override
                public int colIndexOfValue(Object value) {
                    return indexOfValue(value);
                }

                @Override
                public Map<K, V> colGetMap() {
                    return MapBackedArrayMap.this;
                }

                @Override
                public void colPut(K key, V value) {
                    put(key, value);
                }

                @Override
                public V colSetValue(int index, V value) {
                    return setValueAt(index, value);
                }

                @Override
                public void colRemoveAt(int index) {
                    removeAt(index);
                }

                @Override
                public void colClear() {
                    clear();
                }
            };
        }
        return mCollections;
    }

    public MapBackedArrayMap() {
    }


    public MapBackedArrayMap(int capacity) {
        super(capacity);
    }


    public MapBackedArrayMap(ArrayMapBase map) {
        super(map);
    }


    @Override
    public void putAll(@NonNull Map<? extends K, ? extends V> map) {
        // Capacity is reserved once for the sum of both sizes; keys already present are replaced
        // by put, so the final size can be smaller than that reserve.
        ensureCapacity(mSize + map.size());
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }


    @Override
    @NonNull
    public Set<Map.Entry<K, V>> entrySet() {
        return getCollection().getEntrySet();
    }


    @Override
    @NonNull
    public Set<K> keySet() {
        return getCollection().getKeySet();
    }

    @Override
    @NonNull
    public Collection<V> values() {
        return getCollection().getValues();
    }


    /**
     * These three pass this map and the collection to the matching static helper and return its
     * result.
     */
    public boolean containsAll(@NonNull Collection<?> collection) {
        return ArrayMapCollections.containsAllKeys(this, collection);
    }


    public boolean removeAll(@NonNull Collection<?> collection) {
        return ArrayMapCollections.removeAllKeys(this, collection);
    }


    public boolean retainAll(@NonNull Collection<?> collection) {
        return ArrayMapCollections.retainAllKeys(this, collection);
    }
}
