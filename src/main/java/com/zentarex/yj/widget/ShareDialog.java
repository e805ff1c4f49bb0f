/*
 * Share sheet with optional shop-card and copy-link entries, built through a shared instance with
 * chained setters. getInstance resets both option flags on each call, but cardTitle keeps whatever
 * was set last, so callers should set it each time they enable the shop entry. showShareDialog
 * picks its style and placement from the orientation: a full-height panel on the right in
 * landscape, and a full-width bottom sheet in portrait. Every entry, including cancel, goes
 * through one listener that forwards the clicked view, dismisses the dialog and records the click
 * for Sensors Data tracking. showMinimalShareDialog reuses the layout with the title and cancel
 * hidden.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ScreenHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

public class ShareDialog {

    public static ShareDialog instance;
    public boolean showShopShare = false;
    public boolean showCopyLink = false;

    /**
     * Label for the shop-share entry; it is not reset by getInstance.
     */
    public String cardTitle = "主页名片";
    /**
     * Holds the dialog from the latest showShareDialog; the click listener dismisses the dialog
     * held here.
     */
    public Dialog dialog;

    public static ShareDialog getInstance() {
        if (instance == null) {
            instance = new ShareDialog();
        }
        // Resetting here means each caller starts with both optional entries hidden unless it
        // re-enables them in the chain.
        instance.setShowShopShare(false);
        instance.setShowCopyLink(false);
        return instance;
    }

    public ShareDialog setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
        return this;
    }

    public ShareDialog setShowCopyLink(boolean showCopyLink) {
        this.showCopyLink = showCopyLink;
        return this;
    }
    public ShareDialog setShowShopShare(boolean showShopShare) {
        this.showShopShare = showShopShare;
        return this;
    }

    public void showShareDialog(Activity context, final OnItemClickListener itemClickListener) {

        boolean horizontal = ScreenHelper.isLandscape(context.getResources());
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_share_dialog, null);
        // Landscape uses the full-screen dialog style; portrait uses the common one.
        dialog = new Dialog(context, horizontal ? R.style.login_common_dialog_Full : R.style.login_common_dialog);
        dialog.setContentView(layout);
        dialog.show();

        View.OnClickListener l = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onClick(v);
                }
                // Dismissing after forwarding lets the callback still read the dialog's views.
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        TextView tv1 = layout.findViewById(R.id.view_weixinhaoyou);
        TextView tv2 = layout.findViewById(R.id.view_pengyouquan);
        TextView cancel = layout.findViewById(R.id.cancel_btn);
        tv1.setOnClickListener(l);
        tv2.setOnClickListener(l);
        cancel.setOnClickListener(l);

        // Hidden entries are also left without the listener, so only the enabled ones react to
        // clicks.
        layout.findViewById(R.id.view_shop_share).setVisibility(showShopShare ? View.VISIBLE : View.GONE);
        if(showShopShare){
            (( TextView)layout.findViewById(R.id.view_shop_share)).setText(cardTitle);
            layout.findViewById(R.id.view_shop_share).setOnClickListener(l);
        }
        layout.findViewById(R.id.view_copy_link).setVisibility(showCopyLink ? View.VISIBLE : View.GONE);
        if(showCopyLink){
            layout.findViewById(R.id.view_copy_link).setOnClickListener(l);
        }

        // Landscape fills the height and pins to the right edge; portrait fills the width and pins
        // to the bottom. Both remove decor padding so the panel meets the screen edge.
        if (horizontal) {
            Window window =dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp =window.getAttributes();
            lp.height = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.RIGHT;
            window.setAttributes(lp);
        }
        else {
            Window window =dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /**
     * Neither option flag nor the field dialog is used here; a local dialog is shown as a
     * portrait-style bottom sheet regardless of orientation.
     */
    public void showMinimalShareDialog(Activity context, final OnItemClickListener itemClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.view_share_dialog, null);
        Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(layout);
        dialog.show();

        View.OnClickListener l = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onClick(v);
                }

                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        TextView title = layout.findViewById(R.id.id_title);
        TextView tv1 = layout.findViewById(R.id.view_weixinhaoyou);
        TextView tv2 = layout.findViewById(R.id.view_pengyouquan);
        TextView cancel = layout.findViewById(R.id.cancel_btn);
        title.setVisibility(View.GONE);
        // Cancel is hidden but still wired, so it behaves like the other entries if it is shown
        // again.
        cancel.setVisibility(View.GONE);
        tv1.setOnClickListener(l);
        tv2.setOnClickListener(l);
        cancel.setOnClickListener(l);

        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;

        window.setAttributes(lp);
    }

    public interface OnItemClickListener{
        void onClick(View view);
    }
}
