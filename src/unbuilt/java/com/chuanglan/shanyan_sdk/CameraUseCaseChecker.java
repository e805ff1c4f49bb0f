/*
 * Classifies a set of new CameraX use case configs into a numeric code by checking the SDK level,
 * then the session configs, then the config types one by one.
 */
package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.Collection;

public final class CameraUseCaseChecker {

    /**
     * Maps the given use case configs to a combination code: -1 below API 33,
     * 0 when nothing applies, 4 for conflicting capture configs, else 1 to 3.
     */
    public static long resolveFeatureCombination(
            @NonNull Collection<UseCaseConfig<?>> newExtraUseCaseConfigs,
            @NonNull Collection<SessionConfig> cameraSessionConfigs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return -1L;
        }

        // An empty set returns 0 before the session configs are read.
        if (newExtraUseCaseConfigs.isEmpty()) {
            return 0L;
        }
        // Any session config reporting 5 falls back to 0.
        for (SessionConfig sessionConfig : cameraSessionConfigs) {
            if (sessionConfig.l() == 5) {
                return 0L;
            }
        }

        boolean hasPreview = false;
        boolean hasStillCapture = false;
        boolean hasVideoCapture = false;
        for (UseCaseConfig<?> useCaseConfig : newExtraUseCaseConfigs) {
            // A config of type c ends the scan with 0 at once, even if earlier configs already set
            // flags.
            if (useCaseConfig instanceof androidx.camera.core.impl.c) {
                return 0L;
            } else if (useCaseConfig instanceof androidx.camera.core.impl.h) {
                hasPreview = true;
            } else if (useCaseConfig instanceof androidx.camera.core.impl.d) {
                // Types d and l exclude each other in either order: [d, l] and [l, d] both return
                // 4 at the second config.
                if (hasVideoCapture) {
                    return 4L;
                }
                hasStillCapture = true;
            } else if (useCaseConfig instanceof androidx.camera.core.impl.l) {
                if (hasStillCapture) {
                    return 4L;
                }
                hasVideoCapture = true;
            }
        }

        // Priority after the scan: d gives 2, then l gives 3, then h gives 1; e.g. [h, d] returns
        // 2 and [l, h] returns 3, while configs of other types alone return 0.
        if (hasStillCapture) {
            return 2L;
        }

        if (hasVideoCapture) {
            return 3L;
        }

        if (hasPreview) {
            return 1L;
        }

        return 0L;
    }

}
