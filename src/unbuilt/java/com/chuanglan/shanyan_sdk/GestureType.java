/*
 * Lists gesture types, each tied to a GestureKind of either one-shot or continuous trigger.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public enum GestureType {
    PINCH(GestureKind.CONTINUOUS),
    TAP(GestureKind.ONE_SHOT),
    LONG_TAP(GestureKind.ONE_SHOT),
    SCROLL_HORIZONTAL(GestureKind.CONTINUOUS),
    SCROLL_VERTICAL(GestureKind.CONTINUOUS);

    public GestureKind triggerType;

    private GestureType(@NonNull GestureKind triggerType) {
        this.triggerType = triggerType;
    }

    /**
     * NONE matches every type; otherwise the kinds must be equal, e.g. TAP matches any one-shot
     * action.
     */
    public boolean matches(@NonNull GestureAction gestureAction) {
        return gestureAction == GestureAction.NONE || gestureAction.getKind() == this.triggerType;
    }
}
