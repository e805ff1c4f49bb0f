// Replacement for the Tencent SuperPlayer kit's landscape player view (the kit is not served),
// written from the app's calls: the same player as SuperPlayerView, for the landscape course
// screen.
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;

public class SuperLandPlayerView extends SuperPlayerView {
    public SuperLandPlayerView(Context context) {
        super(context);
    }

    public SuperLandPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperLandPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
