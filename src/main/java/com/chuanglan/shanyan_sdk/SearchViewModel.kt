package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AucListReq
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.home.AuctionListAdapter
import com.zentarex.yj.home.HomeRepository

/**
 * The goods tab of the resale search: goods matching the keyword (of one seller when a user id is
 * given), sorted by the checked tab and narrowed by the filter the filter dialog sends back.
 */
class SearchViewModel : BaseListViewModel<HomeRepository>(), RadioViewModel2 {
    val adapter = AuctionListAdapter(this)

    /** Each value asks the page to go back to the top of the list. */
    val clickEvents = MutableLiveData<OneTimeSignal>()

    /** How many goods the last load brought. */
    var count = 0

    private val orderTypes = mapOf(R.id.check1 to "", R.id.check2 to "startTime", R.id.check3 to "endTime")
    private var orderType = ""
    private var filter: AucListReq? = null
    private var userId = 0
    private var keyword = ""

    /** Lit while a filter is applied. */
    @JvmField val loading = ObservableField(false)
    @JvmField val checkedId = ObservableField(R.id.check1)

    @JvmField val onClickCupLeft = View.OnClickListener {
        // Only a change of order reloads.
        orderTypes[checkedId.get()]?.let {
            if (it != orderType) {
                orderType = it
                clickEvents.value = OneTimeSignal()
                onRefresh()
            }
        }
    }

    @JvmField val onClickCupRight = View.OnClickListener {
        // The dialog opened as a search page answers with event 145, which the page hands to applyRequest.
        showFragment(filter?.let { FilterDialogFragment.newInstanceByFilter(it, true) } ?: FilterDialogFragment.newInstanceByClassify(0, true))
    }

    override fun getLoading() = loading
    override fun getCheckedId() = checkedId
    override fun getOnClickCupLeft() = onClickCupLeft
    override fun getOnClickCupRight() = onClickCupRight

    fun loadData(userId: Int, keyword: String) {
        this.userId = userId
        this.keyword = keyword
        requestData(true)
    }

    fun setKeyword(word: String) {
        keyword = word
    }

    fun applyRequest(req: AucListReq) {
        loading.set(true)
        filter = req
        clickEvents.value = OneTimeSignal()
        onRefresh()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        // The stored filter keeps only the user's choices; keyword, seller, order and page go on a copy.
        val req = filter?.clone() ?: AucListReq()
        req.searchValue = keyword
        req.sellerUserId = if (userId > 0) userId else null
        req.orderType = orderType
        req.pgNo = adapter.nextPageIndex
        val resp = service.reqGoods(ReqEntity(req))
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
        count = resp.data?.list?.size ?: 0
    }
}
