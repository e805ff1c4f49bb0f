/*
 * Runs a paged porcelain goods search driven by the keyword held in searchVM, which must be
 * assigned before any load. Auction date and price sorting are exclusive toggles that write
 * request.orderType and reload from the first page. loadData fills the shared request with page
 * number and keyword, queries the repository and hands the rows to the adapter, and each
 * first-page load also reports a search event. One filter dialog instance calls back into this
 * object, and updateFilters replaces the stored filter lists.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.porcelain.PorcelainGoodsAdapter
import com.zentarex.yj.common.bean.auction.PcnListReq
import com.zentarex.yj.common.bean.porcelain.CompanyInfo
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.search.KeyFilterBean
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.search.SearchVM

class PorcelainListVM : BaseListViewModel<AuctionRepository>(), SearchVM.SearchListener {

    override lateinit var searchVM: SearchVM

    val porcelainAdapter = PorcelainGoodsAdapter(this)
    val auctionDateSort = ObservableField(false) // 拍品日期
    val auctionDateAsc = ObservableField(false) // 升序 降序
    val priceSort = ObservableField(false) // 价格
    val priceAsc = ObservableField(false) // 升序 降序
    var request = PcnListReq()
    var filterIndex = -1
    var letterFilters = arrayListOf<KeyFilterBean>()
    var cityFilters = arrayListOf<KeyFilterBean>()
    var companyFilters = arrayListOf<CompanyInfo>()

    /**
     * Clicks cycle off, then "auctionDate,desc", then "auctionDate,asc", then off again, because a
     * first click sets sort with asc still false.
     */
    val auctionDateClickListener = View.OnClickListener {
        // 升序时再次点击则取消排序
        if (auctionDateSort.get()!! && auctionDateAsc.get()!!) {
            auctionDateSort.set(false)
            auctionDateAsc.set(false)
        } else {
            if (auctionDateSort.get()!!) {
                auctionDateAsc.set(!auctionDateAsc.get()!!)
            }
            auctionDateSort.set(true)
        }
        // Clearing the price flags keeps only one sort order in the request.
        priceSort.set(false)
        priceAsc.set(false)
        if (auctionDateSort.get()!!) {
            request.orderType = "auctionDate," + if (auctionDateAsc.get()!!) "asc" else "desc"
        } else {
            request.orderType = null
        }
        onRefresh()
    }

    /**
     * Follows the same off, descending, ascending, off cycle as the date toggle, but writes
     * "price," orders.
     */
    val priceClickListener = View.OnClickListener {
        // 升序时再次点击则取消排序
        if (priceSort.get()!! && priceAsc.get()!!) {
            priceSort.set(false)
            priceAsc.set(false)
        } else {
            if (priceSort.get()!!) {
                priceAsc.set(!priceAsc.get()!!)
            }
            priceSort.set(true)
        }
        auctionDateSort.set(false)
        auctionDateAsc.set(false)
        if (priceSort.get()!!) {
            request.orderType = "price," + if (priceAsc.get()!!) "asc" else "desc"
        } else {
            request.orderType = ""
        }
        onRefresh()
    }

    /**
     * Created once and reused on every filter click, so its state persists between showings.
     */
    val filterFragment = PcnSearchFilterDialog.newInstance()

    init {
        filterFragment.filterCallback = this
    }

    val filterClickListener = View.OnClickListener {
        showFragment(filterFragment)

    }

    override suspend fun loadData(refresh: Boolean) {
        val searchValue = searchVM.keyword.get()
        // With no keyword the method returns before touching the adapter or the service.
        if (searchValue.isNullOrEmpty()) {
            return
        }
        porcelainAdapter.setAutoLoad(refresh)
        // The page number comes from the adapter's paging state, so refresh and load-more share
        // this path.
        request.pgNo = porcelainAdapter.getNextPageIndex()
        request.searchValue = searchValue
        val result = service.searchPorcelainGoods(ReqEntity(request))
        // A failed or empty reply passes a null list to the adapter.
        porcelainAdapter.onLoadResult(result.isSuccess, result.data?.list)
        // 如果是第一页，就认为重新搜索了，那么需要发起搜索事件
        if (refresh) {
            AppCommonUtils.postUserEvent(UserEvent.newClickEvent(UserEventPoint.pcnSearchText))
        }
    }

    fun updateFilters(
        letter: List<KeyFilterBean>,
        city: List<KeyFilterBean>,
        company: List<CompanyInfo>
    ) {
        // Lists are cleared before copying, so passing one of these same lists back would leave it
        // empty.
        letterFilters.clear()
        cityFilters.clear()
        companyFilters.clear()
        letterFilters.addAll(letter)
        cityFilters.addAll(city)
        companyFilters.addAll(company)
    }

    override fun provideAdapter(): BaseAdapter2<*> {
        return porcelainAdapter
    }
}
