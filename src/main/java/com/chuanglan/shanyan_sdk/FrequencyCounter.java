/*
 * Counts how many times each int is incremented and reports every value tied for the highest
 * count.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Non-singleton object-based counter.
 */
public final class FrequencyCounter {
    public final Map<Integer, Integer> counts
            = new HashMap<Integer, Integer>();

    /**
     * @return the values with the highest count
     */
    public int[] mostFrequent() {
        Collection<Integer> results = new ArrayList<Integer>();

        // Every stored count is at least 1, so starting max at -1 means the first entry always
        // wins. An empty map returns an empty array.
        int max = -1;
        for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
            if (entry.getValue() > max) {
                max = entry.getValue();
                results.clear();
                results.add(entry.getKey());
            } else if (entry.getValue() == max) {
                results.add(entry.getKey());
            }
        }
        return com.google.common.primitives.Ints.toArray(results);
    }

    public void increment(int value) {
        Integer count = counts.get(value);
        if (count == null) {
            count = 0;
        }
        count++;
        counts.put(value, count);
    }
}
