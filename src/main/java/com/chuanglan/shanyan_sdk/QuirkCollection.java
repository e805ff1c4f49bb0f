package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * A collection of {@link Quirk} objects.
 *
 * <p> This class provides helper methods to operate on {@link Quirk} objects.
 */
@RequiresApi(21)
public class QuirkCollection {

    @NonNull
    public final List<Quirk> quirks;

    public QuirkCollection(@NonNull List<Quirk> quirks) {
        // Copies the list, so later changes to the caller's list do not alter this collection.
        this.quirks = new ArrayList<>(quirks);
    }

    /**
     * Returns {@code true} if the queried quirk is available.
     */
    public boolean hasQuirk(@NonNull Class<? extends Quirk> quirkClass) {
        for (Quirk quirk : quirks) {
            // Matches subclasses as well, so this can return true where findQuirk returns null.
            if (quirkClass.isAssignableFrom(quirk.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the queried {@link Quirk} object. Returns {@code null} if the {@link Quirk}
     * object is not found.
     */
    @Nullable
    public <T extends Quirk> T findQuirk(@NonNull Class<T> quirkClass) {
        for (Quirk quirk : quirks) {
            // Only an exact class match counts here, and the first match is returned. A subclass
            // instance is not found.
            if (quirk.getClass() == quirkClass) {
                return (T) quirk;
            }
        }

        return null;
    }
}
