/*
 * Reports whether any capture request in a burst asks for flash. The answer can be true only when
 * a SamsungA716Quirk is registered in QuirksHolder and the caller says flash is in use; otherwise
 * hasFlashMode returns false.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CaptureRequest;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class FlashModeChecker {

    public final boolean flashSupported;

    public FlashModeChecker() {
        SamsungA716Quirk quirk =
                (SamsungA716Quirk) QuirksHolder.getQuirk(SamsungA716Quirk.class);
        // Resolved once in the constructor, so a quirk registered later is not seen by this
        // instance.
        flashSupported = quirk != null;
    }

    public boolean hasFlashMode(@NonNull List<CaptureRequest> captureRequests,
                         boolean isFlashUsed) {
        if (!flashSupported || !isFlashUsed) {
            return false;
        }
        for (CaptureRequest captureRequest : captureRequests) {
            int aeMode = captureRequest.get(
                    CaptureRequest.CONTROL_AE_MODE).intValue();
            if (aeMode == CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                    || aeMode == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH) {
                return true;
            }
        }
        return false;
    }
}
