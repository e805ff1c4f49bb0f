package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

/**
 * Holder of camera quirks.
 */
@RequiresApi(21)
public class QuirkHolder {

    /**
     * Quirks are collected once, when this class is first initialised; the collection is not
     * rebuilt afterwards.
     */
    @NonNull
    public static final QuirkCollection quirks = new QuirkCollection(CameraQuirks2.collectQuirks());

    /**
     * Get a quirk implementation.
     *
     * @param quirkClass The class type of the quirk whose instance is returned.
     * @param <T>        The interface type extends {@link Quirk}.
     * @return A quirk instance, or {@code null} if it doesn't exist.
     */
    @Nullable
    public static <T extends Quirk> T getQuirk(@NonNull Class<T> quirkClass) {
        return quirks.findQuirk(quirkClass);
    }
}
