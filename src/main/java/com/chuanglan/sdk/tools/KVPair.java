package com.chuanglan.sdk.tools;

/** A key and a value, e.g. a result code and its message. */
public class KVPair<K, V> {
    public K key;
    public V value;

    public KVPair() {
    }

    public KVPair(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public void setValue(K key, V value) {
        this.key = key;
        this.value = value;
    }
}
