package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;

import com.zentarex.yj.usercenter.ExpertDetailActivity;

/**
 * Opens an expert's home page (the expert detail screen) for lists that show experts among users.
 */
public class ExpertProfileRouter {

    public static Intent intentFor(int userId) {
        return ExpertDetailActivity.Companion.createIntent(userId, true, false, "");
    }

    public static void openExpertHome(Activity activity, int userId) {
        activity.startActivity(intentFor(userId));
    }

    public static void open(Activity activity, int userId) {
        openExpertHome(activity, userId);
    }
}
