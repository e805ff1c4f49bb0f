/*
 * Recycler adapter for a single-choice list of express carriers. A row counts as selected when its
 * position equals selectedIndex or, failing that, when its express code equals selectedCode.
 * Tapping a row selects it by index, clears the code and redraws the whole list, and
 * setSelectedCode and setSelectedIndex let callers preselect a row either way. The selected
 * carrier itself is recorded only while rows are being bound.
 */
package com.chuanglan.shanyan_sdk;

import android.view.View;
import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.common.bean.ExpressBean;

public class ExpressAdapter extends BaseRecyclerAdapter<ExpressBean, BaseRecyclerViewHolder> {

    /**
     * The value -1 matches no position, so until a tap or a call to setSelectedIndex, only
     * selectedCode can mark a row.
     */
    public int selectedIndex=-1;
    public String selectedCode;
    public ExpressBean selectedExpress;

    @Override
    public int getLayoutId() {
        return com.zentarex.yj.R.layout.item_express;
    }

    @Override
    public void convert(BaseRecyclerViewHolder holder, ExpressBean itemData, int position) {
        TextView checkBoxText = (TextView) holder.getView(com.zentarex.yj.R.id.id_checkbox_img);
        TextView nameText = (TextView) holder.getView(com.zentarex.yj.R.id.tv);

        nameText.setText(itemData.getExpress_name());
        if(selectedIndex==position) {
            checkBoxText.setSelected(true);
            nameText.setSelected(true);
            selectedExpress = itemData;
        }else if(selectedCode!=null&&selectedCode.equals(itemData.getExpress_code())) {
            checkBoxText.setSelected(true);
            nameText.setSelected(true);
            selectedExpress = itemData;
        }else{
            checkBoxText.setSelected(false);
            nameText.setSelected(false);
        }

        holder.getView(com.zentarex.yj.R.id.layout).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // position is the value captured when the row was bound, and clearing selectedCode
                // means only the tapped row matches once notifyDataSetChanged rebinds every row.
                selectedIndex = position;
                selectedCode = null;
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public ExpressBean getSelectedExpress(){
        return selectedExpress;
    }

    public void setSelectedCode(String code){
        selectedCode = code;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int index){
        selectedIndex = index;
        notifyDataSetChanged();
    }
}
