package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.shop.ShopStaff
import com.zentarex.yj.config.ShopService

/**
 * View model of ShopStaffListFragment: the shop's staff (mall/user/staff/list) in item_shop_staff rows,
 * for the list type the fragment is opened with.
 */
class ShopStaffListViewModel : BaseListViewModel<ShopService>() {
    var type: String? = null
        private set
    private val adapter = BindingListAdapter<ShopStaff>(this, R.layout.item_shop_staff)

    fun setListType(type: String?) {
        this.type = type
    }

    fun listAdapter(): BindingListAdapter<ShopStaff> = adapter

    override suspend fun loadData(refresh: Boolean) {
        service.reqShopStaff(ReqEntity()).subscribe(object : ResponseObserver<List<ShopStaff>>(this) {
            override fun onResult(list: List<ShopStaff>?, code: Int) {
                finishLoading()
                adapter.onLoadResult(code == 0, list)
            }
        })
    }
}
