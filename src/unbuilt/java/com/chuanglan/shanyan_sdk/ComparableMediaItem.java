/*
 * Gives these items a natural ordering in which any two compare equal.
 */
package com.chuanglan.shanyan_sdk;

import androidx.media3.common.util.UnstableApi;

@UnstableApi
public class ComparableMediaItem
        implements Comparable<ComparableMediaItem> {

    @Override
    public int compareTo(ComparableMediaItem other) {
        // Zero for every argument, null included, without throwing.
        return 0;
    }
}
