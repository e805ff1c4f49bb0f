/*
 * Category picker popup that finds the wheel's starting position by searching the list for the
 * given category id rather than treating the id as a position. show() inflates the category
 * layout. bindView() fills a looping wheel and tracks scrolling in selectedIndex. The confirm
 * click passes the selected entry's id and name to the listener.
 */
package com.zentarex.yj.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ApplySortBean;
import com.zentarex.yj.widget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PopLiveClassfySelector implements View.OnClickListener {
    public final Context context;
    public final View anchorView;
    public PopupWindow popupWindow;
    public List<String> names;
    public int selectedIndex;
    public OnPositionListener listener;
    public final List<ApplySortBean.ListBean> classfyList;
    public PopLiveClassfySelector(Context context, int selectedClassfyId, View anchorView, List<ApplySortBean.ListBean> classfyList, OnPositionListener onPositionListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = onPositionListener;
        this.classfyList = classfyList;
        // classfyList must be assigned before this call because indexOfId reads it.
        selectedIndex = indexOfId(selectedClassfyId);
    }

    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
    /**
     * Linear search that returns the position of the first entry whose id matches. With no match
     * or a null list it falls back to 0: searching id 9 in ids [4, 7] yields 0, so the first
     * category is preselected.
     */
    public final int indexOfId(int selectedClassfyId) {
        int index = 0;
        if (classfyList != null) {
            for (int i = 0; i < classfyList.size(); i++) {
                if (classfyList.get(i).getId() == selectedClassfyId) {
                    index = i;
                    // Stopping at the first match keeps the earliest position when ids repeat.
                    break;
                }
            }
        }
        return index;
    }

    public void bindView(View parent) {
        TextView tv_ok = parent.findViewById(R.id.tv_ok);//确定
        ImageView tv_cancle = parent.findViewById(R.id.tv_cancle);//取消
        tv_ok.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);// 列表部分

        // indexOfId never returns below 0, so this return is skipped after normal construction;
        // only a direct write to the public field can make the index negative.
        if (selectedIndex < 0) {
            return;
        }
        names = new ArrayList<>();
        for (ApplySortBean.ListBean classfyBean:classfyList){
            names.add(classfyBean.getName());
        }
        WheelView wheelView = parent.findViewById(R.id.wheel_view);
        wheelView.setItems(names, selectedIndex);
        // Looping lets the wheel wrap from the last category to the first.
        wheelView.setIsLoop(true);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                selectedIndex = position;
            }
        });
    }

    public void show() {
        // Shares its layout resource with the auction category selector, so both depend on
        // wheel_view, tv_ok and an ImageView tv_cancle in it.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_classfy_selector, null);
        bindView(contentView);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            // Only the listener is checked, because selectedIndex starts from indexOfId, which is
            // never negative.
            if (listener != null) {
                listener.getPosition(classfyList.get(selectedIndex).getId(),classfyList.get(selectedIndex).getName());
            }
        } else if (id == R.id.tv_cancle) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPositionListener {
        public void getPosition(int id, String position);
    }

}
