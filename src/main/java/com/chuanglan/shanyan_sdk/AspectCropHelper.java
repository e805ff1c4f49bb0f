package com.chuanglan.shanyan_sdk;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.size.Size;

/**
 * Computes a centered crop of a resolution that fits a given aspect ratio.
 */
public class AspectCropHelper {
    // Consider an aspect ratio to match if within this epsilon value
    public static final float EPSILON = 0.0005f;

    /**
     * Returns the centered area of the resolution that has the given aspect ratio,
     * or the whole area if the ratios already match.
     */
    @NonNull
    public static Rect computeCropRect(
            @NonNull Size desiredResolution, @NonNull AspectRatio cameraAspectRatio) {
        int width = desiredResolution.getWidth();
        int height = desiredResolution.getHeight();
        if (cameraAspectRatio.matches(desiredResolution, EPSILON)) {
            return new Rect(0, 0, width, height); // No-op
        }
        // Ratios are width over height. Example: 1920x1080 against 4:3 gives croppedW 1440 and
        // leftOffset 240, so Rect(240, 0, 1680, 1080).
        if (AspectRatio.of(width, height).getRatio() > cameraAspectRatio.getRatio()) {
            // Resolution is wider than the target ratio, so we need to cut the W value
            int croppedW = Math.round(height * cameraAspectRatio.getRatio());
            int leftOffset = Math.round((width - croppedW) / 2f);
            return new Rect(leftOffset, 0, croppedW + leftOffset, height);
        } else {
            // Resolution is narrower than the target ratio, so we need to cut the H value
            int croppedH = Math.round(width / cameraAspectRatio.getRatio());
            // Example: 1080x1080 against 4:3 gives croppedH 810 and topOffset 135, so Rect(0, 135,
            // 1080, 945). Rounding half an odd margin can put the crop one pixel off center.
            int topOffset = Math.round((height - croppedH) / 2f);
            return new Rect(0, topOffset, width, croppedH + topOffset);
        }
    }
}
