/*
 * Shows a full-width, bottom-anchored detail dialog for a video appraisal result, filled from an
 * AuthenticateInfo. One instance is shared through the holder class. It keeps the current Dialog
 * in a field and reuses it while the owner activity stays the same. Back and outside touches
 * cannot cancel the dialog. The close icon dismisses it and, when a listener is set in the static
 * field, first calls authenticateEnd().
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/**
 * @Description : 视频鉴定详情弹窗
 */
public class VideoDetailDialog {
    public Dialog dialog;
    /**
     * Static, so one listener is shared by every caller and outlives any single dialog.
     */
    public static AuthenticateEndListener listener;

    public static VideoDetailDialog getInstance() {
        return InstanceHolder.getInstance();
    }

    public VideoDetailDialog() {
    }

    /**
     * The JVM initializes INSTANCE when the holder class is first used, so getInstance() always
     * returns the same object.
     */
    public static class InstanceHolder {
        public final static VideoDetailDialog INSTANCE = new VideoDetailDialog();

        public static VideoDetailDialog getInstance() {
            return INSTANCE;
        }
    }

    public VideoDetailDialog showDetail(Activity context, AuthenticateInfo info) {
        if (null == context)
            return this;
        // A fresh view is inflated on every call, so visibility and text start from the layout
        // defaults each time.
        View view = LayoutInflater.from(context).inflate(
                R.layout.trtc_authenticate_detail_dialog, null);
        //初始化控件
        if (null == dialog || dialog.getOwnerActivity() != context) {
            // A new Dialog is created when none exists or when the current one belongs to another
            // activity, because a Dialog is bound to the context it was built with.
            dialog = new Dialog(context, R.style.login_common_dialog);
            dialog.setOwnerActivity(context);
        }

        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Clears the field only if the dismissed dialog is still the current one, so an older
        // dialog's dismissal does not drop a newer one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (VideoDetailDialog.this.dialog == dialog)
                    VideoDetailDialog.this.dialog = null;
            }
        });
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // authenticateEnd() fires only for the close icon and only while the dialog is
                // showing.
                if (v.getId() == R.id.trtc_detail_closed_tv && null != dialog && dialog.isShowing()) {
                    if (listener != null)
                        listener.authenticateEnd();
                    dialog.dismiss();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        ImageView trtc_detail_closed_tv = (ImageView) view.findViewById(R.id.trtc_detail_closed_tv);
        TextView authenticate_name_tv = (TextView) view.findViewById(R.id.authenticate_name_tv);
        TextView authenticate_time_tv = (TextView) view.findViewById(R.id.authenticate_time_tv);
        TextView authenticate_level_tv = (TextView) view.findViewById(R.id.authenticate_level_tv);

        LinearLayout authenticate_level_ll = (LinearLayout) view.findViewById(R.id.authenticate_level_ll);
        TextView authenticate_price_kj_tv = (TextView) view.findViewById(R.id.authenticate_price_kj_tv);
        LinearLayout authenticate_price_kj_ll = (LinearLayout) view.findViewById(R.id.authenticate_price_kj_ll);
        TextView authenticate_jd_yj_tv = (TextView) view.findViewById(R.id.authenticate_jd_yj_tv);
        TextView shengyu_count_tv = (TextView) view.findViewById(R.id.shengyu_count_tv);

        trtc_detail_closed_tv.setOnClickListener(onClickListener);
        // With null info, every field keeps its layout default.
        if (null != info) {
            // result must be non-null whenever info is given. "new_copy" hides the grade and trend
            // rows, "authentic" shows them, and any other value leaves their layout visibility.
            if (info.result.equals("new_copy")) {
                //全新复刻
                authenticate_level_ll.setVisibility(View.GONE);
                authenticate_price_kj_ll.setVisibility(View.GONE);
            } else if (info.result.equals("authentic")) {
                //原件
                authenticate_level_ll.setVisibility(View.VISIBLE);
                authenticate_price_kj_ll.setVisibility(View.VISIBLE);
            }
            authenticate_name_tv.setText(info.goodName);
            authenticate_time_tv.setText(info.goodAge);
            authenticate_level_tv.setText(info.rankName);
            authenticate_price_kj_tv.setText(info.trendName);
            authenticate_jd_yj_tv.setText(info.replyText);
            // currentCount must be a decimal integer, or parseInt throws NumberFormatException.
            // The round trip drops leading zeros, so "05" shows as "5".
            shengyu_count_tv.setText("" + Integer.parseInt(info.currentCount));
        }


        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // With both flags off, the back key and outside taps do not close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return this;
    }

    public static class AuthenticateInfo {
        public String goodName,
                goodAge,
                rankName,
                trendName,
                replyText,
        currentCount,
        result;//鉴定结果

        @Override
        public String toString() {
            return "AuthencateInfo{" +
                    "goodName='" + goodName + '\'' +
                    ", goodAge='" + goodAge + '\'' +
                    ", rankName='" + rankName + '\'' +
                    ", trendName='" + trendName + '\'' +
                    ", replyText='" + replyText + '\'' +
                    ", currentCount='" + currentCount + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }
    }

    public interface AuthenticateEndListener {
        void authenticateEnd();
    }
}
