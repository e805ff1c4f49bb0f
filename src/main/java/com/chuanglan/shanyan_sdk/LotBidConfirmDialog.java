package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

/**
 * Bid confirmation dialog of the lot detail page: the price to bid, the current price and the
 * step, with a cancel and a confirm button. build() must run first; show() shows it. The confirm button
 * closes the dialog and hands the click to the listener given to setOkListener().
 */
public class LotBidConfirmDialog {
    public final Activity activity;
    public Dialog dialog;
    public TextView bidPriceView, currentPriceView, stepView, cancelButton, okButton;
    public View.OnClickListener okListener;

    public LotBidConfirmDialog(Activity activity) {
        this.activity = activity;
    }

    /** Builds the dialog over dialog_bid_confirm. */
    public LotBidConfirmDialog build() {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_bid_confirm, null);
        bidPriceView = view.findViewById(R.id.tv_bid_price);
        currentPriceView = view.findViewById(R.id.tv_current_price);
        stepView = view.findViewById(R.id.tv_step_price);
        cancelButton = view.findViewById(R.id.id_btn_canel);
        okButton = view.findViewById(R.id.id_btn_ok);
        cancelButton.setOnClickListener(this::onCancelClick);
        okButton.setOnClickListener(this::onOkClick);
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        return this;
    }

    /** Whether back and a touch outside close the dialog. */
    public LotBidConfirmDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    /** The price this bid offers. */
    public LotBidConfirmDialog setBidPrice(String price) {
        bidPriceView.setText(price);
        return this;
    }

    /** The current price. */
    public LotBidConfirmDialog setCurrentPrice(String price) {
        currentPriceView.setText(price);
        return this;
    }

    /** The step between the two. */
    public LotBidConfirmDialog setStepPrice(String step) {
        stepView.setText(step);
        return this;
    }

    /** Runs on confirm, after the dialog closes. */
    public LotBidConfirmDialog setOkListener(View.OnClickListener listener) {
        okListener = listener;
        return this;
    }

    public void show() {
        dialog.show();
    }

    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void onOkClick(View v) {
        dialog.dismiss();
        if (okListener != null) {
            okListener.onClick(v);
        }
    }
}
