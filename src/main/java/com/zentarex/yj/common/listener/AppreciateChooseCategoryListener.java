/*
 * Callback that receives the int position of a clicked item.
 */
package com.zentarex.yj.common.listener;

public interface AppreciateChooseCategoryListener {
    public void onItemClick(int position);
}
