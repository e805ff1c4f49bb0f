/*
 * Holds the loading logic and the sort tab state behind the goods grid, around one adapter and one
 * reused request object. setup decides which of three sources loadData reads: keyword search when
 * isSearch is set, one seller's goods when sellerId is nonzero, and otherwise the general market.
 * The general market pages by the nextPgNo and ts that the previous answer returned. Sort clicks
 * set orderType, and updateSortState turns it into flags, typefaces and the price icon before it
 * reloads. Once loadCachedPaging has run, every load writes the market paging position to MMKV.
 */
package com.zentarex.yj.mall.ghost

import android.graphics.Typeface
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope

import com.norvonor.recycler.ClickAction
import com.chuanglan.shanyan_sdk.ShareHelper
import com.chuanglan.shanyan_sdk.LoginEntryHelper
import com.chuanglan.shanyan_sdk.AppCommonUtils
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.chuanglan.shanyan_sdk.JsonUtils
import com.chuanglan.shanyan_sdk.ChatLauncher
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mmkv.MMKV
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.mall.MallRepository
import com.zentarex.yj.mall.bean.BookDetailInfo
import com.zentarex.yj.mall.bean.BookInfo
import com.zentarex.yj.mall.bean.GmallGoodsReq

import kotlinx.coroutines.launch

class GMarketViewModel : BaseListViewModel<MallRepository>() {
    var sellerId: Int = 0
    var classifyId: Int = 0
    var isSearch: Boolean = false
    var seller: Boolean = false
    /**
     * These are the page number and timestamp sent with the next general market request. They stay
     * null until an answer or loadCachedPaging fills them.
     */
    var nextPageNo: Int? = null
    var timestamp: Long? = null
    var restored: Boolean = false
    var keyWord: String = ""

    val adapter = BindingListAdapter<BookInfo>(this, R.layout.list_gmarket)

    val defaultSelected: ObservableField<Boolean> = ObservableField(true)
    val newestSelected: ObservableField<Boolean> = ObservableField(false)
    val priceSelected: ObservableField<Boolean> = ObservableField(false)
    val expressSelected: ObservableField<Boolean> = ObservableField(false)

    val defaultTypeface =
        ObservableField(Typeface.DEFAULT_BOLD)
    val newestTypeface = ObservableField(Typeface.DEFAULT)
    val priceTypeface = ObservableField(Typeface.DEFAULT)
    val expressTypeface =
        ObservableField(Typeface.DEFAULT)

    val priceIcon: ObservableField<Int> = ObservableField(R.drawable.tri_up_and_down_gray)

    fun openDetail(view: View, info: BookInfo) {
        startActivity(GMallGoodsDetailActivity.createIntent(info.id))
    }

    fun setup(sellerId: Int, classifyId: Int, isSearch: Boolean, kw: String) {
        this.sellerId = sellerId
        this.classifyId = classifyId
        this.isSearch = isSearch
        keyWord = kw
        seller = AppCommonUtils.isCurrentUser(sellerId)
        if (classifyId > 0) {
            adapter.setLoadMoreConfig(true, 2)
        }
    }

    /**
     * One request object serves every load. A field set only under a condition, such as categoryId
     * or sellerUserId, keeps its earlier value when that condition is false.
     */
    val request: GmallGoodsReq = GmallGoodsReq()

    var section: String = ""
    var orderType: String = ""//排序
    var priceAscending: Boolean = true

    // Restores the paging position of the general market list saved by an earlier load
    fun loadCachedPaging() {
        // Setting restored is what makes loadData write the paging position back after each load.
        restored = true
        var savedTs: Long =
            MMKV.defaultMMKV()!!.getLong("_TS_", 0)
        var savedNPN: Int =
            MMKV.defaultMMKV()!!.getInt("_NP_", 0)
        // A stored value of 0, or no entry at all, leaves the field unchanged. A null nextPageNo
        // is saved as 0, so it comes back as null.
        if (savedTs > 0) {
            timestamp = savedTs
        }
        if (savedNPN > 0) {
            nextPageNo = savedNPN
        }
    }

