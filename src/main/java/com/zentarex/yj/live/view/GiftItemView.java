package com.zentarex.yj.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The live room's slot for the gift being shown. The room releases it when it closes: running
 * animations stop and the shown content goes.
 */
public class GiftItemView extends FrameLayout {

    public GiftItemView(Context context) {
        super(context);
    }

    public GiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void release() {
        clearAnimation();
        animate().cancel();
        removeAllViews();
    }
}
