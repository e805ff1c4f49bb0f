/*
 * Converts between option values and camera2 integer constants in both directions. Three static
 * maps, filled once in the static initializer, drive facing, white balance and HDR: forward
 * lookups read a map and reverse lookups scan it with findKeyByValue. Flash has no map; two
 * switches turn an option into candidate (AE mode, flash mode) pairs and turn an AE mode back into
 * a set of options. getInstance lazily creates one shared instance, though every method reads only
 * static state.
 */
package com.chuanglan.shanyan_sdk;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.otaliastudios.cameraview.controls.Control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RequiresApi(21)
public class CameraControlMapper {

    public static CameraControlMapper instance;
    public static CameraControlMapper getInstance() {
        if (instance == null) instance = new CameraControlMapper();
        return instance;
    }
    public final static Map<sl2, Integer> facingValues = new HashMap<>();
    public final static Map<q58, Integer> whiteBalanceValues = new HashMap<>();
    public final static Map<u83, Integer> hdrValues = new HashMap<>();

    static {
        // Within each map the integer values are distinct, so each reverse lookup has at most one
        // match.
        facingValues.put(sl2.BACK, CameraCharacteristics.LENS_FACING_BACK);
        facingValues.put(sl2.FRONT, CameraCharacteristics.LENS_FACING_FRONT);

        whiteBalanceValues.put(q58.AUTO, CaptureRequest.CONTROL_AWB_MODE_AUTO);
        whiteBalanceValues.put(q58.CLOUDY, CaptureRequest.CONTROL_AWB_MODE_CLOUDY_DAYLIGHT);
        whiteBalanceValues.put(q58.DAYLIGHT, CaptureRequest.CONTROL_AWB_MODE_DAYLIGHT);
        whiteBalanceValues.put(q58.FLUORESCENT, CaptureRequest.CONTROL_AWB_MODE_FLUORESCENT);
        whiteBalanceValues.put(q58.INCANDESCENT, CaptureRequest.CONTROL_AWB_MODE_INCANDESCENT);

        hdrValues.put(u83.OFF, CaptureRequest.CONTROL_SCENE_MODE_DISABLED);
        hdrValues.put(u83.ON, CaptureRequest.CONTROL_SCENE_MODE_HDR);
    }

    // CONVERSIONS

    public int getFacingValue(@NonNull sl2 facing) {
        // The argument must be a key of facingValues; otherwise get returns null and unboxing it
        // to int throws NullPointerException. getWhiteBalanceValue and getHdrValue follow the same
        // rule.
        return facingValues.get(facing);
    }

    @Nullable
    public final <C extends Control, T> C findKeyByValue(@NonNull Map<C, T> map, @NonNull T value) {
        // Linear scan using equals on the boxed value, returning the first matching key or null.
        // Example: CONTROL_AWB_MODE_CLOUDY_DAYLIGHT returns q58.CLOUDY, while an AWB mode not
        // among the five put above returns null.
        for (C key : map.keySet()) {
            if (value.equals(map.get(key))) return key;
        }
        return null;
    }

    @Nullable
    public sl2 getFacingFromValue(int value) {
        return findKeyByValue(facingValues, value);
    }

    // Each pair is (AE mode, flash mode).
    @NonNull
    public List<Pair<Integer, Integer>> getFlashValues(@NonNull dr2 flash) {
        List<Pair<Integer, Integer>> list = new ArrayList<>();
        switch (flash) {
            // Example: TORCH yields two pairs, AE mode ON and AE mode OFF, each with flash mode
            // TORCH. An option with no case yields an empty list.
            case TORCH: list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON, CameraCharacteristics.FLASH_MODE_TORCH)); list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_OFF, CameraCharacteristics.FLASH_MODE_TORCH)); break;
            case AUTO: list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH, CameraCharacteristics.FLASH_MODE_OFF)); list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE, CameraCharacteristics.FLASH_MODE_OFF)); break;
            case ON: list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH, CameraCharacteristics.FLASH_MODE_OFF)); break;
            case OFF: list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_ON, CameraCharacteristics.FLASH_MODE_OFF)); list.add(new Pair<>(CameraMetadata.CONTROL_AE_MODE_OFF, CameraCharacteristics.FLASH_MODE_OFF)); break;
        }
        return list;
    }

    @NonNull
    public Set<dr2> getFlashModesFromValue(int value) {
        Set<dr2> out = new HashSet<>();
        // Inverts getFlashValues. AE mode ON or OFF returns both OFF and TORCH because both use
        // those AE modes, so CONTROL_AE_MODE_ON gives {OFF, TORCH}. Any other value returns an
        // empty set.
        switch (value) {
            case CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH:
                out.add(dr2.ON);
                break;
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH:
            case CameraMetadata.CONTROL_AE_MODE_ON_AUTO_FLASH_REDEYE: out.add(dr2.AUTO); break;
            case CameraMetadata.CONTROL_AE_MODE_OFF:
            case CameraMetadata.CONTROL_AE_MODE_ON: out.add(dr2.OFF); out.add(dr2.TORCH); break;
        }
        return out;
    }

    public int getWhiteBalanceValue(@NonNull q58 whiteBalance) {
        return whiteBalanceValues.get(whiteBalance);
    }

    @Nullable
    public q58 getWhiteBalanceFromValue(int value) {
        return findKeyByValue(whiteBalanceValues, value);
    }

    public int getHdrValue(@NonNull u83 hdr) {
        return hdrValues.get(hdr);
    }

    @Nullable
    public u83 getHdrFromValue(int value) {
        return findKeyByValue(hdrValues, value);
    }
}
