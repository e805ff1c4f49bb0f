package com.chuanglan.shanyan_sdk;

import android.app.Activity;

import com.zentarex.yj.usercenter.ExpertDetailActivity;

/**
 * Opens an expert's home page from an expert list.
 */
public final class ExpertHomeLauncher {

    /**
     * showAppraisal 1 shows the page's appraisal button, 0 hides it.
     */
    public static void openExpertHome(Activity activity, int expertId, int showAppraisal) {
        activity.startActivity(ExpertDetailActivity.Companion.createIntent(expertId, showAppraisal == 1, false, ""));
    }
}
