/*
 * Single-method interface for views that can scroll back to their first item.
 */
package com.zentarex.yj.common.listener;

public interface ScrollToTop {
    /**
     * 回滚到首个item
     */
    void scrollToTop();
}
