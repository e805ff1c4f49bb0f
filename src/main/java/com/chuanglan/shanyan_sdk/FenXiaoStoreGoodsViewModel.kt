package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.AuctionListBean

/**
 * The distributor's own goods of one tab (FenXiaoListFragment2): tab 0 lists the goods on sale
 * (status 1), tab 1 those taken off the shelf (status 0).
 */
class FenXiaoStoreGoodsViewModel : BaseListViewModel<FenXiaoRepo>() {
    private var inx = 0
    private val adapter = BindingListAdapter<AuctionListBean>(this, R.layout.list_fx_store_goods)

    fun goodsAdapter(): BindingListAdapter<AuctionListBean> = adapter

    override fun onStart(args: Bundle) {
        super.onStart(args)
        inx = args.getInt("inx")
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.reqStoreListTest(0, adapter.nextPageIndex, if (inx == 0) 1 else 0, 20)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }
}
