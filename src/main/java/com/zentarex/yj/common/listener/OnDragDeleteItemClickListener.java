/*
 * Callback that receives the int position of an item to delete.
 */
package com.zentarex.yj.common.listener;

public interface OnDragDeleteItemClickListener {
    void onDragDeleteItemClick(int pos);
}
