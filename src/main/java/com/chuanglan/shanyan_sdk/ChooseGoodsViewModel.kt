/*
 * Loads one page of the current user's stall goods per call. The page goes into a list adapter
 * bound to list_gmarket2, and the outcome is reported back to that adapter.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GmallGoodsReq

/**
 * The goods of the user's own stall, page by page, for ChooseGoodsActivity to pick one.
 */
class ChooseGoodsViewModel : BaseListViewModel<MallRepository>() {
    private val goods = BindingListAdapter<BookInfo>(this, R.layout.list_gmarket2)

    private val request = GmallGoodsReq()

    fun listAdapter(): BindingListAdapter<BookInfo> = goods

    override suspend fun loadData(refresh: Boolean) {
        goods.setAutoLoad(refresh)
        // The seller id comes from the cached user, so only that user's own goods are requested.
        request.sellerUserId = UserCache.mUserCache.userId
        // The adapter decides which page comes next.
        request.pgNo = goods.getNextPageIndex()
        val res = service.reqUserGMarketGoods(ReqEntity(request))
        // A null response counts as failure, because res?.isSuccess == true is false when res is
        // null.
        goods.onLoadResult(res?.isSuccess == true, res?.data?.list)
    }
}
