package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;

/**
 * A list of texts of which one can be chosen: setSelectedPosition chooses (-1 for none),
 * getSelectedPosition gives the chosen position and getSelectedText its text. The chosen row is shown selected.
 */
public class SinglePickAdapter extends BaseRecyclerAdapter<String, BaseRecyclerViewHolder> {
    public int selectedPosition = -1;

    @Override
    public int getLayoutId() {
        return R.layout.item_single_pick;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, String item, int position) {
        TextView text = helper.getView(R.id.pick_text);
        text.setText(item);
        text.setSelected(position == selectedPosition);
        helper.bindItemClick();
    }

    /** The chosen position, -1 when none. */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /** The chosen text, null when none. */
    public String getSelectedText() {
        if (data == null || selectedPosition < 0 || selectedPosition >= data.size()) {
            return null;
        }
        return data.get(selectedPosition);
    }

    /** Chooses the row at position (-1 for none) and redraws the list. */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
