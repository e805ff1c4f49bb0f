/*
 * Callback that hands over the ChildrenBean of the entry that was clicked.
 */
package com.zentarex.yj.common.listener;

import com.zentarex.yj.common.bean.ChildrenBean;

public interface OnDynastyClickListener {
    public  void onDynastyClick(ChildrenBean childrenBean);
}
