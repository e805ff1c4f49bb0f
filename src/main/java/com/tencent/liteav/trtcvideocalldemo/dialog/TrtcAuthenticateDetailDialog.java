/*
 * Shows a full-width, bottom-anchored dialog with the details of one authentication result, taken
 * from an AuthencateInfo. The single instance comes from getInstance. A static
 * AuthenticateEndListener is told when the user taps the close icon. The Dialog is created lazily
 * on a show and set back to null by its dismiss listener, so the next showLoginDialog builds a new
 * one against the Activity passed then. While the old Dialog is still alive, only its content view
 * is replaced. Back and outside touches are disabled, so the close icon is the dialog's own way to
 * end it.
 */
package com.tencent.liteav.trtcvideocalldemo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class TrtcAuthenticateDetailDialog {
    private Dialog dialog;
    /**
     * Static, so it can be registered before getInstance is called. Each call to
     * setAuthenticateEndListener replaces the previous listener, and null turns the notification
     * off.
     */
    public static AuthenticateEndListener mListener;

    /**
     * Holder idiom: the instance is built when this nested class is first loaded, which is the
     * first getInstance call. JVM class initialisation makes that creation happen once.
     */
    public static class SingletonHolder {
        private static final TrtcAuthenticateDetailDialog holder = new TrtcAuthenticateDetailDialog();

        private SingletonHolder() {
        }
    }

    public static TrtcAuthenticateDetailDialog getInstance() {
        return SingletonHolder.holder;
    }

    public interface AuthenticateEndListener {
        void authenticateEnd();
    }

    public static void setAuthenticateEndListener(AuthenticateEndListener listener) {
        mListener = listener;
    }


    private TrtcAuthenticateDetailDialog() {
    }

    /**
     * A null activity returns at once and shows nothing. Each call inflates a fresh view, so
     * nothing from an earlier call's views carries over. The views are filled after show();
     * because this is the same view object that was set as content, the changes appear on screen.
     */
    public TrtcAuthenticateDetailDialog showLoginDialog(final Activity context, AuthencateInfo authencateInfo) {
        if (context == null) {
            return this;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.trtc_authenticate_detail_dialog,null);
        // An existing Dialog is reused only while it has not been dismissed, and it keeps the
        // Activity it was first created with.
        if(dialog == null) {
            dialog = new Dialog(context, R.style.login_common_dialog);
        }
        dialog.setContentView(view);
        if(!dialog.isShowing()) {
            dialog.show();
        }
        //设置监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field makes the next showLoginDialog create a new Dialog instead of
                // reusing a dismissed one.
                TrtcAuthenticateDetailDialog.this.dialog = null;
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The close icon is the only view given this listener. The end callback fires only
                // while the dialog is still showing, and only if a listener is registered.
                if (view.getId() == R.id.trtc_detail_closed_tv && dialog != null && dialog.isShowing()) {
                    if (mListener != null) {
                        mListener.authenticateEnd();
                    }
                    dialog.dismiss();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        ImageView closeTv = (ImageView) view.findViewById(R.id.trtc_detail_closed_tv);
        TextView authenticateNameTv = view.findViewById(R.id.authenticate_name_tv);
        TextView authenticateTimeTv = view.findViewById(R.id.authenticate_time_tv);
        TextView authenticateLevelTv = view.findViewById(R.id.authenticate_level_tv);
        LinearLayout authenticateLevelLl = view.findViewById(R.id.authenticate_level_ll);
        final TextView authenticatePriceKjTv = view.findViewById(R.id.authenticate_price_kj_tv);
        LinearLayout authenticatePriceKjLl = view.findViewById(R.id.authenticate_price_kj_ll);
        TextView authenticateJdYjTv = (TextView) view.findViewById(R.id.authenticate_jd_yj_tv);
        TextView shengyuCountTv = (TextView) view.findViewById(R.id.shengyu_count_tv);

        authenticateJdYjTv.setMovementMethod(ScrollingMovementMethod.getInstance());

        closeTv.setOnClickListener(listener);

        if (authencateInfo != null) {
            // "new_copy" hides the level and price rows, and "authentic" shows them. Any other
            // result keeps whatever visibility the views already have, which for a freshly
            // inflated view is the layout's default.
            if (authencateInfo.result.equals("new_copy")) {
                authenticateLevelLl.setVisibility(View.GONE);
                authenticatePriceKjLl.setVisibility(View.GONE);
            } else if(authencateInfo.result.equals("authentic")) {
                authenticateLevelLl.setVisibility(View.VISIBLE);
                authenticatePriceKjLl.setVisibility(View.VISIBLE);
            }
            authenticateNameTv.setText(authencateInfo.goodName);
            authenticateTimeTv.setText(authencateInfo.goodAge);
            authenticateLevelTv.setText(authencateInfo.rankName);
            authenticatePriceKjTv.setText(authencateInfo.trendName);
            authenticateJdYjTv.setText(authencateInfo.replyText);
            // currentCount must hold a base-10 integer string. Otherwise Integer.parseInt throws
            // NumberFormatException here, and the remaining count below is never set.
            Integer.parseInt(authencateInfo.currentCount);
            // Concatenating with "" turns the int into text. Passing finishNum directly would pick
            // the setText(int) overload, which treats the number as a string resource id.
            shengyuCountTv.setText("" + authencateInfo.finishNum);
        }


        //设置尺寸和位置
        Window dialogWindow = dialog.getWindow();
        //消除边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // MATCH_PARENT width plus BOTTOM gravity makes the dialog a full-width sheet along the
        // bottom edge.
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.width = FrameLayout.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(attr);
        //点击外部区域和返回键不关闭
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);



        return this;
    }

    /**
     * Plain data holder filled by the caller. toString lists every field except finishNum.
     */
    public static class AuthencateInfo {
        public String goodName;
        public String goodAge;
        public String rankName;
        public String trendName;
        public String replyText;
        public String currentCount;
        public String result;
        public int finishNum;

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


}
