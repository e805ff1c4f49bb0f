/*
 * Static helpers that either open the shared ShareDialog or share directly for a few kinds of
 * content. The dialog paths that take a Context turn it into an Activity with getActivity. A click
 * on view_weixinhaoyou or view_pengyouquan calls WxUtils.shareWebPage with last argument 0 or 1.
 * Every click, matched or not, is then reported to SensorsDataAutoTrackHelper.
 */
package com.chuanglan.shanyan_sdk;
import androidx.lifecycle.MutableLiveData;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.UserCache;
import com.zentarex.yj.widget.ShareDialog;
import com.zentarex.yj.wxapi.utils.WxUtils;

public class ShareHelper {

    /**
     * Unwraps ContextWrapper layers through getBaseContext until one is an Activity. It returns
     * null when the chain reaches a non-wrapper, such as the base of an application context,
     * without finding one.
     */
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showAuthenticityShare(Context context) {
        // The link is the stored appHtmlUrl with a fixed suffix joined by plain concatenation, so
        // any separator must already be part of the stored base.
        String shareUrl = AppPreferences.getInstance().getString("appHtmlUrl") + "jianlou";
        String title = "示例官方保真放漏专区";
        String desc = "平台自营极速放漏，全场保真，点击去捡漏吧";
        String img = "https://oss1.cdn.example/20210914/pic/1631610441139124.png";
        showShareDialog(context, shareUrl, title, desc, img);
    }

    public static void shareUgc(Context context, String link, @NonNull String title, @NonNull String desc, @Nullable String imageUrl) {
        // The user config flag chooses the route. The mini program share bypasses the dialog, and
        // the dialog route passes a fresh MutableLiveData holding FALSE as retry.
        if (UserCache.getInstance().getConfigBean().shareUGCToWxMini()) {
            WxUtils.shareMiniProgramWithCover(context, title, desc, imageUrl, link);
        } else {
            showShareDialogWithCallback(context, new MutableLiveData<>(Boolean.FALSE), link, title, desc, imageUrl);
        }
    }

    public static void showSubtractShare(Activity activity, int id, String bargainName, String photo) {
        // A null activity returns before the dialog is requested, so nothing is shown or tracked.
        if (activity == null) {
            return;
        }
        String baseUrl = AppPreferences.getInstance().getString("appHtmlUrl");
        // Unlike the other helpers, this one appends its path through WebPageUrlBuilder, with the
        // id after a fixed segment.
        String shareLink = new WebPageUrlBuilder(baseUrl).appendPath("shareSubtract/" + id).toString();
        // Both items share one fixed title and use bargainName as the description and photo as the
        // image; only the last argument differs.
        ShareDialog.getInstance().showShareDialog(activity, v -> {
            int i = v.getId();
            if (i == R.id.view_weixinhaoyou) {
                WxUtils.shareWebPage(activity, shareLink, "给我个面子，帮我点一下，我想要这个宝贝",
                        bargainName, photo, 0);
            } else if (i == R.id.view_pengyouquan) {
                WxUtils.shareWebPage(activity, shareLink, "给我个面子，帮我点一下，我想要这个宝贝",
                        bargainName, photo, 1);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public static void showShareDialogWithCallback(Context context, MutableLiveData<Boolean> retry, String link, @NonNull String title, @NonNull String desc, @Nullable String imageUrl) {
        Activity activity = getActivity(context);
        ShareDialog.getInstance().showShareDialog(activity, new ShareDialog.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.view_weixinhaoyou) {
                    // retry may be null. When it is given, it records the choice before the share
                    // call: false for view_weixinhaoyou and true for view_pengyouquan.
                    if (retry != null) {
                        retry.setValue(false);
                    }
                    WxUtils.shareWebPage(activity, link, title, desc, imageUrl, 0);
                } else if (i == R.id.view_pengyouquan) {
                    if (retry != null) {
                        retry.setValue(true);
                    }
                    WxUtils.shareWebPage(activity, link, title, desc, imageUrl, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Uses the same dialog and click handling as showShareDialogWithCallback, but without
     * recording the choice.
     */
    public static void showShareDialog(Context context, String link, @NonNull String title, @NonNull String desc, @Nullable String imageUrl) {
        Activity activity = getActivity(context);
        ShareDialog.getInstance().showShareDialog(activity, new ShareDialog.OnItemClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                int i = v.getId();
                if (i == R.id.view_weixinhaoyou) {
                    WxUtils.shareWebPage(activity, link, title, desc, imageUrl, 0);
                } else if (i == R.id.view_pengyouquan) {
                    WxUtils.shareWebPage(activity, link, title, desc, imageUrl, 1);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
