/*
 * Loads pages of realization orders for one status type and feeds them into a BindingListAdapter
 * shared with RealizeListFragment. loadData requests the list with the current type and the
 * adapter's next page index, then passes the success flag and data back to the adapter. The
 * companion holds the status codes 0 to 3 that RListActivity uses to build its tabs.
 */
package com.zentarex.yj.realize.realizationlist

import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.common.bean.realize.RealizeOrderDetailBean
import com.zentarex.yj.realize.RealizeRepository
import com.zentarex.yj.realize.realizeInfo.RealizeInfoActivity

class RealizeListPresenter : BaseListViewModel<RealizeRepository>() {

    /**
     * Created with this presenter as its owner, and the same instance the fragment attaches to its
     * RecyclerView.
     */
    var adapter: BindingListAdapter<RealizeOrderDetailBean?> = BindingListAdapter(this)
    /**
     * Starts as typeAll (0) until RealizeListFragment overwrites it from its arguments.
     */
    public var type = RealizeListStatusTypes.typeAll

    override suspend fun loadData(refresh: Boolean) {
        // The adapter learns about the refresh before the request, so adapter.getNextPageIndex() supplies the
        // page to fetch. Pages hold 10 items.
        adapter.setAutoLoad(refresh)
        val entity = service.reqAppreciateList(type, adapter.getNextPageIndex(), 10)
        adapter.onLoadResult(
            entity.isSuccess,
            entity.data
        )
    }

    fun openDetail(bean: RealizeOrderDetailBean) {
        // Only the bean's recycleId is handed to RealizeInfoActivity.buildIntent.
        startActivity(RealizeInfoActivity.buildIntent(bean.recycleId))
    }

    companion object RealizeListStatusTypes {
        var typeAll = 0
        val typeInProgress = 1
        val typeSold = 2
        val typeEnded = 3

        fun getSoldType(): Int {
            return typeSold
        }

        fun getAllType(): Int {
            return typeAll
        }

        fun getInProgressType(): Int {
            return typeInProgress
        }

        fun getEndedType(): Int {
            return typeEnded
        }
    }
}
