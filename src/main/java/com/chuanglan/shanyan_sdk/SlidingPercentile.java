/*
 * Tracks weighted float samples over a window capped by total weight and answers weighted
 * percentile queries over them. addSample keeps the list in arrival order, appends the new sample,
 * then drops or trims the oldest ones until the total weight is at most maxWeight. getPercentile
 * resorts the same list by value and walks the cumulative weights. The list is resorted only when
 * the needed order differs from currentSortOrder, and up to five removed Sample objects are kept
 * for reuse.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

@UnstableApi
public class SlidingPercentile {
    /**
     * Orders by arrival index, which grows by one per sample from 0 until reset.
     */
    public static final Comparator<Sample> INDEX_COMPARATOR = new Comparator<Sample>() {
        @Override // java.util.Comparator
        public final int compare(Sample first, Sample second) {
            return first.index - second.index;
        }
    };
    public static final Comparator<Sample> VALUE_COMPARATOR = new Comparator<Sample>() {
        @Override // java.util.Comparator
        public final int compare(Sample first, Sample second) {
            return Float.compare(first.value, second.value);
        }
    };
    /**
     * Upper bound on the summed weight of the samples kept.
     */
    public final int maxWeight;
    public int nextSampleIndex;
    /**
     * Pool of at most five removed samples; recycledSampleCount is the number held at its front.
     */
    public final Sample[] recycledSamples;
    public int recycledSampleCount;
    public final ArrayList<Sample> samples;
    public int totalWeight;
    // -1: unsorted, 0: sorted by value, 1: sorted by index
    public int currentSortOrder = -1;

    public static class Sample {
        public int index;
        public float value;
        public int weight;

        public Sample() {
        }
    }

    public SlidingPercentile(int maxWeight) {
        this.maxWeight = maxWeight;
        this.recycledSamples = new Sample[5];
        this.samples = new ArrayList<>();
    }

    public void addSample(int weight, float value) {
        Sample newSample;
        // Index order makes element 0 the oldest sample and lets the new one, with the highest
        // index, simply be appended.
        ensureSortedByIndex();
        int recycledCount = this.recycledSampleCount;
        if (recycledCount > 0) {
            Sample[] recycled = this.recycledSamples;
            int newRecycledCount = recycledCount - 1;
            this.recycledSampleCount = newRecycledCount;
            // Takes the last pooled sample; all its fields are overwritten below.
            newSample = recycled[newRecycledCount];
        } else {
            newSample = new Sample();
        }
        int sampleIndex = this.nextSampleIndex;
        this.nextSampleIndex = sampleIndex + 1;
        newSample.index = sampleIndex;
        newSample.weight = weight;
        newSample.value = value;
        this.samples.add(newSample);
        this.totalWeight += weight;
        // Drop or shrink the oldest samples until the total weight fits again
        while (true) {
            int currentWeight = this.totalWeight;
            int weightLimit = this.maxWeight;
            if (currentWeight <= weightLimit) {
                return;
            }
            int excessWeight = currentWeight - weightLimit;
            Sample toRemove = this.samples.get(0);
            int removeWeight = toRemove.weight;
            // Example: maxWeight 10, weights 4 and 4 held, add weight 5: the total is 13 and the
            // excess 3. The oldest weighs 4, more than 3, so it is trimmed to 1 and the total
            // becomes 10.
            if (removeWeight <= excessWeight) {
                this.totalWeight -= removeWeight;
                this.samples.remove(0);
                int count = this.recycledSampleCount;
                // When the pool is full the removed sample is not kept.
                if (count < 5) {
                    Sample[] recycled = this.recycledSamples;
                    this.recycledSampleCount = count + 1;
                    recycled[count] = toRemove;
                }
            } else {
                toRemove.weight = removeWeight - excessWeight;
                this.totalWeight -= excessWeight;
            }
        }
    }

    public final void ensureSortedByIndex() {
        if (this.currentSortOrder != 1) {
            Collections.sort(this.samples, INDEX_COMPARATOR);
            this.currentSortOrder = 1;
        }
    }

    public final void ensureSortedByValue() {
        if (this.currentSortOrder != 0) {
            Collections.sort(this.samples, VALUE_COMPARATOR);
            this.currentSortOrder = 0;
        }
    }

    public float getPercentile(float percentile) {
        float lastValue;
        ensureSortedByValue();
        // Example: values 1, 2, 3 with weights 2, 2, 6 give a total of 10. For 0.5 the target is
        // 5, and the running sums 2, 4, 10 first reach it at value 3.
        float desiredWeight = this.totalWeight * percentile;
        int accumulatedWeight = 0;
        for (int index = 0; index < this.samples.size(); index++) {
            Sample currentSample = this.samples.get(index);
            accumulatedWeight += currentSample.weight;
            if (accumulatedWeight >= desiredWeight) {
                return currentSample.value;
            }
        }
        // Reached when the target exceeds the total weight, as with a percentile above 1, or when
        // there are no samples, which gives NaN.
        if (!this.samples.isEmpty()) {
            ArrayList<Sample> arrayList = this.samples;
            lastValue = arrayList.get(arrayList.size() - 1).value;
        } else {
            lastValue = Float.NaN;
        }
        return lastValue;
    }

    public void reset() {
        this.samples.clear();
        // Sort order is unknown again, so the next call resorts; pooled samples are kept.
        this.currentSortOrder = -1;
        this.nextSampleIndex = 0;
        this.totalWeight = 0;
    }
}
