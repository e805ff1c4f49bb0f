package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;
import android.view.View;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;
import com.zentarex.yj.common.bean.ExpressBean;

import java.util.List;

/**
 * List of express companies with one choice: a tap on a row chooses it, and the chosen row shows
 * its name highlighted with a check mark.
 */
public class ExpressPickAdapter extends BaseRecyclerAdapter<ExpressBean, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_express;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, ExpressBean item, final int position) {
        boolean chosen = position == selectedPosition;
        helper.setText(R.id.tv_express_name, item.getExpress_name());
        helper.setTextColor(R.id.tv_express_name, chosen ? 0xFFB79B5B : 0xFF333333);
        helper.setVisibleOrInvisible(R.id.tv_express_check, chosen);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(position);
            }
        });
    }

    /** Shows this list. */
    public void showList(List<ExpressBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Shows this list in place of the current one. */
    public void replaceList(List<ExpressBean> list) {
        showList(list);
    }

    /** The chosen company, or null when none is chosen. */
    public ExpressBean getSelectedExpress() {
        return selectedPosition >= 0 && selectedPosition < data.size() ? data.get(selectedPosition) : null;
    }

    /** Chooses the company with this express code; none if no row has it. */
    public void selectExpressCode(String expressCode) {
        int found = -1;
        for (int i = 0; i < data.size(); i++) {
            if (!TextUtils.isEmpty(expressCode) && expressCode.equals(data.get(i).getExpress_code())) {
                found = i;
                break;
            }
        }
        selectPosition(found);
    }

    /** Chooses the row at this position; -1 chooses none. */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
