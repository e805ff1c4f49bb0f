/*
 * Tracks which finger is active during multi-touch so the scale-detector base reads coordinates
 * from a steady pointer. onTouchEvent updates activePointerId for each action, then refreshes
 * activePointerIndex from it before delegating to the base class. The overridden getters read X
 * and Y at that index.
 */
package com.chuanglan.shanyan_sdk;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerTouchView extends BaseScaleDetector {

    public int activePointerId = -1;
    public int activePointerIndex = 0;

    public MultiPointerTouchView(Context context) {
        super(context);
    }

    @Override
    public float getActivePointerX(MotionEvent event) {
        // If the index is not valid for this event, the getter falls back to the first pointer's
        // coordinate.
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    @Override
    public float getActivePointerY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always starts with the pointer at index 0 as the active one.
                activePointerId = ev.getPointerId(0);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // -1 means no active pointer, so the index lookup below falls back to pointer id
                // 0.
                activePointerId = -1;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = MotionEventUtils.getPointerIndex(ev.getAction());
                final int pointerId = ev.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    // The focus point moves to the new active pointer's position. For example,
                    // lifting the pointer at index 0 makes index 1 active.
                    focusX = ev.getX(newPointerIndex);
                    focusY = ev.getY(newPointerIndex);
                }
                break;
        }

        // This is recomputed on every event, before the base handles it, because a pointer's index
        // can change between events while its id stays fixed.
        activePointerIndex = ev.findPointerIndex(activePointerId != -1 ? activePointerId : 0);
        return super.onTouchEvent(ev);
    }
}
