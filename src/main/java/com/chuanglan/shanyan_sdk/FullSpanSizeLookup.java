/*
 * Tells a GridLayoutManager how many columns each adapter position spans. Non-content view types,
 * and the last position while the adapter reports more, take the full row. Everything else takes
 * one column.
 */
package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.GridLayoutManager;

public class FullSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final BaseAdapter2<?> adapter;
    public final int spanCount;

    public FullSpanSizeLookup(BaseAdapter2<?> adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        if (!adapter.isContentViewType(position)) {
            return spanCount;
        } else if (adapter.hasMore() && position == adapter.getItemCount() - 1) {
            return spanCount;
        }
        return 1;
    }

}
