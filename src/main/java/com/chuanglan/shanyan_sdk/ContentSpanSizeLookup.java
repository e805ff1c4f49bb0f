package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for a grid over a list adapter: content rows take one span, while the header, footer,
 * load-more and empty/error rows take the whole row (spanCount spans).
 */
public class ContentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseAdapter2<?> adapter;
    public final int spanCount;

    public ContentSpanSizeLookup(BaseAdapter2<?> adapter, int spanCount) {
        this.adapter = adapter;
        this.spanCount = spanCount;
    }

    public int f(int position) {
        return adapter.isContentViewType(position) ? 1 : spanCount;
    }

    @Override
    public int getSpanSize(int position) {
        return f(position);
    }
}
