/*
 * Callback that receives a position and the RecyclerView ViewHolder of a long-pressed item.
 */
package com.zentarex.yj.common.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnDragItemLongClickListener {
    void onDragItemLongClick(int pos, RecyclerView.ViewHolder viewHolder);
}
