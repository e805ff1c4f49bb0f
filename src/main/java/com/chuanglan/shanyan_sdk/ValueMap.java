/*
 * Read-only view of a string-keyed map. get and keys read the wrapped map, copyOf builds a new map
 * with the same entries, and EMPTY is one shared instance over an empty map.
 */
package com.chuanglan.shanyan_sdk;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public class ValueMap {
    public static final ValueMap EMPTY = new ValueMap(new ArrayMap<String, Object>());
    public final Map<String, Object> values;

    public ValueMap(@NonNull Map<String, Object> values) {
        this.values = values;
    }

    @NonNull
    public static ValueMap getEmpty() {
        return EMPTY;
    }

    @NonNull
    public static ValueMap copyOf(@NonNull ValueMap keyMap) {
        Map<String, Object> copy = new ArrayMap<>();
        // Entries are copied one by one into a fresh map, while the values themselves are shared
        // with the source.
        for (String key : keyMap.keys()) {
            copy.put(key, keyMap.get(key));
        }
        return new ValueMap(copy);
    }

    @Nullable
    public Object get(@NonNull String key) {
        return values.get(key);
    }

    @NonNull
    public Set<String> keys() {
        return values.keySet();
    }

    @NonNull
    @Override
    public final String toString() {
        // Returns a fixed string whatever the contents are.
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }
}
