/*
 * A ValueMap backed by an ArrayMap that is created empty or copied key by key from another
 * ValueMap. It can also be filled through mergeFrom and putValue on the inherited values map.
 */
package com.chuanglan.shanyan_sdk;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.Map;

@RequiresApi(21)
public class MapBundle extends ValueMap {
    public MapBundle(Map<String, Object> values) {
        super(values);
    }

    @NonNull
    public static MapBundle empty() {
        return new MapBundle(new ArrayMap<String, Object>());
    }

    @NonNull
    public static MapBundle copyOf2(@NonNull ValueMap map) {
        Map<String, Object> values = new ArrayMap<>();
        for (String k : map.keys()) {
            values.put(k, map.get(k));
        }
        return new MapBundle(values);
    }

    public void mergeFrom(@NonNull ValueMap src) {
        // Nothing is merged when either map is null; keys already present are overwritten by src.
        if (this.values != null && src.values != null) {
            this.values.putAll(src.values);
        }
    }

    public void putValue(@NonNull String key, @NonNull Object value) {
        this.values.put(key, value);
    }
}
