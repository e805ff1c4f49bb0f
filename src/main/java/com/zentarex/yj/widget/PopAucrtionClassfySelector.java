/*
 * Shows a bottom popup with a looping wheel of category names and reports the chosen category's id
 * and name to a listener. The constructor turns a one-based id into a wheel index. show() inflates
 * the layout, wires it through bindView() and opens the window. The wheel callback keeps
 * selectedIndex current until the confirm click reads it, and dismiss() can be called whether or
 * not the window was ever shown.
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
import com.zentarex.yj.common.bean.ClassfyBean;
import com.zentarex.yj.widget.wheelView.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PopAucrtionClassfySelector implements View.OnClickListener {
    public final Context context;
    public final View anchorView;
    public PopupWindow popupWindow;
    public List<String> names;
    public int selectedIndex;
    public PopAucrtionClassfySelector.OnPositionListener listener;
    public final List<ClassfyBean> classfyList;
    public PopAucrtionClassfySelector(Context context, int selectedClassfyId, View anchorView, List<ClassfyBean> classfyList, PopAucrtionClassfySelector.OnPositionListener onPositionListener) {
        this.context = context;
        this.anchorView = anchorView;
        this.listener = onPositionListener;
        // The incoming id is treated as a one-based position: id 3 selects list index 2, and an id
        // of 0 or less gives a negative index that leaves the wheel unfilled.
        selectedIndex = selectedClassfyId-1;
        this.classfyList = classfyList;
    }

    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void bindView(View parent) {
        TextView tv_ok = parent.findViewById(R.id.tv_ok);//确定
        ImageView tv_cancle = parent.findViewById(R.id.tv_cancle);//取消
        tv_ok.setOnClickListener(this);
        tv_cancle.setOnClickListener(this);// 列表部分

        // With a negative index both buttons still work, but no wheel items are set, so a later
        // confirm reports nothing and only closes the popup.
        if (selectedIndex < 0) {
            return;
        }
        names = new ArrayList<>();
        // Names are added in list order, so wheel position i always maps back to classfyList entry
        // i.
        for (ClassfyBean bankListBean:classfyList){
            names.add(bankListBean.getName());
        }
        WheelView wheelView = parent.findViewById(R.id.wheel_view);
        wheelView.setItems(names, selectedIndex);
        // Looping lets scrolling wrap from the last name back to the first.
        wheelView.setIsLoop(true);
        wheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String item) {
                selectedIndex = position;
            }
        });
    }

    public void show() {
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
            // The popup is dismissed first so it closes even when no category is reported; the
            // index check matches the early return in bindView.
            if (listener != null && selectedIndex >= 0) {
                listener.getPosition(classfyList.get(selectedIndex).getId(),classfyList.get(selectedIndex).getName());
            }
        } else if (id == R.id.tv_cancle) {
            dismiss();
        }
        // Runs for every click, including clicks on views that are neither button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPositionListener {
        public void getPosition(int id,String position);
    }

}
