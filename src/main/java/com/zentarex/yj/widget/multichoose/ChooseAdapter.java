/*
 * Keeps the items in dataList and the picks as positions in selectedPositions. A tap calls toggle,
 * which updates the picks and asks for the changed rows to be rebound, and onBindViewHolder marks
 * each row selected from that list before the subclass binds it.
 */
package com.zentarex.yj.widget.multichoose;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recycler adapter whose items the user picks by tapping: one at a time (SINGLE_SELECT) or several
 * up to maxSelectCount (MULTI_SELECT, 0 for no limit). A picked item's view is marked selected.
 * Subclasses create the holders and bind each item in onBindItemHolder.
 */
public abstract class ChooseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public enum SelectMode {
        SINGLE_SELECT,
        MULTI_SELECT
    }

    public interface OnItemSingleSelectListener {
        void onSelected(int position, boolean selected);
    }

    public final List<Object> dataList = new ArrayList<>();
    /** Positions of the picked items, in the order they were picked. */
    public final List<Integer> selectedPositions = new ArrayList<>();
    public SelectMode selectMode = SelectMode.SINGLE_SELECT;
    /**
     * 0 or less means no limit; only MULTI_SELECT reads it.
     */
    public int maxSelectCount;
    public OnItemSingleSelectListener onItemSingleSelectListener;

    public List<Object> getDataList() {
        return dataList;
    }

    /** Replaces the items and clears the picks. */
    public void setData(List<?> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        selectedPositions.clear();
        notifyDataSetChanged();
    }

    public void setSelectMode(SelectMode selectMode) {
        this.selectMode = selectMode;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setOnItemSingleSelectListener(OnItemSingleSelectListener listener) {
        this.onItemSingleSelectListener = listener;
    }

    /** The positions of the picked items. */
    public List<Integer> getSelectedItems() {
        // A copy, so callers can't change the picks through it.
        return new ArrayList<>(selectedPositions);
    }

    public boolean isSelected(int position) {
        return selectedPositions.contains(position);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.itemView.setSelected(isSelected(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so the row's current place is used; a row no
                // longer in the adapter gives -1, which toggle ignores.
                toggle(holder.getAdapterPosition());
            }
        });
        onBindItemHolder(holder, position);
    }

    public void toggle(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        boolean selected;
        if (selectMode == SelectMode.SINGLE_SELECT) {
            // Tapping the picked item again keeps it picked and still tells the listener
            // (position, true).
            selected = true;
            if (!isSelected(position)) {
                List<Integer> old = new ArrayList<>(selectedPositions);
                selectedPositions.clear();
                selectedPositions.add(position);
                // Previously picked rows are rebound to clear their mark: with picks [2], a tap on
                // 5 refreshes rows 2 and 5, and the picks become [5].
                for (Integer p : old) {
                    notifyItemChanged(p);
                }
            }
        } else if (isSelected(position)) {
            selected = false;
            // Removes by value; remove(int) would remove by index.
            selectedPositions.remove(Integer.valueOf(position));
        } else {
            if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                // At the limit a new pick is dropped with no refresh; e.g. with max 3 and [0, 1,
                // 2] picked, a tap on 4 is ignored.
                return;
            }
            selected = true;
            selectedPositions.add(position);
        }
        notifyItemChanged(position);
        // Only single-select mode reports to the listener.
        if (selectMode == SelectMode.SINGLE_SELECT && onItemSingleSelectListener != null) {
            onItemSingleSelectListener.onSelected(position, selected);
        }
    }

    public abstract void onBindItemHolder(VH holder, int position);
}
