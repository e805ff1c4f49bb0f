package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.preview.CameraPreview;

/**
 * A {@link CameraPreview} that can get and set a {@link Filter}.
 *
 * @param <T> the preview view type
 */
public abstract class FilterCameraPreview<T extends View, Output> extends CameraPreview<T, Output> {

    public FilterCameraPreview(@NonNull Context context, @NonNull ViewGroup parent) {
        super(context, parent);
    }

    /**
     * Implementations must return a filter, never null, even before setFilter is called.
     */
    @NonNull
    public abstract Filter getFilter();

    /**
     * Callers must pass a filter; null is not accepted by contract.
     */
    public abstract void setFilter(@NonNull Filter filter);
}
