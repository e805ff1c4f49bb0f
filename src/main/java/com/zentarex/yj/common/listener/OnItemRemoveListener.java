/*
 * Callback that receives a removed item's position and an associated View.
 */
package com.zentarex.yj.common.listener;

import android.view.View;

public interface OnItemRemoveListener {
    public void onItemRemove(int pos,View view);
}
