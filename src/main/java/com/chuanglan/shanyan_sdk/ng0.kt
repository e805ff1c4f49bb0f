package com.chuanglan.shanyan_sdk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GMStatus

/**
 * View model of MallGoodsDetailActivity: loads one mall goods detail by id (with the live room
 * and direct-buy flag it was opened with) and pages the similar goods below it. A flash-sale
 * goods (prodType 2) belongs to the ghost-market detail page, which the redirect event opens.
 */
class ng0 : BaseListViewModel<MallRepository>() {

    private var goodsId = 0
    private var liveId = 0
    private var directBuy = false

    private val detail = MutableLiveData<BookDetailInfo>()
    private val status = MutableLiveData<GMStatus>()
    private val redirectEvent = MutableLiveData<wr4>()
    private val similarAdapter = BindingListAdapter<BookInfo>(this).apply { setOnLoadMoreListener(this@ng0) }

    fun I(id: Int) {
        goodsId = id
    }

    fun K(id: Int) {
        liveId = id
    }

    fun J(dbuy: Boolean) {
        directBuy = dbuy
    }

    fun p(): Int = goodsId

    fun u(): Boolean = directBuy

    fun t(): LiveData<BookDetailInfo> = detail

    fun v(): LiveData<GMStatus> = status

    fun x(): LiveData<wr4> = redirectEvent

    fun o(): BindingListAdapter<BookInfo> = similarAdapter

    override suspend fun loadData(refresh: Boolean) {
        if (refresh) {
            val entity = service.reqBookDetail(goodsId)
            if (entity.isSuccess) {
                val info = entity.data!!
                if (info.prodType == 2) {
                    redirectEvent.value = wr4()
                    return
                }
                detail.value = info
                status.value = GMStatus(info.marketStatus, info.marketStartTime, info.marketEndTime)
            }
        }
        // A refresh loads page 1 again and replaces the list; load-more asks for the next page.
        similarAdapter.setAutoLoad(refresh)
        val list = service.reqSimilarBook(goodsId, similarAdapter.nextPageIndex, similarAdapter.pageSize)
        if (list.isSuccess) {
            similarAdapter.onLoadSuccess(list.data?.list)
        } else {
            similarAdapter.onLoadFailed()
        }
    }
}
