/*
 * Loads an animation Interpolator from a resource id by delegating to AnimationUtils. A missing id
 * surfaces as Resources.NotFoundException.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.RestrictTo;

/**
 * Utility class for loading an {@link Interpolator} from a resource.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class InterpolatorLoader {

    public static Interpolator loadInterpolator(Context context, int id)
            throws Resources.NotFoundException {
        return AnimationUtils.loadInterpolator(context, id);
    }
}
