package com.zentarex.yj.auction.porcelain

import com.chuanglan.shanyan_sdk.nd0
import com.chuanglan.shanyan_sdk.w36
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.PorcelainExtra

/**
 * The layout is fixed and no item data is bound, so the PorcelainExtra contents never change what
 * is shown.
 */
class EmptyAdapter : nd0<PorcelainExtra>() {
    override fun a(): Int {
        return R.layout.empty_none
    }

    override fun i(
        adp: w36<PorcelainExtra>,
        holder: BindingViewHolder,
        i: Int
    ) {
        // Nothing to bind
    }
}
