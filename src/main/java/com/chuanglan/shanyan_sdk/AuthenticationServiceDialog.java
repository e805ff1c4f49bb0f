/*
 * Shows a non-cancelable dialog with a title, a description and two action views, and reports
 * which action the user picked to an OnActionAuctionClickListener. The one-argument constructor
 * inflates the layout through the themed constructor, then looks up the views, and only after that
 * attaches the click handlers, because the handlers are set on the views it looked up. Both show
 * and dismiss are skipped while the owning Activity is finishing.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.example.commonlibrary.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zentarex.yj.common.listener.OnActionAuctionClickListener;

public class AuthenticationServiceDialog extends Dialog {
    public TextView titleView, descView, cancelView, deleteView;
    public OnActionAuctionClickListener actionListener;

    public AuthenticationServiceDialog(Context context) {
        this(context, R.style.dialog_default_style);
        initViews();
        bindListeners();
    }

    public AuthenticationServiceDialog(Context context, int theme) {
        super(context, theme);
        setContentView(com.zentarex.yj.R.layout.authentication_service_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Delete reports code 2 and closes the dialog; cancel reports code 1 and leaves it open. A
     * listener must be set through setActionListener before either view is clicked, because the
     * handlers call it without a null check.
     */
    public final void bindListeners() {
        deleteView.setOnClickListener(v -> {
            actionListener.onActionAuctionClick(2);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        cancelView.setOnClickListener(v -> {
            actionListener.onActionAuctionClick(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public final void initViews() {
        deleteView = findViewById(com.zentarex.yj.R.id.delete);
        titleView = findViewById(com.zentarex.yj.R.id.id_title);
        descView = findViewById(com.zentarex.yj.R.id.id_desc);
        cancelView = findViewById(com.zentarex.yj.R.id.id_cannel);
        LogUtils.i("AuthenticationServiceDialog", titleView.getText().toString());
    }

    public void setServicePrice(String price) {
        // For price "99" the label reads 购买服务CNY99.
        cancelView.setText("购买服务" + "CNY" + price);
    }


    public AuthenticationServiceDialog setActionListener(OnActionAuctionClickListener listener) {
        this.actionListener = listener;
        return this;
    }

    @Override
    public void dismiss() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.dismiss();
    }

    @Override
    public void show() {
        if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()) {
            return;
        }
        super.show();
    }
}
