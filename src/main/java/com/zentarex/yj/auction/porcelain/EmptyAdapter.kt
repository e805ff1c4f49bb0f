/*
 * Supplies a row setup for PorcelainExtra lists that binds nothing per item and names
 * R.layout.empty_none as the empty layout; PcnGoodsDetailAct installs it on its attribute adapter.
 */
package com.zentarex.yj.auction.porcelain

import com.chuanglan.shanyan_sdk.BaseRecyclerAdapter2
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BindingViewHolder
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.porcelain.PorcelainExtra

class EmptyAdapter : BaseRecyclerAdapter2<PorcelainExtra>() {
    override fun emptyLayoutId(): Int {
        return R.layout.empty_none
    }

    override fun onBindItem(
        adp: BindingListAdapter<PorcelainExtra>,
        holder: BindingViewHolder,
        i: Int
    ) {
        // Nothing to bind
    }
}
