/*
 * Short-lived activity that routes an incoming push. An intent whose URI matches a fixed pattern
 * opens messages or the main screen. A luckyDraw event carried in the "data" extra shows a dialog.
 * The activity then finishes.
 */
package com.zentarex.yj.common.receiver;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.norvonor.activity.EmptyVMActivity;
import com.chuanglan.shanyan_sdk.ActMiddlewareBinding;
import com.chuanglan.shanyan_sdk.AppCommonUtils;
import com.example.commonlibrary.BaseApplication;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.event.JPushMessageEvent;
import com.zentarex.yj.common.dialog.LuckyTipsDialog;
import com.zentarex.yj.main.MainActivity;
import com.zentarex.yj.notice.MessageActivity;

public class MiddlewareActivity extends EmptyVMActivity<ActMiddlewareBinding> {
    public static Intent newIntent(JPushMessageEvent event) {
        Intent intent = new Intent(BaseApplication.getInstance(), MiddlewareActivity.class);
        // The event is read back with getSerializableExtra, so it travels as a Serializable extra.
        intent.putExtra("data", event);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // the push service starts it from outside any activity
        return intent;
    }

    private void showLuckyDialog(String url) {
        // The dialog is shown through the view model as a fragment, using the event's H5 URL.
        mVM.showFragment(LuckyTipsDialog.newInstance(url));
    }

    @Override
    public int getLayout() {
        return R.layout.act_middleware;
    }

    @Override
    public void onPageCreate(@Nullable Bundle savedInstanceState) {
        var intent = getIntent();
        // Intents matching this URI open messages when AppCommonUtils.isLoggedIn() holds, otherwise the main screen on
        // tab 0.
        if (intent.toUri(Intent.URI_INTENT_SCHEME).contains("com.tencent.qcloud.tim/detail#Intent;scheme=pushscheme")) {
            if (AppCommonUtils.isLoggedIn()) {
                // Logged-in users go to messages; others get the main screen on tab 0.
                startActivity(MessageActivity.Companion.createIntent());
            } else {
                MainActivity.startWithTabFromActivity(this, 0);
            }
        }
        Object extra = intent.getSerializableExtra("data");
        // The instanceof check also rejects a missing extra, so intents without "data" skip to
        // finish.
        if (extra instanceof JPushMessageEvent) {
            var event = ((JPushMessageEvent) extra);
            switch (event.getMsgType()) {
                // Any message type other than luckyDraw takes no action.
                case "luckyDraw":
                    showLuckyDialog(event.h5Url);
                    break;
            }
        }
        // finish is called on every path, right after any navigation or dialog request.
        finish();
    }
}
