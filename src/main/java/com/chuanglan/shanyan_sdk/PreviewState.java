/*
 * Ranks four preview stages by level so isAtLeast can compare them; BIND.isAtLeast(ENGINE) is true
 * because 2 >= 1.
 */
package com.chuanglan.shanyan_sdk;

import androidx.annotation.NonNull;

public enum PreviewState {

    OFF(0),
    ENGINE(1),
    BIND(2),
    PREVIEW(3);

    public int level;

    PreviewState(int level) {
        this.level = level;
    }

    public boolean isAtLeast(@NonNull PreviewState previewState) {
        return this.level >= previewState.level;
    }
}
