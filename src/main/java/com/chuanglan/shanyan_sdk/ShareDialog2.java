/*
 * Builds and shows a share dialog for one image URL, with moments, WeChat and save-to-device
 * actions. The constructor keeps only the activity, the URL and the default display. build()
 * inflates the layout, creates the Dialog and wires the fixed click handlers, so it must run
 * before setText, the share-listener setters or show. show() starts the Glide image load and then
 * shows the dialog if the activity is still alive. Every click handler also reports the click to
 * SensorsDataAutoTrackHelper.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class ShareDialog2 {


    public final Display display;
    public RelativeLayout bgLayout,downloadLayout,sharePyqLayout,shareWechatLayout;
    public ImageView imageView;
    public final String imageUrl;
    public TextView localSaveText;

    public final Activity activity;


    public ShareDialog2(Activity context, String imageUrl) {
        activity = context;
        this.imageUrl=imageUrl;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display is captured once here; build() reads its width to size the dialog
        // background.
        display = windowManager.getDefaultDisplay();

    }
    /**
     * This stays null until build() runs. Only setCancelable and setCanceledOnTouchOutside check
     * for that.
     */
    public   Dialog dialog ;

    public ShareDialog2 build() {
        View view = LayoutInflater.from(activity).inflate(R.layout.view_seller_share, null);

        bgLayout =  view.findViewById(R.id.lLayout_bg);
        sharePyqLayout =  view.findViewById(R.id.rl_share_pyq);
        shareWechatLayout =  view.findViewById(R.id.rl_share_wechat);
        downloadLayout =  view.findViewById(R.id.rl_share_download);
        imageView = view .findViewById(R.id.img);
        localSaveText= view.findViewById(R.id.tv_save_local);
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        // Tapping the background dismisses the dialog.
        bgLayout.setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.c).setOnClickListener(this::onCloseClick);
        // The download row saves the image from the original URL and leaves the dialog open.
        downloadLayout.setOnClickListener(this::onCopyClick);
        imageView.setOnClickListener(ShareDialog2::onImageClick);

        // 调整dialog背景大小
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams(
                (int) (display.getWidth()), LinearLayout.LayoutParams.WRAP_CONTENT));

        return this;
    }


    @SensorsDataInstrumented
    public static void onImageClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @SensorsDataInstrumented
    private void onCopyClick(View v) {
        ImageSaveUtils.saveImageFromUrl(imageUrl);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 设置dialog是否可以取消
     */
    public ShareDialog2 setCancelable(boolean cancel) {
        // Before build() the call has no effect but still returns this, so chaining does not
        // break.
        if (dialog == null) return this;
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置点击外部时dialog是否取消
     */
    public ShareDialog2 setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) return this;
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }


    public final void loadImage() {
        if (imageUrl!=null) {
            // The URL goes through FilePathUtils.toOssDomain first and is drawn circle-cropped,
            // with default_icon shown while it loads. A null URL skips loading entirely, but an
            // empty string is still passed on.
            Glide.with(activity).load(FilePathUtils.toOssDomain(imageUrl)).circleCrop().placeholder(R.drawable.default_icon).into(imageView);


        }

    }

    public ShareDialog2 setText(String text) {
        localSaveText.setText(text);
        return this;
    }


    /**
     * 设置转发到朋友圈点击事件
     */
    public ShareDialog2 setPyqClickListener(final View.OnClickListener listener) {
        // Each call replaces the row's earlier listener. The caller's listener runs first, and the
        // dialog is dismissed afterwards even when no listener is given.
        sharePyqLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 调用 传递进来的点击事件
                    listener.onClick(v);
                }
                // 自动 消失
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 设置转发到微信点击事件
     */
    public ShareDialog2 setWechatClickListener(final View.OnClickListener listener) {
        // Works like the moments row: the caller's listener runs, then the dialog is dismissed and
        // the click is tracked.
        shareWechatLayout.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // 调用 传递进来的点击事件
                    listener.onClick(v);
                }
                // 自动 消失
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    /**
     * 显示对话框
     */
    public void show() {

            // The image load starts before the activity check, so it runs even when the dialog
            // will not be shown.
            loadImage();

            // 显示dialog
            if (activity != null && !activity.isFinishing()) {
                dialog.show();
            }

    }

}
