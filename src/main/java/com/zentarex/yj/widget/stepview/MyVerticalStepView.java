/*
 * Renders a list of ExpressStepItem records as a vertical timeline, with one inflated
 * stepview_item row per item. Callers hand the list to setStepModelDatas, which stores it and
 * immediately runs buildSteps. buildSteps walks the list in order, fills each row's time, text and
 * status icon, and adds the rows as children of this vertical LinearLayout. The stepModels field
 * is the only state that the setter, the getter and the builder share.
 */
package com.zentarex.yj.widget.stepview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

public class MyVerticalStepView extends LinearLayout {

    public final Context context;


    public MyVerticalStepView(Context context) {
        this(context, null);
    }

    public MyVerticalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVerticalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    /**
     * Starts empty, so running buildSteps before any list is set adds no rows; it must not be null
     * when buildSteps runs, because its size is read directly.
     */
    public List<ExpressStepItem> stepModels = new ArrayList<>();

    //构造全部节点
    public final void buildSteps() {
        setOrientation(VERTICAL);
        stepModels=getStepModelDatas();
        for (int i = 0; i < stepModels.size(); i++) {
            // LayoutInflater 从xml文件中获取布局
            View view = LayoutInflater.from(context).inflate(R.layout.stepview_item, this, false);
            // Each row is inflated with this view as its parent but not attached, so addView at
            // the end of the pass is what puts it on screen.
            TextView id_time = (TextView) view.findViewById(R.id.id_time);
            TextView statusText = (TextView) view.findViewById(R.id.id_tv);
            View id_line = view.findViewById(R.id.id_line);
            ImageView id_icon = (ImageView) view.findViewById(R.id.id_icon);
            // An empty or null time leaves id_time at whatever visibility the layout gives it.
            if (!TextUtils.isEmpty(stepModels.get(i).getTime())){
                id_time.setVisibility(VISIBLE);
                id_time.setText(stepModels.get(i).getTime());
            } 
            statusText.setText(stepModels.get(i).getText());
            // Status values other than these two fall through and keep the icon and selection that
            // the layout defines.
            switch (stepModels.get(i).getStatus()) {
                case "PROCESSING":
                    id_icon.setImageResource(R.mipmap.logistics01);
                    id_time.setSelected(true);
                    statusText.setSelected(true);
                    
                    break;
                case "DEFAULT":
                    id_icon.setImageResource(R.mipmap.logistics02);
                    id_time.setSelected(false);
                    statusText.setSelected(false);
                    break;
            }
            // The last row hides its connector line so the timeline stops at the final node; with
            // three items, only index 2 loses it.
            if (i == stepModels.size() - 1) {
                id_line.setVisibility(View.GONE);
            } 
            addView(view);
        }
        requestLayout();
        invalidate();
    }

    public List<ExpressStepItem> getStepModelDatas() {
        return stepModels;
    }

    public void setStepModelDatas(List<ExpressStepItem> stepModelDatas) {
        this.stepModels = stepModelDatas;
        buildSteps();
    }
}
