package com.chuanglan.shanyan_sdk;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper class to collect quirks.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public class QuirkCollector {

    /**
     * Returns a list of {@link Quirk} subclass instances based on the current
     * device/os/api level.
     */
    @NonNull
    public static List<Quirk> collectQuirks() {
        // A new list on every call; it stays empty when no quirk loads, and quirks appear in check
        // order.
        List<Quirk> quirkList = new ArrayList<>();
        if (PreviewStretchQuirk.load()) {
            quirkList.add(new PreviewStretchQuirk());
        }
        if (ImageCaptureQuirk2.load()) {
            quirkList.add(new ImageCaptureQuirk2());
        }
        return quirkList;
    }
}
