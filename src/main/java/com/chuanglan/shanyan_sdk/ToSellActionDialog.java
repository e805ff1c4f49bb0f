/*
 * Bottom-sheet dialog offering two sell actions and a close button, where subclasses decide what
 * each action does. onCreate inflates the layout, looks up the views, wires click listeners
 * according to mode and then moves the window to the bottom. onClick routes each click by view id
 * to the abstract callbacks. It cancels after an action, dismisses on close, and reports every
 * click to the analytics helper.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public abstract class ToSellActionDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;

    /**
     * Only the value 0 enables the superpudects button; any other value greys it out.
     */
    public final int mode;//0 一口价 拍卖 超普达 ， 1：仅拍卖

    public TextView titleView;
    public TextView messageView;
    public ImageView auctionView;
    public ImageView closeView;
    public ImageView superpudectsView;

    public ToSellActionDialog(Activity context, int mode) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mode = mode;
        this.activity = context;
    }

    public final void adjustToBottom() {
        DisplayMetrics display = new DisplayMetrics();
        // Only the display height is read from the metrics, to push the window downward.
        activity.getWindowManager().getDefaultDisplay().getMetrics(display);
        int dispayHeight = display.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.x = 0;
        // x stays 0 so the sheet is not shifted sideways, and y is the full display height in
        // pixels, for example 2340 on a 2340-pixel-tall screen.
        lp.y = dispayHeight;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    // 宽度充满全屏
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    // 高度随内容
        // Handing lp to onWindowAttributesChanged pushes the changed params to the window; editing
        // lp alone would not relayout it.
        onWindowAttributesChanged(lp);
    }


    public abstract void onSuperpudectsClick();

    public abstract void onAuctionClick();


    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each action button runs its subclass callback before cancel, so the callback runs while
        // the dialog is still showing. The close button uses dismiss instead, which does not fire
        // a cancel listener.
        if (id == R.id.iv_to_superpudects) {
            onSuperpudectsClick();
            cancel();
        } else if (id == R.id.iv_to_auction) {
            onAuctionClick();
            cancel();
        } else if (id == R.id.iv_closed) {
            dismiss();
        }
        // Tracking runs for every click, including a view id that matches no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_tosell);

        titleView = findViewById(R.id.tv_youpin_title);
        messageView = findViewById(R.id.tv_youpin_msg);
        superpudectsView = findViewById(R.id.iv_to_superpudects);
        // When mode is not 0, the superpudects button gets no listener, so tapping it does
        // nothing, and its image and both texts are tinted gray.
        if (mode != 0) {
            superpudectsView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
            titleView.setTextColor(Color.GRAY);
            messageView.setTextColor(Color.GRAY);
        } else {
            superpudectsView.setOnClickListener(this);
        }

        auctionView = findViewById(R.id.iv_to_auction);
        auctionView.setOnClickListener(this);

        closeView = findViewById(R.id.iv_closed);
        closeView.setOnClickListener(this);

        // Runs after setContentView, once the dialog window holds its layout.
        adjustToBottom();
        // A touch outside the sheet cancels it, the same way the action buttons do.
        setCanceledOnTouchOutside(true);

    }


}
