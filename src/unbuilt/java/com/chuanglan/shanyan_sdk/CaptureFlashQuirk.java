/*
 * Forces flash off in capture configs and detects torch-mode requests. The constructor records
 * whether QuirksHolder returns a FlashQuirk. hasAutoFlashRequest returns true only when that
 * record and the caller's flag are both set. withFlashOff always builds a new CaptureConfig from
 * the given one with FLASH_MODE set to OFF.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CaptureRequest;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.CaptureConfig;

import java.util.List;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class CaptureFlashQuirk {

    /**
     * Holds whether QuirksHolder returned a FlashQuirk, not whether the camera has flash hardware.
     */
    public final boolean hasFlashUnit;

    public CaptureFlashQuirk() {
        hasFlashUnit = QuirksHolder.getQuirk(FlashQuirk.class) != null;
    }

    /** Update the capture config to force flash OFF. */
    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    @NonNull
    public CaptureConfig withFlashOff(@NonNull CaptureConfig curConfig) {
        // Copies g(), each surface from e() and d() from curConfig, then passes the flash-off
        // option through e() as well before h() builds the result.
        CaptureConfig.a builder = new CaptureConfig.a();
        builder.p(curConfig.g());
        for (CaptureSurface surface : curConfig.e()) {
            builder.f(surface);
        }
        builder.e(curConfig.d());
        CaptureRequestHelper.CaptureRequestBuilder requestBuilder = new CaptureRequestHelper.CaptureRequestBuilder();
        requestBuilder.setOption(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
        builder.e(requestBuilder.build());
        return builder.h();
    }

    /**
     * Checks whether the quirk is present, the flag is set and any request in the list
     * uses torch flash mode.
     */
    public boolean hasAutoFlashRequest(@NonNull List<CaptureRequest> requests, boolean hasFlashUnit) {
        if (this.hasFlashUnit && hasFlashUnit) {
            for (CaptureRequest request : requests) {
                Integer mode = request.get(CaptureRequest.FLASH_MODE);
                // Requests with no FLASH_MODE are skipped, and an empty list returns false.
                if (mode == null) {
                    continue;
                }

                if (mode == CaptureRequest.FLASH_MODE_TORCH) {
                    return true;
                }
            }
        }
        return false;
    }
}
