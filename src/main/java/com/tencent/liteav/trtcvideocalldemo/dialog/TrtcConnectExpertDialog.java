/*
 * Shows a full-screen waiting dialog with the first user's avatar and nickname. On top of it, a
 * tips dialog with shooting advice closes itself after five seconds. Tapping the connect button
 * calls CancelConnectListener.cancleConnect, then dismisses the dialog. The singleton keeps one
 * Dialog field: it is created lazily in showConnectDialog, set to null on dismiss so a later show
 * builds a new one, and closed early by hideDialog.
 */
package com.tencent.liteav.trtcvideocalldemo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.widget.view.CircleImageView;
import com.tencent.liteav.trtcvideocalldemo.dialog.weight.DrawableCenterTextView;
import com.tencent.liteav.trtcvideocalldemo.model.bean.UserModel;

import java.util.List;

public class TrtcConnectExpertDialog {
    private static final String TAG = "TrtcConnectExpertDialog";
    /**
     * Lazily created by getInstance with an unsynchronised null check, so concurrent first calls
     * could each build an instance.
     */
    private static TrtcConnectExpertDialog mInstance;
    private Dialog dialog;
    private CancelConnectListener mListener;

    public interface CancelConnectListener {
        void cancleConnect();
    }

    public static TrtcConnectExpertDialog getInstance() {
        if (mInstance == null) {
            mInstance = new TrtcConnectExpertDialog();
        }
        return mInstance;
    }

    /**
     * The activity is only checked for null. The dismissal itself works on the stored Dialog,
     * whatever activity it was created with.
     */
    public void hideDialog(Activity context) {
        if (context == null) {
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setConnectListener(CancelConnectListener listener) {
        mListener = listener;
    }

    public void showConnectDialog(final Activity context, List<UserModel> models) {
        if (context == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.trtc_connect_expert_dialog_, null);
        if (dialog == null) {
            dialog = new Dialog(context, R.style.login_common_dialog);
        }
        dialog.setContentView(view);
        if (!dialog.isShowing()) {
            dialog.show();
        }
        //设置监听
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                TrtcConnectExpertDialog.this.dialog = null;
            }
        });
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Only trtc_connect_tv has this listener, so a tap on it reaches cancleConnect
                // when a listener is set. The dialog is dismissed either way.
                if (view.getId() == R.id.trtc_connect_tv && mListener != null) {
                    mListener.cancleConnect();
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        DrawableCenterTextView connectTv = (DrawableCenterTextView) view.findViewById(R.id.trtc_connect_tv);
        CircleImageView headerIv = (CircleImageView)view.findViewById(R.id.trtc_header_iv);
        TextView nicknameTv = (TextView)view.findViewById(R.id.expert_nickname_tv);

        // Only the first UserModel is used. A null or empty list leaves the layout's default
        // avatar and nickname.
        if (models != null && !models.isEmpty()) {
            String nickname = models.get(0).userName;
            String header = models.get(0).userAvatar;
            if (!TextUtils.isEmpty(header)) {
                // An empty avatar URL skips the load entirely. Otherwise Glide shows
                // default_header until the image arrives.
                Glide.with(context).load(header)
                        .placeholder(context.getResources().getDrawable(R.drawable.default_header))
                        .into(headerIv);

            }
            if (!TextUtils.isEmpty(nickname)) {
                nicknameTv.setText(nickname);
            }
        }

        connectTv.setOnClickListener(listener);

        //设置尺寸和位置
        Window dialogWindow = dialog.getWindow();
        //消除边距
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attr = dialogWindow.getAttributes();
        attr.width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Unlike the detail dialog, height is MATCH_PARENT too, so this dialog covers the whole
        // screen.
        attr.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attr.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(attr);
        //点击外部区域和返回键不关闭
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // A new tips dialog is built on every call. Type 1 is not JD_SUCCESSED (29), so it
        // auto-dismisses after 5000 ms. Its OK button only records the click, and the tips
        // dialog's own wrapper does the dismissing.
        new TrtcTipsAlertDialog(context)
                .builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton("好的", new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setTipsImgIsVisiable(true)
                .setTextContent("为了保证鉴赏的准确性，尽量让藏品在自然光下、且背景为纯色")
                .show(1);

    }

}
