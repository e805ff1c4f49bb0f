/*
 * RecyclerView adapter that shows a list of strings as menu rows, one of which is selected. Each
 * bound row shows its text and marks its title selected when its position equals selectedPosition.
 * A click stores that row's position as selected and refreshes every row, which clears the old
 * selection. setItems replaces the list without notifying the adapter.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;

import java.util.List;

//菜单
public class MenuAdapter extends RecyclerView.Adapter {
    public List<String> items;
    /**
     * -1 matches no position, so no row starts selected.
     */
    public int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuViewHolder) {
            MenuViewHolder h = (MenuViewHolder) holder;
            String item = items.get(position);

            h.titleView.setText(item);
            // Only the last row shows the divider; with 4 items that is position 3.
            if (position == items.size() - 1) {
                h.dividerView.setVisibility(View.VISIBLE);
            } else {
                h.dividerView.setVisibility(View.GONE);
            }

            h.titleView.setSelected(selectedPosition == position);
            // A new listener is set on every bind and captures the position bound at that time.
            h.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    selectPosition(MenuAdapter.this, position);
                    // A full refresh redraws both the previously selected row and the newly
                    // selected one.
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    public static void selectPosition(MenuAdapter adapter, int position) {
        adapter.selectedPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_tv, parent, false);
        return new MenuViewHolder(view);
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public View dividerView;

        public MenuViewHolder(View itemView) {
            super(itemView);
            // Both views come from the item_tv layout; findViewById returns null if an id is
            // absent.
            titleView = itemView.findViewById(R.id.menu);
            dividerView = itemView.findViewById(R.id.id_space);
        }
    }
}
