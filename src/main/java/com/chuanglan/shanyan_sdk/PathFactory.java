package com.chuanglan.shanyan_sdk;

import android.graphics.Path;

import androidx.annotation.NonNull;

/** PathFactory is a factory for creating a Path between a start and an end point. */
public abstract class PathFactory {
    @NonNull
    public abstract Path createPath(
            float startX, float startY, float endX, float endY);
}
