/*
 * A CoordinatorLayout behavior that lets the parent lay out its child normally and then hands the
 * child to a ViewOffsetHelper2 to adjust its position. The helper is created on the first layout.
 * A top offset requested before that first layout is held in pendingTopOffset and passed to the
 * helper on the next layout.
 */
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public ViewOffsetHelper2 viewOffsetHelper;
    public int pendingTopOffset = 0;
    public int pendingLeftOffset = 0;

    public ViewOffsetBehavior() {
    }

    public ViewOffsetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void layoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // The helper calls come after the parent's layout, so they act on the child's newly
        // computed position.
        layoutChild(parent, child, layoutDirection);
        if (this.viewOffsetHelper == null) {
            this.viewOffsetHelper = new ViewOffsetHelper2(child);
        }
        this.viewOffsetHelper.captureOffsets();
        this.viewOffsetHelper.applyOffsets();
        // Zero doubles as "nothing pending", so requesting 0 before the first layout changes
        // nothing. Example: setTopAndBottomOffset(30) before any layout returns false and stores
        // 30; the next layout calls setLayoutTop(30) and resets the field to 0.
        if (this.pendingTopOffset != 0) {
            this.viewOffsetHelper.setLayoutTop(this.pendingTopOffset);
            this.pendingTopOffset = 0;
        }
        if (this.pendingLeftOffset != 0) {
            this.viewOffsetHelper.setLayoutLeft(this.pendingLeftOffset);
            this.pendingLeftOffset = 0;
        }
        return true;
    }

    public int getTopAndBottomOffset() {
        // Before the first layout this returns 0, even when an offset is pending.
        return this.viewOffsetHelper != null ? this.viewOffsetHelper.getLayoutTop() : 0;
    }

    public boolean setTopAndBottomOffset(int offset) {
        if (this.viewOffsetHelper != null) {
            return this.viewOffsetHelper.setLayoutTop(offset);
        }
        this.pendingTopOffset = offset;
        return false;
    }
}
