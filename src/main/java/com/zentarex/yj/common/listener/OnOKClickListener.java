/*
 * Callback with no parameters, invoked when OK is clicked.
 */
package com.zentarex.yj.common.listener;

public interface OnOKClickListener {
    public abstract  void onOKClick();
}
