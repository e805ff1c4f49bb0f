/*
 * Reads an optional target FPS range from the camera quirks once, at construction. It then writes
 * that range into capture requests as the auto-exposure target FPS range.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CaptureRequest;
import android.util.Range;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FpsRangeController {

    @Nullable
    public final Range<Integer> fpsRange;

    public FpsRangeController(@NonNull QuirkCollection cameraQuirks) {
        FpsRangeFeature fpsRangeFeature = cameraQuirks.findQuirk(FpsRangeFeature.class);
        if (fpsRangeFeature == null) {
            this.fpsRange = null;
        } else {
            this.fpsRange = fpsRangeFeature.getRange();
        }
    }

    /**
     * Leaves the request unchanged when no FpsRangeFeature quirk was found.
     */
    public void applyFpsRange(@NonNull CaptureRequestHelper.CaptureRequestBuilder captureRequestBuilder) {
        if (fpsRange != null) {
            captureRequestBuilder.setOption(
                    CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, fpsRange);
        }
    }
}