    fun updateSortState() {
        // For any orderType the click handlers set, exactly one flag is true. For example,
        // "priceDesc" with priceAscending false selects price, makes it bold and sets priceIcon to
        // tri_up_down.
        defaultSelected.set("" == orderType)
        newestSelected.set("new" == orderType)
        expressSelected.set("e_x_p" == orderType)
        priceSelected.set("priceAsc" == orderType || "priceDesc" == orderType)
        defaultTypeface.set(if (defaultSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        newestTypeface.set(if (newestSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        priceTypeface.set(if (priceSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        expressTypeface.set(if (expressSelected.get()!!) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        priceIcon.set(
            if (priceSelected.get()!!) {
                if (priceAscending) R.drawable.tri_up_bri else R.drawable.tri_up_down
            } else R.drawable.tri_up_and_down_gray
        )
        viewModelScope.launch {
            onRefresh()
        }
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        request.section = if (section.isEmpty()) null else section
        // In express mode, orderType is sent empty and isFreePostage is 1. Outside express mode,
        // isFreePostage is null.
        request.orderType = if (expressSelected.get()!!) "" else orderType
        request.isFreePostage = if (expressSelected.get()!!) 1 else null
        if (classifyId > 0) {
            request.categoryId = classifyId
        }
        if (sellerId > 0) {
            request.sellerUserId = sellerId
        }
        // The branches are tried in order, so a search within a seller's stall goes to
        // searchGMarketGoods, with sellerUserId still set on the request.
        if (isSearch) {
            request.pgNo = adapter.getNextPageIndex()
            request.searchType = "prod"
            request.searchValue = keyWord
            service.searchGMarketGoods(ReqEntity(request)).let {
                adapter.onLoadResult(it.isSuccess, it.data?.list)
            }
        } else if (sellerId != 0) {
            request.pgNo = adapter.getNextPageIndex()
            service.reqUserGMarketGoods(ReqEntity(request)).let {
                // Each item is stamped with the stall's seller id, so the isCurrentUser check in
                // onItemBuyClick sees the stall owner.
                it.data?.list?.forEach { item ->
                    item.sellerUserId = sellerId
                    item.sellerUsername = ""
                }
                adapter.onLoadResult(it.isSuccess, it.data?.list)
            }
        } else if (!refresh && !adapter.hasMore()) {
            // The last answer's nextPgNo said no page follows, so the load-more row sends no
            // request (as the order list does); it would otherwise list the first page again.
            adapter.onLoadResult(true, emptyList())
        } else {
            request.pgNo = nextPageNo
            request.ts = timestamp
            // pgNo and ts come from the last answer, not from the adapter's page index. isFirst is
            // 1 on refresh and 0 on load-more.
            request.isFirst = if (refresh) 1 else 0
            ReqEntity<GmallGoodsReq>(request).let {
                return@let service.reqGMarketGoods(it)
            }.let {
                if (it.isSuccess) {
                    val data = it.data!!
                    nextPageNo = data.nextPgNo
                    timestamp = data.ts
                    // More pages are flagged when nextPgNo is above 1. For example, 3 keeps
                    // load-more on, and 1 turns it off.
                    adapter.setLoadedData(data.list, data.nextPgNo > 1)
                } else {
                    // On failure, nextPageNo and timestamp keep their old values, so the next
                    // attempt asks for the same page.
                    adapter.onLoadFailed()
                }
            }
        }
        // This runs after every branch, so search and seller loads also re-save the market
        // position that they left unchanged.
        if (restored && timestamp != null) {
            MMKV.defaultMMKV()!!
                .putLong("_TS_", timestamp!!)
            MMKV.defaultMMKV()!!
                .putInt("_NP_", nextPageNo ?: 0)
        }
    }

    @SensorsDataInstrumented
    fun onDefaultSortClick(view: View) {
        // Clicking the tab that is already selected only tracks the click and does not reload.
        if (!defaultSelected.get()!!) {
            orderType = ""
            updateSortState()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onExpressSortClick(view: View) {
        if (!expressSelected.get()!!) {
            orderType = "e_x_p"
            updateSortState()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onNewestSortClick(view: View) {
        if (!newestSelected.get()!!) {
            orderType = "new"
            updateSortState()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    fun onPriceSortClick(view: View) {
        // Unlike the other tabs, price always reloads. The first click keeps the current
        // direction, and later clicks flip it: priceAsc, then priceDesc, then priceAsc.
        if (priceSelected.get()!!) {
            priceAscending = !priceAscending
        }
        orderType = if (priceAscending) "priceAsc" else "priceDesc"
        updateSortState()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    var sortDefaultCK: View.OnClickListener = View.OnClickListener { onDefaultSortClick(it) }

    var sortNewestCK: View.OnClickListener = View.OnClickListener { onNewestSortClick(it) }

    var sortExpressCK: View.OnClickListener = View.OnClickListener { onExpressSortClick(it) }

    var sortPriceCK: View.OnClickListener = View.OnClickListener { onPriceSortClick(it) }

    val itemClick = ClickAction<BookInfo> { view, book -> openDetail(view, book) }

    val itemAction = ClickAction<BookInfo> { view, book -> onItemBuyClick(view, book) }

    fun onItemBuyClick(view: View, item: BookInfo) {
        // This is the same AppCommonUtils.isCurrentUser check that setup uses for the seller flag. Here it opens the
        // detail page.
        if (AppCommonUtils.isCurrentUser(item.sellerUserId)) {
            startActivity(GMallGoodsDetailActivity.createIntent(item.id))
        } else if (AppCommonUtils.isLoggedIn()) {
            // prodType is set on the list item itself before it is converted to BookDetailInfo for
            // the chat screen.
            item.prodType = 2
            val bd: BookDetailInfo = JsonUtils.convert(item, BookDetailInfo::class.java)
            ChatLauncher(this, bd, null).startChat()
        } else {
            LoginEntryHelper.getInstance().startLogin(ShareHelper.getActivity(view.context))
        }
    }
}
