/*
 * Backs an auction search result list. It loads pages of search results for the shared search
 * keyword into listAdapter, and keeps three sort tabs in step with one sort string. Each click
 * handler sets sortOrder, and the price handler may also set the direction. refreshSortState then
 * derives the selected flags, bold typefaces and price icon from that string and calls onRefresh,
 * so loadData sends the new orderType. searchVM must be assigned before any load, because loadData
 * reads its keyword.
 */
package com.chuanglan.shanyan_sdk

import android.graphics.Typeface
import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.search.SearchVM

class AuctionSearchViewModel2 : BaseListViewModel<AuctionRepository>(), SearchVM.SearchListener {
    override lateinit var searchVM: SearchVM

    val listAdapter = AuctionListAdapter(this)

    init {
        listAdapter.updateEventInfo(
            PageSource.SearchList
        )
    }

    val defaultSortSelected = ObservableField(true)
    val newestSortSelected = ObservableField(false)
    val priceSortSelected = ObservableField(false)
    val defaultTypeface = ObservableField(Typeface.DEFAULT_BOLD)
    val newestTypeface = ObservableField(Typeface.DEFAULT)
    val priceTypeface = ObservableField(Typeface.DEFAULT)
    val priceIconRes = ObservableField(R.drawable.tri_up_and_down_gray)

    /** 综合, 最新, 价格 */
    private var sortOrder = ""
    /**
     * The price direction is kept when another tab is chosen. It starts ascending, so the first
     * price click sends "price,asc".
     */
    private var priceAscending = true
    var sortDefaultCK = View.OnClickListener {
        // Clicking the tab that is already selected does nothing, so no reload starts.
        if (!defaultSortSelected.get()!!) {
            sortOrder = ""
            refreshSortState()
        }
    }
    var sortNewestCK = View.OnClickListener {
        if (!newestSortSelected.get()!!) {
            sortOrder = "startTime,desc"
            refreshSortState()
        }
    }
    var sortPriceCK = View.OnClickListener {
        // Only a click on the already selected price tab flips the direction. For example, asc,
        // then a second click gives price,desc; choosing newest and then price again still gives
        // price,desc.
        if (priceSortSelected.get()!!) {
            priceAscending = !priceAscending
        }
        sortOrder = if (priceAscending) {
            "price,asc"
        } else {
            "price,desc"
        }
        refreshSortState()
    }

    override fun provideAdapter(): BaseAdapter2<*> = listAdapter

    override suspend fun loadData(refresh: Boolean) {
        val keyword = searchVM.keyword.get()
        // Without a keyword, no request is made and the adapter is left as it is.
        if (keyword.isNullOrEmpty()) {
            return
        }
        listAdapter.autoLoad = refresh
        val req = AucListReq()
        req.pgNo = listAdapter.nextPageIndex
        req.searchType = "auction"
        req.searchValue = keyword
        req.auctionType = 6
        req.orderType = sortOrder
        val resp = service.searchGoods(ReqEntity(req))
        listAdapter.onLoadResult(resp.isSuccess, resp.data)

        // 用户行为事件 - 搜索计数
        if (refresh) {
            // Only refresh loads post the search counter, so loading more pages is not counted
            // again.
            AppCommonUtils.postUserEvent(
                UserEvent.newClickEvent(
                    UserEventPoint.counterSearch
                )
            )
        }
    }

    fun refreshSortState() {
        // The flags come from sortOrder alone, so for each of the four strings the handlers set,
        // exactly one flag is true.
        defaultSortSelected.set(sortOrder.isEmpty())
        newestSortSelected.set("startTime,desc" == sortOrder)
        priceSortSelected.set("price,asc" == sortOrder || "price,desc" == sortOrder)

        defaultTypeface.set(if (defaultSortSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        newestTypeface.set(if (newestSortSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        priceTypeface.set(if (priceSortSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)

        priceIconRes.set(if (priceSortSelected.get()!!) {
            if (priceAscending) {
                R.drawable.tri_up_bri
            } else {
                R.drawable.tri_up_down
            }
        } else {
            R.drawable.tri_up_and_down_gray
        })

        // Reloads the list so that the new orderType is sent.
        onRefresh()
    }
}
