/*
 * Builds a vertical progress list from ExpressStepItem records using the stepview_item2 row, with
 * setStepModelDatas storing the list and rebuilding it through buildSteps. Rows are filled by
 * position rather than by content. The first two rows show the item's time in the description
 * slot, and the third shows the item's description in the result slot. Status picks the icon and
 * the selected state of the title text, and the final row drops its connector line.
 */
package com.zentarex.yj.widget.stepview;

import android.content.Context;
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

public class MyVerticalStepView2 extends LinearLayout {

    public final Context context;


    public MyVerticalStepView2(Context context) {
        this(context, null);
    }

    public MyVerticalStepView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyVerticalStepView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }
    /**
     * Shared by the setter, the getter and buildSteps; the setter replaces the reference and then
     * rebuilds straight away.
     */
    public List<ExpressStepItem> stepModels = new ArrayList<>();

    //构造全部节点
    public final void buildSteps() {
        setOrientation(VERTICAL);
        stepModels=getStepModelDatas();
        for (int i = 0; i < stepModels.size(); i++) {
            // LayoutInflater 从xml文件中获取布局
            View view = LayoutInflater.from(context).inflate(R.layout.stepview_item2, this, false);
            // The row is not attached on inflation, so its views are filled before addView below
            // attaches it.
            TextView statusText = (TextView) view.findViewById(R.id.id_tv);
            TextView id_desc = (TextView) view.findViewById(R.id.id_desc);
            TextView id_result = (TextView) view.findViewById(R.id.id_result);
            View id_line = view.findViewById(R.id.id_line);
            ImageView id_icon = (ImageView) view.findViewById(R.id.id_icon);

            // Filling is by position: for a four-item list, rows 0 and 1 get their time in
            // id_desc, row 2 gets its desc in id_result, and row 3 leaves both as the layout
            // defines them.
            if (i==0){
                id_desc.setText(stepModels.get(i).getTime());
            }
            if (i==1){
                id_desc.setText(stepModels.get(i).getTime());
            }
            if (i==2){
                id_result.setText(stepModels.get(i).getDesc());
            }
            statusText.setText(stepModels.get(i).getText());
            // Only "PROCESSING" and "DEFAULT" change the icon; any other status keeps the layout's
            // icon and leaves the text's selected state untouched.
            switch (stepModels.get(i).getStatus()) {
                case "PROCESSING":
                    id_icon.setImageResource(R.drawable.pmdd_progress_ongoing1);
                    statusText.setSelected(true);
                    
                    break;
                case "DEFAULT":
                    id_icon.setImageResource(R.drawable.pmdd_progress_gray1);
                    statusText.setSelected(false);
                    break;
            }
            // With a single item, index 0 is also the last, so its line is hidden as well.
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
