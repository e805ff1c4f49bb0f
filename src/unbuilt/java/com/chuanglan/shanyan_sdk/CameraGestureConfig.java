/*
 * Reads five gesture settings from a CameraView style array as raw integers: tap, long tap, pinch,
 * horizontal scroll and vertical scroll. When an attribute is missing, each falls back to the
 * value of an m23 constant. Each getter turns its stored integer back into an m23 through
 * actionForValue, so the conversion runs on every call rather than once.
 */
package com.chuanglan.shanyan_sdk;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.R;

public class CameraGestureConfig {

    public int tapAction;
    public int longTapAction;
    public int pinchAction;
    public int scrollHorizontalAction;
    public int scrollVerticalAction;

    /**
     * The array is read here but not recycled.
     */
    public CameraGestureConfig(@NonNull TypedArray styleArray) {
        tapAction = styleArray.getInteger(R.styleable.CameraView_cameraGestureTap, m23.k.c());
        longTapAction = styleArray.getInteger(R.styleable.CameraView_cameraGestureLongTap, m23.l.c());
        pinchAction = styleArray.getInteger(R.styleable.CameraView_cameraGesturePinch, m23.j.c());
        scrollHorizontalAction = styleArray.getInteger(R.styleable.CameraView_cameraGestureScrollHorizontal, m23.m.c());
        scrollVerticalAction = styleArray.getInteger(R.styleable.CameraView_cameraGestureScrollVertical, m23.n.c());
    }

    public final m23 actionForValue(int value) {
        return m23.a(value);
    }

    public m23 getScrollHorizontalAction() {
        return actionForValue(scrollHorizontalAction);
    }

    public m23 getLongTapAction() {
        return actionForValue(longTapAction);
    }

    public m23 getPinchAction() {
        return actionForValue(pinchAction);
    }

    public m23 getTapAction() {
        return actionForValue(tapAction);
    }

    public m23 getScrollVerticalAction() {
        return actionForValue(scrollVerticalAction);
    }
}
