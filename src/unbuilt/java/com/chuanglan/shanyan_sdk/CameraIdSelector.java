package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraInfoInternal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Selects camera IDs with a {@link CameraSelector}.
 */
@RequiresApi(21)
public class CameraIdSelector {
    /**
     * Returns the ID of a camera that is left out when filtering for the given lens facing, or
     * null when none is known. Only used when both cameras "0" and "1" exist.
     *
     * @param cameraManager The {@link CameraManagerCompat}.
     * @param lensFacing    Integer of lens facing.
     * @param cameraIds     The available camera IDs.
     * @return The camera ID to leave out, or null.
     */
    @Nullable
    public static String pickLensFacingId(
            @NonNull CameraManagerCompat cameraManager,
            @Nullable Integer lensFacing, List<String> cameraIds)
            throws CameraAccessExceptionCompat {

        String cameraId = null;

        // A null lens facing leaves no camera out.
        if (lensFacing == null) {
            return null;
        }

        // Otherwise null is returned: only camera "0" is checked for back and only "1" for front.
        if (cameraIds.contains("0")
                && cameraIds.contains("1")) {

            if (lensFacing == CameraSelector.LENS_FACING_BACK) {
                CameraCharacteristicsCompat cameraCharacteristics = cameraManager.getCameraCharacteristicsCompat("0");
                Integer availableLensFacing = cameraCharacteristics.get(
                        CameraCharacteristics.LENS_FACING);
                if (availableLensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    // Camera "0" has the requested lens facing, so camera "1" is left out.
                    cameraId = "1";
                }
            } else if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
                CameraCharacteristicsCompat cameraCharacteristics = cameraManager.getCameraCharacteristicsCompat("1");
                Integer availableLensFacing = cameraCharacteristics.get(
                        CameraCharacteristics.LENS_FACING);
                if (availableLensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    // Camera "1" has the requested lens facing, so camera "0" is left out.
                    cameraId = "0";
                }
            }
        }

        return cameraId;
    }

    /**
     * Returns the IDs of the available cameras, filtered with the {@link CameraSelector} when one
     * is given.
     *
     * @throws CameraException2 if the cameras can't be accessed.
     */
    @NonNull
    public static List<String> filterCameraIds(@NonNull CameraContext context,
                                        @Nullable CameraSelector cameraSelector) throws CameraException2 {
        try {
            List<String> result = new ArrayList<>();
            // The id list is read once. A failure to read it becomes a CameraException2 below.
            List<String> availableCameraIds = Arrays.asList(context.getCameraManager().getCameraIdList());

            // A null selector returns every id in the order the manager reported them.
            if (cameraSelector == null) {
                for (String key : availableCameraIds) {
                    result.add(key);
                }
                return result;
            }

            String lensFacingId = null;
            // An IllegalStateException raised here leaves lensFacingId null, so no camera is
            // skipped.
            try {
                Integer lensFacingInteger = cameraSelector.getLensFacing();
                lensFacingId = pickLensFacingId(context.getCameraManager(), lensFacingInteger,
                        availableCameraIds);
            } catch (IllegalStateException e) {
                // Do nothing
            }

            List<CameraInfo> cameraInfos = new ArrayList<>();
            for (String cameraId : availableCameraIds) {

                // cameraId is compared on the left, so a null lensFacingId matches no id.
                if (cameraId.equals(lensFacingId)) {
                    continue;
                }

                CameraInfo cameraInfo;

                // A CameraUnavailableException from here becomes a CameraException2 below.
                cameraInfo = context.getCameraInfo(cameraId);
                cameraInfos.add(cameraInfo);

            }

            // The selector decides the final set, and its order is kept in the result.
            cameraInfos = cameraSelector.filter(cameraInfos);

            for (CameraInfo cameraInfo : cameraInfos) {
                // Every CameraInfo returned by the selector must be a CameraInfoInternal, or this
                // cast throws.
                result.add(((CameraInfoInternal) cameraInfo).getCameraId());
            }

            return result;
        } catch (CameraAccessExceptionCompat cameraAccessExceptionCompat) {
            // Access errors are passed through CameraErrorMessages before wrapping. Unavailable
            // errors are wrapped directly.
            throw new CameraException2(CameraErrorMessages.fromAccessException(cameraAccessExceptionCompat));
        } catch (CameraUnavailableException cameraUnavailableException) {
            throw new CameraException2(cameraUnavailableException);
        }
    }
}
