/*
 * Loads a paged auction list for one category from one of two sources: a personal feed, used only
 * when no filter is set and the first sort button is checked, or a filterable goods request
 * through the service. Category, sort and filter changes call onRefresh, which launches
 * loadData(true) in viewModelScope, and the adapter's load-more callback launches loadData(false).
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.norvonor.data.entity.BaseEntity
import com.norvonor.data.entity.BaseListBean
import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.AuctionListBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.auction.PersonalGoodsWrap
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.home.HomeRepository
import kotlinx.coroutines.launch

open class HomeListViewModel : ServiceHolder<HomeRepository>(), OnLoadMoreListener {
    private var filter: AucListReq? = null
    val checkIds: Array<Int> = arrayOf(R.id.check1, R.id.check2, R.id.check3)
    val selectedCheck: ObservableField<Int> = ObservableField(checkIds[0])
    /**
     * Maps each sort button id to the orderType sent with the filterable request; the first button
     * maps to an empty string.
     */
    val sortKeys: Map<Int, String> = mapOf(
        checkIds[0] to "",
        checkIds[1] to "startTime",
        checkIds[2] to "endTime"
    )

    val filterActive: ObservableField<Boolean> = ObservableField(false)

    val adapter = AuctionListAdapter(this).apply {
        updateEventInfo(PageSource.RecList, "zm102")
        setOnLoadMoreListener(this@HomeListViewModel)
    }
    /**
     * Assigning the current value does nothing; a new id, say 0 changed to 5, is stored and
     * reloads the list.
     */
    var categoryId = 0
        set(value) {
            if (field != value) {
                field = value
                onRefresh()
            }
        }
    private var sortType: String? = sortKeys[checkIds[0]]

    val refreshEvent = androidx.lifecycle.MutableLiveData<OneTimeSignal>()

    fun resetFilter() {
        filterActive.set(false)
        filter = null
        onRefresh()
    }

    fun setFilter(filter: AucListReq) {
        filterActive.set(true)
        this.filter = filter
        onRefresh()
    }

    /**
     * Reloads only when the checked button's key is not null and differs from sortType;
     * refreshEvent is posted before the reload starts.
     */
    val checkClickListener = View.OnClickListener {
        val key = sortKeys[selectedCheck.get()]
        if (key != sortType && key!=null) {
            sortType = key
            refreshEvent.setValue(OneTimeSignal())
            onRefresh()
        }
    }
    /**
     * Seeds the filter dialog with the current filter when one is set, otherwise with the current
     * category.
     */
    val filterClickListener = View.OnClickListener {
        if (filter != null) {
            showFragment(FilterDialogFragment.newInstanceByFilter(filter!!))
        } else {
            showFragment(FilterDialogFragment.newInstanceByClassify(categoryId))
        }
    }

    private suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val usePersonalInterface = filter == null && selectedCheck.get() == R.id.check1
        var response: BaseEntity<BaseListBean<AuctionListBean>>? = null
        var response2: BaseEntity<PersonalGoodsWrap>? = null
        if (usePersonalInterface) {
            // Ads are requested only for category 0; on a refresh they go to the adapter, and a
            // placeholder item with ADTokenID is inserted at index 0 of the returned list.
            val background = categoryId == 0
            response2 = AuctionDataRepository.getPersonalGoods(
                categoryId,
                adapter.nextPageIndex,
                needAds = background
            )
            if (refresh) {
                val adList = response2.data?.adList
                if (adList != null && adList.isNotEmpty()) {
                    adapter.setAdList(adList)
                    response2.data!!.list.add(0, AuctionListBean().apply {
                        id = AuctionListBean.ADTokenID
                    })
                }
            }
        } else {
            // A set filter object is changed in place, so it keeps the last orderType, classfyId
            // and pgNo sent.
            val req = filter ?: AucListReq()
            req.orderType = sortType
            req.classfyId = categoryId
            req.pgNo = adapter.nextPageIndex
            response = service.reqGoods(ReqEntity(req))
        }
        // Only the source that was called leaves a non-null response, so this picks its result; on
        // success the adapter's event tag is reset to match that source.
        if (response != null) {
            adapter.onLoadResult(response.isSuccess, response.data?.list)
            if (response.isSuccess) {
                adapter.updateEventInfo(PageSource.Other, "-102")
            }
        } else {
            adapter.onLoadResult(response2!!.isSuccess, response2.data?.list)
            if (response2.isSuccess) {
                adapter.updateEventInfo(PageSource.RecList, "zm102")
            }
        }
    }

    override fun onLoadMoreRequested() {
        viewModelScope.launch {
            loadData(false)
        }
    }

    override fun onRefresh() {
        viewModelScope.launch {
            loadData(true)
        }
    }
}
