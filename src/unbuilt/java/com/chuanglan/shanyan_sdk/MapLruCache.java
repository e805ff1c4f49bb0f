/*
 * Indexes a LiveDataMap's nodes in a HashMap by key, so findEntry, contains and getEntry answer by
 * hash lookup; remove clears the key from both structures.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class MapLruCache<K, V> extends LiveDataMap<K, V> {
    public final HashMap<K, Node<K, V>> entries = new HashMap<>();

    @Nullable
    @Override
    public Node<K, V> findEntry(K key) {
        return entries.get(key);
    }

    public boolean contains(K first) {
        return entries.containsKey(first);
    }

    /**
     * An existing key keeps its value, which is returned while v is dropped; a new key gets a node
     * from createNode and null is returned.
     */
    @Override
    public V put(@NonNull K key, @NonNull V v) {
        Node<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        entries.put(key, createNode(key, v));
        return null;
    }

    @Override
    public V remove(@NonNull K key) {
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }

    @Nullable
    public Map.Entry<K, V> getEntry(K k) {
        if (contains(k)) {
            return entries.get(k).entry;
        }
        return null;
    }

}
