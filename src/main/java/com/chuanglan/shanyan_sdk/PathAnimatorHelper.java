/*
 * Builds a PropertyValuesHolder that moves a PointF property along a Path, passing no type
 * converter.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class PathAnimatorHelper {

    public static PropertyValuesHolder createPathHolder(Property<?, PointF> property, Path path) {
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
