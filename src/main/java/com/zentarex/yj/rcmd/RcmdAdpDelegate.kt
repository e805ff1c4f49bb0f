/*
 * Declares the hooks that a RcmdDelegateAdapter calls to choose layouts and bind holders for
 * items, an optional top view and an optional empty view.
 */
package com.zentarex.yj.rcmd

import androidx.annotation.LayoutRes
import com.chuanglan.shanyan_sdk.RcmdDelegateAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder

interface RcmdAdpDelegate<T> {
    fun getItemViewType(adp: RcmdDelegateAdapter<T>, position: Int): Int {
        // By default the item layout id is also used as the view type.
        return getLayoutRes()
    }

    //头布局
    @LayoutRes
    fun getTopLayoutRes(): Int {
        return -1
    }

    fun onBindTopViewHolder(adp: RcmdDelegateAdapter<T>, holder: BindingViewHolder) {}

    @LayoutRes
    fun getLayoutRes(): Int

    fun onBindHolder(
        adp: RcmdDelegateAdapter<T>,
        holder: BindingViewHolder,
        item: T,
        position: Int
    )

    @LayoutRes
    fun getEmptyLayoutRes(): Int {
        return -1
    }

    fun onBindEmptyHolder(adp: RcmdDelegateAdapter<T>, holder: BindingViewHolder) {}
}
