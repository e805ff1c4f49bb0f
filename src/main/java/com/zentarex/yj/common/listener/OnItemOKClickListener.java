/*
 * Callback that receives the int position of an item whose OK was clicked.
 */
package com.zentarex.yj.common.listener;

public interface OnItemOKClickListener {
    public void onItemOKClick(int pos);
}
