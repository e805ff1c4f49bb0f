/*
 * Shows a list of category strings as selectable rows in a RecyclerView, with at most one row
 * highlighted at a time. The caller supplies the list through setItems and a click callback
 * through setItemClickListener. For each row, onBindViewHolder sets the text, marks the row
 * selected when its position equals selectedPosition, and installs a click handler. That handler
 * reports the position, stores it as the selection and redraws every row. selectPosition moves the
 * highlight from code without a click.
 */
package com.chuanglan.shanyan_sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zentarex.yj.R;
import com.zentarex.yj.common.listener.AppreciateChooseCategoryListener;

import java.util.List;

public class CategoryAdapter2 extends RecyclerView.Adapter<CategoryAdapter2.CategoryViewHolder> {

    public List<String> items;
    public AppreciateChooseCategoryListener itemClickListener;
    /**
     * The value -1 means nothing is selected; no bound position equals it, so every row starts
     * unselected.
     */
    public int selectedPosition = -1;

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.tab3_select_kind_item, null, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        int size = items.size();
        if (items.isEmpty() || size <= 0) {
            return;
        }
        String strInfo = items.get(position);
        holder.menuText.setText(strInfo);
        // Only the row whose position equals selectedPosition gets setSelected(true), which drives
        // its highlighted look.
        holder.menuText.setSelected(selectedPosition == position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                try {
                    // Any exception from the callback, including one from a null listener, is
                    // caught and printed, so the selection update below still runs.
                    itemClickListener.onItemClick(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                selectedPosition = position;
                // A full refresh is needed so the previously selected row is rebound and loses its
                // highlight, not only the clicked row.
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setItemClickListener(AppreciateChooseCategoryListener listener) {
        this.itemClickListener = listener;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    
    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        public final TextView menuText;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            menuText = itemView.findViewById(R.id.tab3_menu_tv);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * For example, selectPosition(2) highlights the third row, and selectPosition(-1) clears the
     * highlight on every row.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
