/*
 * Wraps a Resources object so that each drawable it returns is tinted by AppCompat's
 * ResourceManagerInternal for the given context.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ResourceManagerInternal;

import java.lang.ref.WeakReference;

public class CachingResources extends DelegatingResources {

    /**
     * Held weakly so these resources do not keep the context from being collected.
     */
    public final WeakReference<Context> contextRef;

    public CachingResources(@NonNull Context context, @NonNull Resources resources) {
        super(resources);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        final Drawable d = loadDrawable(id); // Get the drawable from super
        final Context context = contextRef.get();
        // Without a drawable, or once the context is gone, the drawable is returned untinted.
        if (d != null && context != null) {
            // Tint the drawable for the context it is shown in
            ResourceManagerInternal.get().tintDrawableUsingColorFilter(context, id, d);
        }
        return d;
    }
}
