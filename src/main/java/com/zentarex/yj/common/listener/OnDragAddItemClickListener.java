/*
 * Callback with no parameters, invoked for an add-item click.
 */
package com.zentarex.yj.common.listener;

public interface OnDragAddItemClickListener {
    void onDragAddItemClick();
}
