/*
 * Builds and shows a dialog describing a seller. A caller constructs it with an activity and calls
 * createDialog to inflate the layout and look up its views. The caller then chains setters for
 * seller data, live data and click listeners, and finally calls show, which fills the views and
 * displays the dialog. The view fields stay null until createDialog runs; only setCancelable and
 * setCanceledOnTouchOutside check for that. Each click handler runs its action, dismisses the
 * dialog and reports the click to the analytics tracker.
 */
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.LiveBean;
import com.zentarex.yj.common.bean.PersonalInfo;

public class SellerDialog {

    public final Activity activity;
    public Dialog dialog;
    public ImageView closeButton;
    public ImageView avatarView;
    public TextView levelText;
    public TextView nameText;
    public TextView authText;
    public TextView bondText;
    public TextView orderCountText;
    public TextView breakRateText;
    public TextView depositText;


    public PersonalInfo sellerInfo;
    public LiveBean liveInfo;
    public TextView confirmButton;
    public View chatButton;
    public TextView tagText;
    public LinearLayout reportLayout;

    public SellerDialog(Activity activity) {
        this.activity = activity;
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay();
    }

    public SellerDialog createDialog() {
        // With a null parent the inflater does not apply the layout root's own layout params; the
        // dialog window sizes the content when setContentView attaches it.
        View v = LayoutInflater.from(activity).inflate(R.layout.view_seller_dialog, null);
        LinearLayout lLayout_bg = (LinearLayout) v.findViewById(R.id.lLayout_bg);
        closeButton = v.findViewById(R.id.close);
        avatarView = v.findViewById(R.id.id_img);
        levelText = v.findViewById(R.id.id_level);
        nameText = v.findViewById(R.id.id_name);
        authText = v.findViewById(R.id.id_auth);
        bondText = v.findViewById(R.id.id_bond);
        orderCountText = v.findViewById(R.id.id_sellerOrderCnt);
        breakRateText = v.findViewById(R.id.id_sellerBreakRate);
        depositText = v.findViewById(R.id.id_secureDepositAmount);
        confirmButton = v.findViewById(R.id.id_button);
        reportLayout = v.findViewById(R.id.ll_report);
        chatButton = v.findViewById(R.id.bn_to_chat);
        tagText = v.findViewById(R.id.tv_user_tag);

        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(v);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });


        // Returning this lets callers chain the setters straight after creation.
        return this;
    }

    public SellerDialog setCancelable(boolean cancel) {
        // Called before createDialog, this does nothing and still returns this, so the chain does
        // not break.
        if (dialog == null) return this;
        dialog.setCancelable(cancel);
        return this;
    }

    public SellerDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) return this;
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public SellerDialog setChatClickAction() {
        // The chat starts with whatever sellerInfo holds at click time, so setSellerInfo may come
        // after this call. This method and setChatClickListener set the same button's listener,
        // and the later call replaces the earlier one.
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                new ChatStarter(activity, sellerInfo).startChat();
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public SellerDialog setChatClickListener(@NonNull final View.OnClickListener clickListener) {
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener is invoked without a null check, so a listener must be supplied
                // here.
                clickListener.onClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public SellerDialog setCloseClickListener(final View.OnClickListener clickListener) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A null listener is allowed; the click still dismisses the dialog.
                if (clickListener != null) clickListener.onClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }


    public SellerDialog setLiveBean(LiveBean liveBean) {
        // A null argument is ignored and any earlier value is kept, so live info cannot be cleared
        // through this setter.
        if (liveBean == null) {
            return this;
        }
        this.liveInfo = liveBean;
        return this;
    }

    public SellerDialog setSellerInfo(PersonalInfo sellerInfo) {
        // As with setLiveBean, null leaves the previous seller in place.
        if (sellerInfo == null) {
            return this;
        }
        this.sellerInfo = sellerInfo;
        return this;
    }

    public SellerDialog setConfirmClickListener(final View.OnClickListener clickListener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickListener != null) clickListener.onClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public final void bindSellerInfo() {
        // Without seller info nothing is bound, including the live tag, and the layout's initial
        // values stay on screen.
        if (sellerInfo == null) {
            return;
        }
        // Glide ties the load to the activity's lifecycle, shows the default header until the
        // image arrives, crops it to a circle and caches both the source and the transformed image
        // on disk.
        Glide.with(activity)
                .load(FilePathUtils.toOssDomain(sellerInfo.getAvatar())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.default_header)
                .circleCrop()
                .into(avatarView);
        // String concatenation turns the values into text, so a null nickname would appear as the
        // word "null".
        levelText.setText("" + sellerInfo.getSellerRank());
        nameText.setText("" + sellerInfo.getNickname());
        // These flags only ever make views visible and never hide them again, so a second show
        // with a different seller keeps badges that were switched on earlier.
        if (sellerInfo.getIsRealname() == 1) {
            authText.setVisibility(View.VISIBLE);
        }
        if (sellerInfo.getIsSecureDeposit() == 1) {
            bondText.setVisibility(View.VISIBLE);
        }
        orderCountText.setText("" + sellerInfo.getSellerSucOrderCnt());

        // The percent sign is appended to the raw value; for example, a value of 3 is shown as
        // "3%".
        breakRateText.setText("" + sellerInfo.getSellerBreakRate() + "%");

        depositText.setText(SpanUtils.formatMillis(sellerInfo.getSecureDeposit()));

        // The tag appears only when live info is present and its titleFree text is non-empty.
        if (liveInfo != null && !TextUtils.isEmpty(liveInfo.titleFree)) {
            tagText.setVisibility(View.VISIBLE);
            tagText.setText(liveInfo.titleFree);
        }
    }

    public SellerDialog setReportClickListener(final View.OnClickListener clickListener) {
        reportLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Like the other listeners, a null listener is allowed and the click still
                // dismisses the dialog.
                if (clickListener != null) clickListener.onClick(v);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public void show() {
        // Binding happens at show time, so seller or live info set after createDialog still
        // appears. The dialog is skipped for a finishing or destroyed activity, because showing a window over
        // it can fail.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            bindSellerInfo();
            dialog.show();
        }
    }
}
