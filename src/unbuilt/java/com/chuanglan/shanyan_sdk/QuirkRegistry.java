package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

/**
 * Static registry of the quirks loaded when the class is initialized.
 */
@RequiresApi(21)
public class QuirkRegistry {
    /**
     * Built once during class initialization, and every lookup reads this one collection.
     */
    @NonNull
    public static final QuirkCollection quirkStore =
            new QuirkCollection(QuirkLoader.loadQuirks());

    /**
     * Retrieves a {@link Quirk} instance for the given type {@code quirkClass}.
     */
    @Nullable
    public static <T extends Quirk> T getQuirk(@NonNull Class<T> quirkClass) {
        // The result may be null when no quirk of that type was loaded.
        return quirkStore.findQuirk(quirkClass);
    }
}
