package com.chuanglan.shanyan_sdk;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizes for a grid over a list adapter: content rows take one span, while the header, footer,
 * load-more and empty/error rows take the whole row (f spans).
 */
public class ContentSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final BaseAdapter2<?> e;
    public final int f;

    public ContentSpanSizeLookup(BaseAdapter2<?> adapter, int spanCount) {
        this.e = adapter;
        this.f = spanCount;
    }

    public int f(int position) {
        return e.isContentViewType(position) ? 1 : f;
    }

    @Override
    public int getSpanSize(int position) {
        return f(position);
    }
}
