/*
 * Loads a paged, searchable member list into the adapter, using a filter value of 1 for tab 0 and
 * -1 for any other tab. tabIndex comes from the "inx" argument in onStart. Tapping a member opens
 * a dialog keyed by the member's user id.
 */
package com.chuanglan.shanyan_sdk

import android.os.Bundle
import com.norvonor.data.entity.BaseEntity
import com.zentarex.yj.R
import com.zentarex.yj.auction.fenxiao.FenXiaoRepo
import com.zentarex.yj.common.bean.fenxiao.FxMemberBean
import com.zentarex.yj.common.bean.fenxiao.FxMemberCount

class FxMemberFragment : BaseListViewModel<FenXiaoRepo>() {

    var tabIndex = 0
    var countHolder: SearchResultsFragment? = null

    val adapter: BindingListAdapter<FxMemberBean> = BindingListAdapter(this, R.layout.list_inv_member)

    private var memberCount: FxMemberCount? = null
    var searchKey = "" //搜索框内容
    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val entity = service.reqMemberList2(
            if (tabIndex == 0) 1 else -1,
            searchKey,
            adapter.getNextPageIndex()
        )
        adapter.onLoadResult(entity.isSuccess, entity.getData()?.list)
        // Counts are fetched once, on a refresh of tab 0, and then cached, so later refreshes skip
        // the request. postValue sends the active and inactive counts to countHolder's LiveData
        // from whatever thread loadData runs on.
        if (refresh && tabIndex == 0 && memberCount == null) {
            val countEntity: BaseEntity<FxMemberCount> = service.reqMemberCount()
            memberCount = countEntity.getData()
            memberCount?.let {
                countHolder?.searchHitCount?.postValue(it.activeMemberCnt)
                countHolder?.searchHitTotal?.postValue(it.inactiveMemberCnt)
            }
        }
    }

    fun showMemberDetail(item: FxMemberBean) {
        ChooseShoperDialog.newInstance(item.userId).show(this)
    }

    override fun onStart(args: Bundle) {
        super.onStart(args)
        tabIndex = args.getInt("inx")
    }
}
