/*
 * Drives a paged member list: loadData asks FenXiaoRepo for the next page of shop managers or
 * distributors, filtered by keyword, and feeds the result to the binding adapter. After each load,
 * the adapter's item count is pushed to one of two live values on the attached
 * SearchPageFragment2, chosen by tab. onStart reads tabIndex from the "inx" argument.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean

class FenXiaoMemberViewModel : BaseListViewModel<FenXiaoRepo>() {
    val adapter = BindingListAdapter<FxMemberBean>(this, R.layout.list_member_income)
    var keyword = ""
    var tabIndex = 0

    var listener: SearchPageFragment2? = null

    override suspend fun loadData(isRefresh: Boolean) {
        adapter.setAutoLoad(isRefresh)
        service.reqMemberList(if (tabIndex == 0) "shopManager" else "distributor",
            keyword,adapter.nextPageIndex).apply {
            adapter.onLoadResult(isSuccess, data?.list)
            // Tab 0 writes the count to pageIndexLive and any other tab writes it to
            // pageCountLive; nothing is written while listener is null.
            if (tabIndex == 0) {
                listener?.pageIndexLive?.value = adapter.dataSize
            }
            else {
                listener?.pageCountLive?.value = adapter.dataSize
            }
        }
    }

    fun showMemberDetail(bean : FxMemberBean) {
        ChooseShoperDialog.newInstance(bean.userId).show(this)
    }

    fun updateMemberPuserId(userId : Long) {
        // Only the first item with that userId is changed and redrawn; if no item matches, the
        // list stays as it is.
        adapter.items.find { it.userId == userId }?.let {
            it.puserId = 1;
            adapter.notifyItemChanged(adapter.indexOfItem(it))
        }
    }

    override fun onStart(arguments: Bundle) {
        super.onStart(arguments)
        // A missing "inx" yields 0, which selects the shopManager list.
        tabIndex = arguments.getInt("inx")
    }

}
