/*
 * Builds and shows a buyer info dialog from the view_buyer_dialog layout. build must run first: it
 * inflates the layout, looks up every view and creates the Dialog, and the listener setters and
 * show use those fields directly. setData stores a mode and a PersonalInfo, and show copies them
 * into the views through bindData before showing. The close, action and pull-black buttons each
 * run the caller's listener, dismiss the dialog and report the click to the Sensors Data tracker,
 * while the chat button only runs its listener.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.PersonalInfo;
import com.zentarex.yj.live.dutch.DutchLiveAct;

public class FansDialog {
    public Display display;
    public Dialog dialog;
    /**
     * Used for inflating, for Glide loading and for the finishing check in show.
     */
    public final Activity activity;

    public ImageView avatarImage;
    public ImageView closeButton;
    public TextView levelText, nameText;
    public TextView pullBlackButton;
    public TextView orderCountText;
    public TextView breakRateText;
    public TextView taskCountText;
    public TextView actionButton;
    public LinearLayout bgLayout;
    public View chatButton;

    /**
     * Mode 0 leaves the pull-black button unselected and the action button enabled; any other
     * value selects it and disables the action button.
     */
    public int mode;
    public PersonalInfo info;

    public FansDialog(Activity activity) {
        this.activity = activity;
        WindowManager windowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
    }

    public FansDialog build() {
        View view = LayoutInflater.from(activity).inflate(
                R.layout.view_buyer_dialog, null);

        // 获取自定义Dialog布局中的控件
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        closeButton = (ImageView) view.findViewById(R.id.close);
        avatarImage = view.findViewById(R.id.id_img);
        levelText = view.findViewById(R.id.id_level);
        nameText = view.findViewById(R.id.id_name);
        pullBlackButton = (TextView) view.findViewById(R.id.id_pullblack_button);
        orderCountText = (TextView) view.findViewById(R.id.id_buyerOrderCnt);
        breakRateText = (TextView) view.findViewById(R.id.id_buyerBreakRate);
        taskCountText = view.findViewById(R.id.id_authenticTaskCnt);
        actionButton = view.findViewById(R.id.id_button);
        chatButton = view.findViewById(R.id.bn_to_chat);
        // When the host is a DutchLiveAct the action button is hidden, though a listener can still
        // be attached to it.
        if (activity instanceof DutchLiveAct) {
            actionButton.setVisibility(View.GONE);
        }
        // 定义Dialog布局和参数
        dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        return this;
    }

    public FansDialog setCancelable(boolean cancel) {
        // This setter and setCanceledOnTouchOutside return without effect before build; the
        // listener setters have no such check and need build first.
        if (dialog == null) {
            return this;
        }
        dialog.setCancelable(cancel);
        return this;
    }

    public FansDialog setCanceledOnTouchOutside(boolean cancel) {
        if (dialog == null) {
            return this;
        }
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public FansDialog setCloseClickListener(final View.OnClickListener listener) {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A null listener still dismisses the dialog and records the click.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return this;
    }

    public FansDialog setData(int mode, PersonalInfo bean) {
        // A null bean keeps the previous mode and info, so show binds the last data that was set.
        if (bean == null) {
            return this;
        }
        this.mode = mode;
        this.info = bean;
        return this;
    }

    public FansDialog setActionClickListener(final View.OnClickListener listener) {
        actionButton.setOnClickListener(new View.OnClickListener() {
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

    public FansDialog setPullBlackClickListener(final View.OnClickListener listener) {
        pullBlackButton.setOnClickListener(new View.OnClickListener() {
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

    public final void bindData() {
        // Without info the views keep whatever the layout gives them.
        if (info != null) {
            // The avatar path is mapped through FilePathUtils.toOssDomain, cached on disk for all
            // variants, shows default_header until loaded and is cropped to a circle.
            Glide.with(activity).load(FilePathUtils.toOssDomain(info.getAvatar())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).placeholder(R.drawable.default_header).circleCrop().into(avatarImage);
            // Concatenating with an empty string turns numbers into text, and a null value shows
            // as the word null.
            levelText.setText("" + info.getBuyerRank());
            nameText.setText("" + info.getNickname());
            if (mode == 0) {
                pullBlackButton.setSelected(false);
                actionButton.setEnabled(true);
            } else {
                pullBlackButton.setSelected(true);
                actionButton.setEnabled(false);
            }
            orderCountText.setText("" + info.getBuyerOrderCnt());
            // The break rate gets a percent sign appended, so 12 is shown as 12%.
            breakRateText.setText(info.getBuyerBreakRate() + "%");
            taskCountText.setText("" + info.getAuthenticTaskCnt());
        }
    }

    public void show() {
        // Data is bound even when the activity is finishing; only dialog.show is skipped then.
        bindData();
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void setChatListener(View.OnClickListener listener) {
        // Unlike the other buttons, chat neither dismisses the dialog nor records the click.
        chatButton.setOnClickListener(listener);
    }
}
