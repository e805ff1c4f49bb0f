/*
 * Callback that receives a clicked item's position together with a URL string.
 */
package com.zentarex.yj.common.listener;

public interface OnDragItemClickListener {
    void onDragItemClick(int pos, String url);
}
