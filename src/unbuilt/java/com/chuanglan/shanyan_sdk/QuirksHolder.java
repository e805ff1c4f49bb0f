package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

/**
 * Helper class for accessing {@link Quirk}s that are currently active.
 *
 */
@RequiresApi(21)
public class QuirksHolder {

    /**
     * Loaded once when the class initializes. Every caller shares this collection.
     */
    @NonNull
    public static final QuirkCollection quirks = new QuirkCollection(QuirksSource.loadQuirks());

    /**
     * Retrieves the quirk of a specific type that is active for current device.
     *
     * @param quirkClass The quirk class to be queried.
     * @return a Quirk instance or {@code null} if no such quirk exists.
     */
    @Nullable
    public static <T extends Quirk> T getQuirk(@NonNull Class<T> quirkClass) {
        // Returns the active quirk of exactly this type, or null if none is active.
        return quirks.findQuirk(quirkClass);
    }

    /** Retrieves all quirks that are active for current device. */
    @NonNull
    public static QuirkCollection getQuirks() {
        return quirks;
    }
}
