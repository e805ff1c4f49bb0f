/*
 * Copies the quirk's supported resolutions into a HashSet once at construction; isSupported turns
 * each FrameSize into an android.util.Size and looks it up there.
 */
package com.chuanglan.shanyan_sdk;

import android.util.Size;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * 按 quirk 提供的分辨率过滤尺寸；没有 quirk 时任何非空尺寸都可用。
 */
@RequiresApi(21)
public class PreviewSizeFilter {
    @Nullable
    public final CamcorderResolutionQuirk mQuirk;
    public final Set<Size>                mSupportedSizes;

    public PreviewSizeFilter(@Nullable CamcorderResolutionQuirk quirk) {
        mQuirk = quirk;
        // With no quirk an empty set is used, which isSupported never reaches because it returns
        // true first.
        mSupportedSizes = (mQuirk != null) ? new HashSet<>(
                mQuirk.getSupportedResolutions()) : Collections.emptySet();
    }

    public boolean hasConfig() {
        return mQuirk != null;
    }

    public boolean isSupported(@Nullable FrameSize resolution) {
        if (resolution == null) {
            return false;
        }

        if (mQuirk == null) {
            return true;
        }

        // Size compares width and height, so a 1920x1080 FrameSize matches a listed 1920x1080
        // Size.
        Size size = new Size(resolution.getWidth(), resolution.getHeight());
        return mSupportedSizes.contains(size);
    }
}
