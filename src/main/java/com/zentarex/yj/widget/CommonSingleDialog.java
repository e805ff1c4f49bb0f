/*
 * Offers a bottom-anchored single-choice picker over string options, plus a simple message dialog.
 * Options and the no-selection prompt live in static fields, set through setOptions, useOptions or
 * useOptionsWithSelection before showPickDialog. When the options are null or empty, the picker
 * falls back to a comma-separated default list. Tapping a row passes its text to the listener and
 * dismisses the picker. Dismissal clears the options and the adapter, so options must be supplied
 * again before each show.
 */
package com.zentarex.yj.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.chuanglan.shanyan_sdk.ShortToastHelper;
import com.chuanglan.shanyan_sdk.SimpleItemClickListener;
import com.chuanglan.shanyan_sdk.SinglePickAdapter;
import com.chuanglan.shanyan_sdk.ConditionExplanationDialog;
import com.example.commonlibrary.baseadapter.SuperRecyclerView;
import com.example.commonlibrary.baseadapter.manager.WrappedLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.tab4.mvp.coupon.CouponFullCutCreateActivity;

import java.util.Arrays;
import java.util.List;

public class CommonSingleDialog {
    /**
     * Static and shared by every caller; cleared to null whenever a picker dismisses.
     */
    public static List<String> options;
    /**
     * Split on commas when no options are set.
     */
    public static String defaultOptions = "全美品,全品,品相良好,品相稍有瑕疵,品相较差";
    public SinglePickAdapter adapter;
    /**
     * Created on first access by getInstance, useOptions or useOptionsWithSelection, then the same
     * object is returned.
     */
    public static CommonSingleDialog instance = null;
    public boolean isShowing;
    /**
     * Recomputed on each showPickDialog call from the context's type.
     */
    public boolean pxDescVisible;

    //hold chosenText or error msg
    public static String chosenText = null;

    public static String getChosenText() {
        return chosenText;
    }

    /**
     * Also called with null by the dismiss listener to reset the picker for its next use.
     */
    public static void setOptions(List options) {
        CommonSingleDialog.options = options;
    }

    public static CommonSingleDialog getInstance() {
        if (instance == null) {
            instance = new CommonSingleDialog();
        }
        return instance;
    }

    public static CommonSingleDialog useOptions(List<String> list) {
        CommonSingleDialog.options = list;
        if (instance == null) {
            instance = new CommonSingleDialog();
        }
        return instance;
    }

    /**
     * chosenText is shown as a toast when OK is pressed while adapter.getSelectedPosition() returns -1.
     */
    public static CommonSingleDialog useOptionsWithSelection(List<String> list, String chosenText) {
        CommonSingleDialog.options = list;
        if (instance == null) {
            instance = new CommonSingleDialog();
        }
        CommonSingleDialog.chosenText = chosenText;
        return instance;
    }


    public interface OnItemClickListener {
        void onChoose(String text);
    }


    /**
     * The texts are set before the dialog is shown; the window width and side padding are adjusted
     * afterwards, once the window exists.
     */
    public static void showMessageDialog(Activity context, String title, String message) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_only_message, null);
        ((TextView) contentView.findViewById(R.id.title)).setText(title);
        ((TextView) contentView.findViewById(R.id.message)).setText(message);
        final Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(contentView);
        dialog.show();
        // Dismissal goes through dismissDialog so the close click is also reported to analytics.
        contentView.findViewById(R.id.close).setOnClickListener(v -> dismissDialog(dialog, v));
        Window w = dialog.getWindow();
        w.getDecorView().setPadding(20, 0, 20, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        w.setAttributes(lp);
    }

    @SensorsDataInstrumented
    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each call builds a fresh dialog, adapter and listener set; only the options and prompt carry
     * state in from the static fields.
     */
    public void showPickDialog(Context context, OnItemClickListener onItemClickListener) {
        isShowing = true;
        // 不在优惠券申请中显示
        pxDescVisible = !(context instanceof CouponFullCutCreateActivity);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_single_pick, null);
        View cancel = view.findViewById(R.id.id_cancel);
        SuperRecyclerView pxRecyclerView = view.findViewById(R.id.id_recyclerview);
        final Dialog dialog = new Dialog(context, R.style.login_common_dialog);
        dialog.setContentView(view);
        // Runs on every dismissal path, so later shows use the default list unless new options are
        // set.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setOptions(null);
                adapter = null;
            }
        });
        dialog.show();
        // One listener serves several views and branches on the clicked view's id.
        View.OnClickListener listener = new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                final int id = v.getId();
                if (id == R.id.id_cancel) {
                    dialog.dismiss();
                } else if (id == R.id.id_ok) {
                    // When adapter.getSelectedPosition() returns -1, the dialog stays open and shows chosenText, or
                    // a default prompt if chosenText is empty.
                    if (adapter.getSelectedPosition() == -1) {
                        // An empty or null chosenText falls back to the built-in prompt; in both
                        // cases the dialog stays open.
                        if (TextUtils.isEmpty(getChosenText())) {
                            ShortToastHelper.show("请选择品相");
                        } else {
                            ShortToastHelper.show(getChosenText());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (onItemClickListener != null) {
                        onItemClickListener.onChoose(adapter.getSelectedText());
                    }
                    dialog.dismiss();
                } else if (id == R.id.bn_px_desc) {
                    // The explanation dialog needs a support FragmentManager, so for other
                    // contexts this click is only tracked.
                    if (context instanceof AppCompatActivity) {
                        FragmentManager fragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                        new ConditionExplanationDialog().show(fragmentManager, null);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        cancel.setOnClickListener(listener);
        //点击品相说明弹出品相说明
        view.findViewById(R.id.bn_px_desc).setOnClickListener(listener);
        // The explanation button is hidden when pxDescVisible is false.
        view.findViewById(R.id.bn_px_desc).setVisibility(pxDescVisible ? View.VISIBLE : View.GONE);
        adapter = new SinglePickAdapter();
        pxRecyclerView.setLayoutManager(new WrappedLinearLayoutManager(context));
        pxRecyclerView.setAdapter(adapter);
        // Non-empty options win; otherwise the default labels are split into a fixed-size list.
        if (options != null && options.size() > 0) {
            adapter.replaceData(options);
        } else {
            List<String> strings = Arrays.asList(defaultOptions.split(","));
            adapter.replaceData(strings);
        }
        // A row tap selects and completes in one step: it records the position, reports the text
        // and dismisses.
        adapter.setOnItemClickListener(new SimpleItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                adapter.setSelectedPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onChoose(adapter.getSelectedText());
                }
                dialog.dismiss();
            }
        });
        // Zero decor padding with MATCH_PARENT width and bottom gravity makes the picker span the
        // screen width along the bottom edge.
        Window w = dialog.getWindow();
        w.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        w.setAttributes(lp);
    }
}
