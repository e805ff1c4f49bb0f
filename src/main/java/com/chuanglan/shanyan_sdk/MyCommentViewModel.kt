/*
 * Loads a paged list of comment items into a data-binding adapter and opens the linked post's
 * detail screen when an item is clicked; each loadData call requests the adapter's next page and
 * passes the outcome back to it.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import com.norvonor.recycler.ClickAction
import com.zentarex.yj.R
import com.zentarex.yj.circle.CircleRepository
import com.zentarex.yj.circle.detail.UGCDetailActivity
import com.zentarex.yj.common.bean.ugc.MyCommentBean

class MyCommentViewModel : BaseListViewModel<CircleRepository>() {
    val adapter = BindingListAdapter<MyCommentBean>(this, R.layout.list_my_cmt_ugc)
    val itemClickAction = ClickAction<MyCommentBean> { view, item ->
        openUgcDetail(view, item)
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.autoLoad = refresh
        val resp = service.reqMyCommentList(adapter.nextPageIndex)
        adapter.onLoadResult(resp.isSuccess, resp.data?.list)
    }

    private fun openUgcDetail(view: View, item: MyCommentBean) {
        item.ugc?.let {
            // A null post or an id of zero or less opens nothing.
            if (it.id > 0) {
                startActivity(UGCDetailActivity.newIntentById(it.id))
            }
        }
    }

}
