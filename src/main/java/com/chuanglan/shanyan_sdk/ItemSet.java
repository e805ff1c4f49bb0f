/*
 * Holds items in a HashSet, so duplicates collapse by equals and hashCode. addItems merges a list
 * in, and getItems returns a read-only copy in the set's unspecified order. Subclasses supply
 * clone.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public abstract class ItemSet<C> {
    public Set<C> items = new HashSet<>();

    public void addItems(@NonNull List<C> item) {
        items.addAll(item);
    }

    @NonNull
    public List<C> getItems() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    @NonNull
    public abstract ItemSet<C> clone();
}
