/*
 * Holds four lookup tables for views: transition values keyed by view, views by integer id, views
 * in a KeyedArray, and views by string name.
 */
package com.chuanglan.shanyan_sdk;

import android.util.SparseArray;
import android.view.View;

public class ViewTracker {
    public final MapBackedArrayMap<View, TransitionValues> transitionMap = new MapBackedArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final KeyedArray<View> keyedViews = new KeyedArray<>();
    public final MapBackedArrayMap<String, View> namedViews = new MapBackedArrayMap<>();
}
