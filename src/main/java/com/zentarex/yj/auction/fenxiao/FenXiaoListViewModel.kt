/*
 * Backs a paged goods list for one category that fetches either the category square list or the
 * search endpoint, appending each page through adp. The sort buttons, applyFilter and resetFilter
 * change the query state and call onRefresh. onStart must run before loadData or the filter
 * button, because both read mCategory. The init block feeds ids from AuctionEventHub into
 * SelectionCollector for as long as viewModelScope lives.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.AuctionEventHub
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.ClassfyBean
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import kotlinx.coroutines.launch

class FenXiaoListViewModel : BaseListViewModel<FenXiaoRepo>() {

    val adp = GoodsListAdapter(this, false)
    val loading = MutableLiveData(false)

    // 排序选项的按钮id，默认选中第一个
    val checkIds = arrayOf(R.id.check1, R.id.check2, R.id.check3)
    val selectedCheck = ObservableField(checkIds[0])

    val refreshEvent = MutableLiveData<OneTimeSignal>()
    /**
     * The first option maps to an empty string, which loadData treats as no sort; check3, for
     * example, sends "endTime,asc".
     */
    val orderTypes = mapOf(checkIds[0] to "", checkIds[1] to "startTime,desc", checkIds[2] to "endTime,asc")
    val checkClickListener = View.OnClickListener { v ->
        // 只处理orderType变化的情况，减少网络请求消耗
        orderTypes[selectedCheck.get()]?.let {
            // Clicking the option that is already active changes nothing, so no request is sent;
            // otherwise refreshEvent is posted before onRefresh reloads.
            if (it != orderType) {
                orderType = it
                refreshEvent.postValue(OneTimeSignal())
                onRefresh()
            }
        }
    }

    val filtering = ObservableField(false)
    val filterClickListener = View.OnClickListener { v ->
        if (filter != null) {
            showFragment(FilterFragment.createByFilter(filter!!))
        } else {
            showFragment(FilterFragment.createByClassify(mCategory.id))
        }
    }

    fun resetFilter() {
        filtering.set(false)
        filter = null
        onRefresh()
    }

    /**
     * Assigned in onStart; reading it earlier throws.
     */
    lateinit var mCategory: ClassfyBean
    fun applyFilter(filter: AucListReq) {
        filtering.set(true)
        this.filter = filter
        onRefresh()
    }

    var searchValue = MutableLiveData<String>("")

    override fun onStart(args: Bundle) {
        super.onStart(args)
        // Fails on the cast if "classify" is missing or is not a ClassfyBean.
        mCategory = args.getSerializable("classify") as ClassfyBean
        loading.postValue(args.getBoolean("config", false))
    }

    private var filter: AucListReq? = null
    var orderType = orderTypes[checkIds[0]]!!

    override suspend fun loadData(refresh: Boolean) {
        adp.setAutoLoad(refresh)
        // The square list is used only when all four are unset: no sort, no filter, a category
        // other than "sch", and empty search text.
        val loadReq = if (orderType.isEmpty() && filter == null && mCategory.name != "sch" && searchValue.getValue()!!.isEmpty()) {
            service.reqSquareList(mCategory.id, adp.nextPageIndex)
        } else { // 有排序、筛选或搜索内容时走搜索接口
            // Request fields are written onto filter?.clone(), or onto a new AucListReq when no
            // filter is applied.
            val filter = filter?.clone() ?: AucListReq()
            // The "sch" category sends classfyId 0 instead of its own id.
            filter.classfyId = if (mCategory.name != "sch") mCategory.id else 0
            filter.orderType = orderType
            filter.pgNo = adp.nextPageIndex
            // Empty search text is sent as null rather than "".
            filter.searchValue = if (searchValue.getValue()!!.isEmpty()) null else searchValue.getValue()
            service.reqSearch(ReqEntity(filter))
        }
        // A null data leaves the list null for onLoadResult.
        adp.onLoadResult(loadReq.isSuccess, loadReq.data?.list)
    }

    init {
        viewModelScope.launch {
            AuctionEventHub.itemIdFlow.collect(SelectionCollector(this@FenXiaoListViewModel))
        }
    }
}
