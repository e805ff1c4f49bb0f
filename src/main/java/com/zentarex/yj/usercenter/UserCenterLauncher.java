/*
 * Starts the user center, or builds its intent, at a chosen tab position through
 * UserCenterActivity.Companion.createIntent. The isSecondFloor argument does not affect the
 * returned intent.
 */
package com.zentarex.yj.usercenter;

import android.content.Context;
import android.content.Intent;

public class UserCenterLauncher {

    public static void startUserCenter(Context context, int selectedPosition) {
        Intent intent = UserCenterActivity.Companion.createIntent(selectedPosition);
        context.startActivity(intent);
    }

    public static Intent createUserCenterIntent(int selectedPosition, boolean isSecondFloor) {
        return UserCenterActivity.Companion.createIntent(selectedPosition);
    }

}
