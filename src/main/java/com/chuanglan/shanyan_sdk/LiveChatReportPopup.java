package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.JsonObject;
import com.tencent.liteav.demo.common.misc.TextChatMsg;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.config.UserService;
import com.zentarex.yj.widget.ReportDialog;

/**
 * The popup a viewer gets on tapping someone else's chat message in a live room: shown above the
 * message, its one action reports the sender for this live (complaint type 4, the reason index
 * the report dialog gives).
 */
public class LiveChatReportPopup {
    private final Context context;
    private final LiveBean liveBean;
    private final TextChatMsg msg;

    public LiveChatReportPopup(Context context, LiveBean liveBean, TextChatMsg msg) {
        this.context = context;
        this.liveBean = liveBean;
        this.msg = msg;
    }

    /** Shows the popup above the tapped message view. */
    public void show(View anchor) {
        PopupHelper.showUpPopup("举报", (Activity) context, anchor, v -> report());
    }

    private void report() {
        new ReportDialog()
                .setCommitCallback((reason, reasonIndex) -> ServiceLocator.getService(UserService.class)
                        .report(reasonIndex, msg.intId, liveBean.liveTheme, liveBean.id, 4,
                                UserCache.getInstance().getUserId())
                        .subscribe(new ResponseObserver<JsonObject>() {
                            @Override
                            public void onResult(JsonObject data, int code) {
                                if (code == 0) {
                                    ShortToastHelper.show("举报已提交，感谢反馈");
                                }
                            }
                        }))
                .show(context, ReportDialog.ReportType.User);
    }
}
