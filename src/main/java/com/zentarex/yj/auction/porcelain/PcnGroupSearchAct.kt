/*
 * Group search screen that inflates simple_refresh_act with its view model and binding types;
 * onPageCreate does no setup of its own.
 */
package com.zentarex.yj.auction.porcelain

import android.os.Bundle
import com.norvonor.base.BaseVMActivity
import com.chuanglan.shanyan_sdk.SimpleRefreshActBindingBase
import com.chuanglan.shanyan_sdk.AdapterItems
import com.zentarex.yj.R

/**
 * 小组搜索
 */
class PcnGroupSearchAct : BaseVMActivity<AdapterItems, SimpleRefreshActBindingBase>() {
    override fun getLayout(): Int = R.layout.simple_refresh_act

    override fun onPageCreate(savedInstanceState: Bundle?) {

    }
}
