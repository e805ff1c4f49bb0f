/*
 * Wraps a view that shows percent progress, with visibility, an id and the wrapped view.
 */
package com.zentarex.yj.tab1.mvp.home.audio_player.http.upload.progressaware;

import android.view.View;

public interface ProgressAware {
    boolean setProgress(int percent);

    void setVisibility(int visible);

    int getId();

    View getWrappedView();

    boolean isCollected();
}
