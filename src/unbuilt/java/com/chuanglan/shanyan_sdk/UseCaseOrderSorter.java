package com.chuanglan.shanyan_sdk;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.camera.core.Preview;
import androidx.camera.video.VideoCapture;
import androidx.camera.core.impl.SessionConfig;

import java.util.Collections;
import java.util.List;

/**
 * Orders use case outputs by surface priority when the quirk is present.
 */
@RequiresApi(21)
public class UseCaseOrderSorter {

    public final boolean hasQuirk;

    public UseCaseOrderSorter() {
        // Read once at construction, so a quirk that appears later is not picked up by this
        // instance.
        hasQuirk = QuirkHolder.getQuirk(CameraSupportQuirk.class) != null;
    }

    /**
     * compare use cases
     */
    private int compareUseCases(SessionConfig.c useCase, SessionConfig.c another) {
        int priority = getPriority(useCase.d());
        int anotherPriority = getPriority(another.d());
        // Subtraction cannot overflow because priorities are only 0, 1 or 2.
        return priority - anotherPriority;
    }

    /**
     * get priority of the surface
     * 
     * @param surface surface of the output
     * @return priority of the surface
     */
    public final int getPriority(@NonNull cx1 surface) {
        // Preview sorts first (0), MediaCodec or VideoCapture last (2), and anything else in
        // between (1).
        if (surface.e() == MediaCodec.class
                || surface.e() == VideoCapture.class) {
            return 2;
        }
        if (surface.e() == Preview.class) {
            return 0;
        }
        return 1;

    }

    public void sortUseCases(@NonNull List<SessionConfig.c> useCases) {
        if (!hasQuirk) {
            return;
        }
        // Sorts the caller's list in place, so it must be mutable. Collections.sort is stable, so
        // entries of equal priority keep their original order.
        Collections.sort(useCases, (c1, c2) -> compareUseCases(c1, c2));
    }
}
