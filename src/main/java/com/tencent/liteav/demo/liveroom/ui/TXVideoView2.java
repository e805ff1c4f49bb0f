/*
 * Video view that uses reflection to set the parent's private touch-to-focus flag to true before
 * it hands each touch to the parent view.
 */
package com.tencent.liteav.demo.liveroom.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.lang.reflect.Field;

public class TXVideoView2 extends TXCloudVideoView {

    public TXVideoView2(Context context) {
        super(context);
    }

    public TXVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void enableTouchToFocus() {
        try {
            // If the field cannot be found or set, the exception is printed and the touch is still
            // passed on to the parent.
            Field friend = TXCloudVideoView.class.getDeclaredField("mEnableTouchToFocus");
            friend.setAccessible(true);
            friend.setBoolean(this, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        enableTouchToFocus();
        return super.onTouchEvent(motionEvent);
    }
}
