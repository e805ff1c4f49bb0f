package com.chuanglan.shanyan_sdk;

import android.widget.TextView;

import com.example.commonlibrary.baseadapter.adapter.BaseRecyclerAdapter;
import com.zentarex.yj.R;

/**
 * One day's time slots ("HH:mm") of the time picker. day is 1 for today, 2 for tomorrow, 3 for
 * the day after. Today's slots up to six hours after the current hour (todayHour) can't be
 * taken, so they are shown disabled. selectSlot(position) marks the chosen slot, clearSelection() clears it.
 */
public class TimeSlotAdapter extends BaseRecyclerAdapter<String, BaseRecyclerViewHolder> {
    public final int todayHour;
    public final int day;
    public int selectedPosition = -1;

    public TimeSlotAdapter(int todayHour, int day) {
        this.todayHour = todayHour;
        this.day = day;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_single_pick;
    }

    @Override
    public void convert(BaseRecyclerViewHolder helper, String item, int position) {
        TextView text = helper.getView(R.id.pick_text);
        text.setText(item);
        text.setSelected(position == selectedPosition);
        text.setEnabled(day != 1 || todayHour + 6 < hourOf(item));
        helper.bindItemClick();
    }

    private static int hourOf(String slot) {
        try {
            return Integer.parseInt(slot.substring(0, 2));
        } catch (Exception e) {
            return -1;
        }
    }

    /** Clears the chosen slot. */
    public void clearSelection() {
        setSelectedPosition(-1);
    }

    /** Marks the slot at position as chosen. */
    public void selectSlot(int position) {
        setSelectedPosition(position);
    }

    private void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
