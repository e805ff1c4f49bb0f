/*
 * Chooses a CamcorderProfile whose quality best fits a requested video resolution. A static table
 * maps seven standard frame sizes to CamcorderProfile quality constants. getProfile orders those
 * sizes by how close their pixel area is to the requested area, returns the first quality the
 * camera supports, and falls back to quality 0 (QUALITY_LOW). getProfileForId parses a string
 * camera id into the integer id that getProfile needs.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.SuppressLint;
import android.media.CamcorderProfile;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class CameraProfileHelper {
    public static final CameraLogger LOG;
    @SuppressLint({"UseSparseArrays"})
    public static Map<Resolution, Integer> PROFILE_MAP = new HashMap();

    static {
        LOG = CameraLogger.create(CameraProfileHelper.class.getSimpleName());
        PROFILE_MAP.put(new Resolution(176, 144), 2);
        PROFILE_MAP.put(new Resolution(320, 240), 7);
        PROFILE_MAP.put(new Resolution(352, 288), 3);
        PROFILE_MAP.put(new Resolution(720, 480), 4);
        PROFILE_MAP.put(new Resolution(1280, 720), 5);
        PROFILE_MAP.put(new Resolution(1920, 1080), 6);
        PROFILE_MAP.put(new Resolution(3840, 2160), 8);
    }

    @NonNull
    public static CamcorderProfile getProfile(int cameraId, @NonNull Resolution resolution) {
        // Multiplies in long so a large requested resolution cannot overflow int. For example,
        // 1920x1080 gives 2,073,600.
        final long targetArea = (long)resolution.getWidth() * (long)resolution.getHeight();
        ArrayList sizes = new ArrayList(PROFILE_MAP.keySet());
        // closest area to the requested resolution first
        Collections.sort(sizes, new Comparator<Resolution>() {
            @Override
            public int compare(Resolution first, Resolution second) {
                // For a 1280x960 request (1,228,800), the differences are 307,200 for 1280x720,
                // 844,800 for 1920x1080 and 883,200 for 720x480, so that is the order tried. Sizes
                // with equal differences keep the HashMap's unspecified key order.
                long firstDiff = Math.abs(first.getWidth() * first.getHeight() - targetArea);
                long secondDiff = Math.abs(second.getWidth() * second.getHeight() - targetArea);
                return firstDiff < secondDiff ? -1 : (firstDiff == secondDiff ? 0 : 1);
            }
        });

        CamcorderProfile profile;
        // Takes sizes from the front in closeness order and returns the first quality that
        // hasProfile confirms for this camera.
        while(sizes.size() > 0) {
            Resolution size = (Resolution)sizes.remove(0);
            int quality = (Integer)PROFILE_MAP.get(size);
            if (CamcorderProfile.hasProfile(cameraId, quality)) {
                profile = CamcorderProfile.get(cameraId, quality);
                return profile;
            }
        }

        // Reached only when none of the seven qualities is supported. In that case the
        // lowest-quality profile is returned whatever the resolution.
        profile = CamcorderProfile.get(cameraId, 0);
        return profile;
    }

    @NonNull
    public static CamcorderProfile getProfileForId(@NonNull String cameraId, @NonNull Resolution resolution) {
        CamcorderProfile profile;
        // A non-numeric id skips resolution matching and gets CamcorderProfile.get(0), the default
        // camera's lowest quality. The exception is not rethrown.
        try {
            profile = getProfile(Integer.parseInt(cameraId), resolution);
        } catch (NumberFormatException e) {
            LOG.h(new Object[]{"NumberFormatException for Camera2 id:", cameraId});
            profile = CamcorderProfile.get(0);
        }

        return profile;
    }
}
