/*
 * Single-method click callback with no parameters, named onFXClick.
 */
package com.zentarex.yj.common.listener;

public interface OnFXClickListener {
    public  void onFXClick();
}
