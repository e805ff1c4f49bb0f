package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * A class for determining whether an action should be allowed to proceed, or whether it should wait
 * for further actions.
 */
@RequiresApi(21)
public class PendingActionGate {

    public final boolean hasRequiredFeature;
    public boolean enabled = false;

    public PendingActionGate(@NonNull QuirkCollection quirkCollection) {
        hasRequiredFeature = quirkCollection.findQuirk(CameraCompatQuirk.class) != null;
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    /**
     * @return true when the caller should proceed with their action.
     */
    public boolean canProceed(int feature) {
        return enabled && feature == 0 && hasRequiredFeature;
    }
}
