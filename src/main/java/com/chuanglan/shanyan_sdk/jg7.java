package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.zentarex.yj.R;

/**
 * The right-hand action button of a titled page (R.id.bn_action_rt1, hidden in the layout): shown
 * and given its click action, e.g. the page's share.
 */
public class jg7 {

    public static void d(View root, View.OnClickListener listener) {
        View action = root.findViewById(R.id.bn_action_rt1);
        action.setVisibility(View.VISIBLE);
        action.setOnClickListener(listener);
    }
}
