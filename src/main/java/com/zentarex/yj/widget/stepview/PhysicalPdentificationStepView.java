/*
 * Draws a numbered list of identification steps from ExpressStepItem records, one
 * ipdentification_stepview_item row each, rebuilt whenever setStepModelDatas supplies a list. Each
 * row shows the item's text, a 1-based step number, and its description passed through SpanUtils
 * together with a fixed phrase, a colour and a bold flag. Item status is not read here, and the
 * last row hides its connecting line.
 */
package com.zentarex.yj.widget.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.ExpressStepItem;
import com.chuanglan.shanyan_sdk.SpanUtils;
import com.zentarex.yj.R;

import java.util.ArrayList;
import java.util.List;

public class PhysicalPdentificationStepView extends LinearLayout {

    public final Context context;


    public PhysicalPdentificationStepView(Context context) {
        this(context, null);
    }

    public PhysicalPdentificationStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhysicalPdentificationStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    /**
     * Holds the list shared by the setter, the getter and buildSteps; the setter swaps the
     * reference rather than copying the list.
     */
    public List<ExpressStepItem> stepModels = new ArrayList<>();

    //构造全部节点
    public final void buildSteps() {
        setOrientation(VERTICAL);
        stepModels=getStepModelDatas();
        for (int i = 0; i < stepModels.size(); i++) {
            // LayoutInflater 从xml文件中获取布局
            View view = LayoutInflater.from(context).inflate(R.layout.ipdentification_stepview_item, this, false);
            // Each pass inflates a fresh row, and nothing is reused between items.
            TextView statusText = (TextView) view.findViewById(R.id.id_tv);
            TextView id_desc = (TextView) view.findViewById(R.id.id_desc);
            TextView id_result = (TextView) view.findViewById(R.id.id_result);
            TextView tv_step = (TextView) view.findViewById(R.id.tv_step);
            View id_line = view.findViewById(R.id.id_line);

            // Every row's result text goes through SpanUtils.c with c(), the same fixed phrase and the
            // same colour, whatever the position.
            id_result.setText(SpanUtils.highlightWithColorBold(stepModels.get(i).getDesc(),"【个人中心-我的鉴定】","#333333",true));
            statusText.setText(stepModels.get(i).getText());
            // The int sum is evaluated before string concatenation, so index 0 shows "1" and index
            // 4 shows "5", not "01" or "41".
            tv_step.setText(i + 1 + "");
            // For a list of three steps, only the row numbered 3 hides id_line, which ends the
            // chain at the last step.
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
