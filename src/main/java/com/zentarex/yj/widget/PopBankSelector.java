/*
 * Bottom popup for picking a bank from a wheel of bank names, which hands the chosen bank's code,
 * name and icon to a listener on confirm. Construction maps a one-based bank type to a list index.
 * show() inflates the bank layout and binds it before opening the window at the bottom of the
 * anchor's window. The wheel callback updates selectedIndex, which the confirm click then reads.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.BankListBean;
import com.zentarex.yj.widget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PopBankSelector implements View.OnClickListener {
    public final Context context;
    public final View anchorView;
    public PopupWindow popupWindow;
    public List<String> names;
    public int selectedIndex;
    public OnPositionListener listener;
    public final List<BankListBean> bankList;
    public PopBankSelector(Context context, int bankType, View anchorView, List<BankListBean> bankList, OnPositionListener onPositionListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = onPositionListener;
        // bankType 1 maps to the first bank; a value of 0 or below leaves a negative index.
        selectedIndex = bankType-1;
        this.bankList = bankList;
    }

    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void bindView(View parent) {
        TextView tv_ok = parent.findViewById(R.id.tv_ok);//确定
        TextView tv_cancle = parent.findViewById(R.id.tv_cancle);//取消
        tv_ok.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);// 列表部分

        // With a negative index the wheel is never filled, and confirm only dismisses.
        if (selectedIndex < 0) {
            return;
        }
        names = new ArrayList<>();
        for (BankListBean bankListBean:bankList){
            names.add(bankListBean.getName());
        }
        WheelView wheelView = parent.findViewById(R.id.wheel_view);
        // Unlike the category selectors, this wheel is not set to loop, so scrolling stops at the
        // first and last bank.
        wheelView.setItems(names, selectedIndex);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                selectedIndex = position;
            }
        });
    }

    public void show() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_bank_selector, null);
        bindView(contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup or the back key close it;
        // the empty drawable gives the window the background that outside-touch dismissal relies
        // on.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_ok) {
            dismiss();
            if (listener != null && selectedIndex >= 0) {
                // All three values come from the same list entry at the current wheel position.
                listener.getPosition(bankList.get(selectedIndex).getCode(),bankList.get(selectedIndex).getName(),bankList.get(selectedIndex).getIcon());
            }
        } else if (id == R.id.tv_cancle) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPositionListener {
        public void getPosition(String code,String position,String bankIcon);
    }

}
