package com.zentarex.yj.widget.scrollable;

import android.view.View;

/**
 * Tells a {@link ScrollableLayout} whether the scrollable view of its content (given by a
 * {@link ScrollableContainer}) is scrolled to its top.
 */
public class ScrollableHelper {

    /** Hands out the view whose scroll position decides when the layout's header may come back. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer container;

    public void setScrollableContainer(ScrollableContainer container) {
        this.container = container;
    }

    /** True without a container or view, or when the view can't scroll further up. */
    public boolean isTop() {
        View view = container == null ? null : container.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
