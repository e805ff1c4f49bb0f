/*
 * Wraps the accessibility TouchDelegateInfo constructor in a static call, passing it the caller's
 * raw map of regions to views.
 */
package com.chuanglan.shanyan_sdk;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.Map;

public final class TouchDelegateInfoFactory {

    public static AccessibilityNodeInfo.TouchDelegateInfo create(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
