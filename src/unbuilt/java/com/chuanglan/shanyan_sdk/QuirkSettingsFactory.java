/*
 * Builds the quirk list for one camera by testing its characteristics against each quirk type's
 * static check in a fixed order and adding a new instance for each match. The list keeps that
 * order and is wrapped in a QuirkCollection; when no check passes, the collection is built from an
 * empty list.
 */
package com.chuanglan.shanyan_sdk;

import androidx.camera.core.featuregroup.impl.feature.FpsRangeFeature;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory for extracting quirks from the device's camera characteristics.
 */
@RequiresApi(21)
public class QuirkSettingsFactory {

    /**
     * Build a {@link QuirkCollection} for a specific camera ID and {@link CameraCharacteristicsCompat}
     */
    @NonNull
    public static QuirkCollection buildQuirks(@NonNull String cameraId,
                                                @NonNull CameraCharacteristicsCompat cameraCharacteristics) {
        // Quirks are added to this list in the order their checks run below.
        List<Quirk> quirks = new ArrayList<>();

        // FpsRangeFeature and CamcorderResolutionQuirk are constructed with the characteristics;
        // every other matched quirk uses a no-argument constructor.
        if (FpsRangeFeature.load(cameraCharacteristics)) {
            quirks.add(new FpsRangeFeature(cameraCharacteristics));
        }

        // Checks run one after another with no early exit, so any number of quirks, from none to
        // all fifteen, can be added for the same camera.
        if (LegacyCameraQuirk.isLegacyLevel(cameraCharacteristics)) {
            quirks.add(new LegacyCameraQuirk());
        }

        if (OutputSizeQuirk.load(cameraCharacteristics)) {
            quirks.add(new OutputSizeQuirk());
        }

        if (CamcorderResolutionQuirk.isLegacyDevice(cameraCharacteristics)) {
            quirks.add(new CamcorderResolutionQuirk(cameraCharacteristics));
        }

        if (PreviewQuirk.load(cameraCharacteristics)) {
            quirks.add(new PreviewQuirk());
        }

        if (CaptureSessionQuirk.load(cameraCharacteristics)) {
            quirks.add(new CaptureSessionQuirk());
        }

        if (StillCaptureQuirk.load(cameraCharacteristics)) {
            quirks.add(new StillCaptureQuirk());
        }

        if (ZoomQuirk.load(cameraCharacteristics)) {
            quirks.add(new ZoomQuirk());
        }
        if (AeModeQuirk.load(cameraCharacteristics)) {
            quirks.add(new AeModeQuirk());
        }

        if (LegacyCameraHardwareQuirk.isLegacyHardware(cameraCharacteristics)) {
            quirks.add(new LegacyCameraHardwareQuirk());
        }

        if (ImageCaptureQuirk.load(cameraCharacteristics)) {
            quirks.add(new ImageCaptureQuirk());
        }

        if (ExternalCameraQuirk.isExternalCamera(cameraCharacteristics)) {
            quirks.add(new ExternalCameraQuirk());
        }

        if (JpegQuirk.load(cameraCharacteristics)) {
            quirks.add(new JpegQuirk());
        }

        if (FlashQuirk.load(cameraCharacteristics)) {
            quirks.add(new FlashQuirk());
        }

        if (TorchQuirk.load(cameraCharacteristics)) {
            quirks.add(new TorchQuirk());
        }

        return new QuirkCollection(quirks);
    }
}
