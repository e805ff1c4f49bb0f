package com.chuanglan.shanyan_sdk;

import android.view.View;

import com.zentarex.yj.R;

/**
 * The right-hand action button of a titled page (R.id.bn_action_rt1, hidden in the layout): shown
 * with the share icon and given its click action, the page's share.
 */
public class ShareActionButtonHelper {

    public static void showShareAction(View root, View.OnClickListener listener) {
        ActionBarBinder.INSTANCE.bindShareAction(root, listener);
        root.findViewById(R.id.bn_action_rt1).setContentDescription("分享");
    }
}
