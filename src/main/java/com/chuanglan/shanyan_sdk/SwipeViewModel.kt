package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.fenxiao.FxUserBean

/**
 * The shop managers a member can be put under, 20 a page, for ChooseShoperDialog. The member list
 * the dialog was opened from is kept so it can show the member's new shop manager.
 */
class SwipeViewModel : BaseListViewModel<FenXiaoRepo>() {
    val adapter = BindingListAdapter<FxUserBean>(this, R.layout.list_chose_member)
    @JvmField
    var memberViewModel: FenXiaoMemberViewModel? = null

    fun setMemberViewModel(vm: FenXiaoMemberViewModel?) {
        memberViewModel = vm
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.reqShopManList("shopManager", adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }
}
