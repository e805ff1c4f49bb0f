/*
 * Keeps values under non-decreasing int keys, and for an index seek returns the value with the
 * greatest key not above it, or the first value when the index precedes every key. Every value
 * that leaves, by replacement, flush or trimming, goes to the consumer. lastIndex is a cursor that
 * seek moves from its last spot, and -1 marks it unset.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.Assertions;

import android.util.SparseArray;

import androidx.media3.common.util.Consumer;

public final class ValueWindow<V> {

    public final SparseArray<V> values;
    public final Consumer<V> consumer;

    public int lastIndex;

    public ValueWindow(Consumer<V> consumer) {
        values = new SparseArray<>();
        this.consumer = consumer;
        lastIndex = -1;
    }

    public void append(int index, V value) {
        if (lastIndex == -1) {
            Assertions.checkState(values.size() == 0);
            lastIndex = 0;
        }
        if (values.size() > 0) {
            int lastKey = values.keyAt(values.size() - 1);
            // Keys must not decrease; a repeat of the last key hands the old value to the
            // consumer, and SparseArray.append then replaces it.
            Assertions.checkArgument(index >= lastKey);
            if (lastKey == index) {
                consumer.accept(values.valueAt(values.size() - 1));
            }
        }
        values.append(index, value);
    }


    public void flush() {
        for (int i = 0; i < values.size(); i++) {
            consumer.accept(values.valueAt(i));
        }
        lastIndex = -1;
        values.clear();
    }

    public void trimAfter(int exclusiveBeginIndex) {
        for (int i = values.size() - 1; i >= 0; i--) {
            if (exclusiveBeginIndex >= values.keyAt(i)) {
                break;
            }
            consumer.accept(values.valueAt(i));
            values.removeAt(i);
        }
        // Clamps the cursor to the shortened array, or resets it to -1 once the array is empty.
        lastIndex = values.size() > 0 ? Math.min(lastIndex, values.size() - 1) : -1;
    }


    public void trimBefore(int inclusiveEndIndex) {
        for (int i = 0; i < values.size() - 1; i++) {
            if (inclusiveEndIndex < values.keyAt(i + 1)) {
                break;
            }
            consumer.accept(values.valueAt(i));
            values.removeAt(i);
            if (lastIndex > 0) {
                lastIndex--;
            }
        }
    }


    /**
     * Needs at least one value. Example: keys 0, 10, 20 with cursor 0 and index 15 step right once
     * to key 10; index -5 stays on the first value.
     */
    public V seek(int index) {
        if (lastIndex == -1) {
            lastIndex = 0; // start seeking from the first item
        }
        while (lastIndex > 0 && index < values.keyAt(lastIndex)) {
            lastIndex--; // move left
        }
        while (lastIndex < values.size() - 1 && index >= values.keyAt(lastIndex + 1)) {
            lastIndex++; // move right
        }
        return values.valueAt(lastIndex);
    }


    public V peekLast() {
        return values.valueAt(values.size() - 1);
    }


    public boolean isEmpty() {
        return values.size() == 0;
    }
}
