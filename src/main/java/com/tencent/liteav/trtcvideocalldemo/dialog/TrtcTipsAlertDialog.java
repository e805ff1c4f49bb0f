/*
 * Shows a tip dialog with an optional title, an optional icon, content text and one OK button. The
 * call order is the constructor, then builder(), then setters, then show(type). Unless type equals
 * Constants.JD_SUCCESSED, show(type) posts a delayed message to a main-looper Handler, which
 * dismisses the dialog after five seconds. The OK wrapper is kept in okClickListener: the dismiss
 * listener clears the button's handler, and show() attaches the wrapper again.
 */
package com.tencent.liteav.trtcvideocalldemo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.tencent.liteav.trtcvideocalldemo.config.Constants;

public class TrtcTipsAlertDialog {
    /**
     * Message code used only by this instance's handler, to recognise its own close message.
     */
    private static final int MSG_CLOSE_TOASTVIEW = 55;
    private final Activity context;
    private Dialog dialog;
    private TextView titleTv;
    private TextView id_btn_ok;
    private View.OnClickListener okClickListener;
    private ImageView tipsIv;
    private TextView contentTv;
    private final Display display;


    public TrtcTipsAlertDialog(Activity context) {
        this.context = context;
        //获取窗口管理器
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取默认显示屏
        display = windowManager.getDefaultDisplay();
    }


    /**
     * Dismisses an already-visible dialog so that show(type) starts from a closed state.
     */
    private void setLayout() {
        if(dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public TrtcTipsAlertDialog builder() {
        //获取dialog中视图
        View view = LayoutInflater.from(context).inflate(R.layout.trtc_tips_alertdialog, null);

        //标题
        titleTv = (TextView) view.findViewById(R.id.trtc_title_tv);

        //提示图标和内容
        tipsIv = (ImageView) view.findViewById(R.id.trtc_tips_iv);
        contentTv = (TextView) view.findViewById(R.id.trtc_content_tv);

        //底部按钮区域
        id_btn_ok = (TextView) view.findViewById(R.id.trtc_id_btn_ok);

        //创建dialog
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                // The listener is cleared only if the dialog is not visible when this callback
                // runs, so a dialog shown again in the meantime keeps its OK handler.
                if (id_btn_ok != null && !dialog.isShowing()) id_btn_ok.setOnClickListener(null);
            }
        });
        return this;
    }

    public TrtcTipsAlertDialog setCancelable(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public TrtcTipsAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public TrtcTipsAlertDialog setPositiveButton(String text, final View.OnClickListener listener) {
        if (id_btn_ok == null) {
            return this;
        }
        if (TextUtils.isEmpty(text)) {
            id_btn_ok.setText("确定");
        } else {
            id_btn_ok.setText(text);
        }
        // Stored so show(type) can attach it again after a dismiss has cleared the button's
        // listener.
        id_btn_ok.setOnClickListener(okClickListener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * Empty or null content keeps the text from the layout.
     */
    public TrtcTipsAlertDialog setTextContent(String content){
        if(contentTv == null){
            return this;
        }else {
            if(!TextUtils.isEmpty(content)){
                contentTv.setText(content);
            }
        }
        return this;
    }
    /**
     * builder() must have run, since tipsIv is not null-checked here. Passing false leaves the
     * icon's visibility unchanged instead of hiding it.
     */
    public TrtcTipsAlertDialog setTipsImgIsVisiable(boolean isShow){
        if(isShow){
            tipsIv.setVisibility(View.VISIBLE);
        }
        return this;
    }
    /**
     * Empty text keeps the layout's title. The title is only made visible when isShow is true and
     * is never hidden here.
     */
    public TrtcTipsAlertDialog setTitleTextContent(boolean isShow, String textTitle){
        if(titleTv == null){
            return this;
        }else {
            if(!TextUtils.isEmpty(textTitle)){
                titleTv.setText(textTitle);
            }
            if(isShow){
                titleTv.setVisibility(View.VISIBLE);
            }
        }
        return this;
    }
    // 显示类型，不是JD_SUCCESSED时5秒后自动关闭
    public void show(int type) {
        setLayout();
        // Cancels any pending close, so each show(type) gets a full five seconds. A show with
        // JD_SUCCESSED also cancels a timer left from an earlier show.
        handler.removeMessages(MSG_CLOSE_TOASTVIEW);
        if (context != null && !context.isFinishing()) {
            dialog.show();
            // Reattaches the saved OK wrapper, which the dismiss listener may have removed.
            if (id_btn_ok != null) id_btn_ok.setOnClickListener(okClickListener);
        }

        // show(1) schedules a dismiss at 5000 ms. show(Constants.JD_SUCCESSED), which is 29, stays
        // up until OK is tapped. The timer is posted even when the activity was finishing and
        // nothing was shown.
        if (type != Constants.JD_SUCCESSED) {
            Message msg = handler.obtainMessage();
            msg.what = MSG_CLOSE_TOASTVIEW;
            handler.sendMessageDelayed(msg, 5000);
        }


    }

    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * called show. As an instance field, it is created with each dialog object.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_CLOSE_TOASTVIEW) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            super.handleMessage(msg);
        }
    };
}
