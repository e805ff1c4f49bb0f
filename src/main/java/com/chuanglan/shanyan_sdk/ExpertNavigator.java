package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zentarex.yj.usercenter.ExpertDetailActivity;

/** Written from FollowConcernsFragment, its only user: opens an expert's page by the expert's user id. */
public final class ExpertNavigator {
    private ExpertNavigator() {
    }

    public static void openExpertPage(Context context, int userId) {
        Intent intent = ExpertDetailActivity.Companion.createIntent(userId, true, false, "");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
