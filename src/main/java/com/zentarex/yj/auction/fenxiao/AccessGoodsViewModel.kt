/*
 * Loads pages of goods for one role into a list adapter, using the next page index that the
 * adapter keeps. The role string is chosen in onStart from the "inx" index, so it must be set
 * before the first load.
 */
package com.zentarex.yj.auction.fenxiao

import android.os.Bundle
import com.chuanglan.shanyan_sdk.BindingListAdapter
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.R
import com.zentarex.yj.mall.bean.BookInfo

class AccessGoodsViewModel : BaseListViewModel<FenXiaoRepo>() {

    val adapter: BindingListAdapter<BookInfo> = BindingListAdapter(this, R.layout.list_access_goods)
    var role: String = "partner"

    override suspend fun loadData(isRefresh: Boolean) {
        adapter.setAutoLoad(isRefresh)
        val pageNo = adapter.getNextPageIndex()
        val resp = service.reqAccessGoodsList(role, pageNo)
        // A failed response still goes to the adapter with its success flag. A missing data body
        // passes a null list.
        adapter.onLoadResult(
            resp.isSuccess, resp.data?.list
        )
    }

    override fun onStart(savedState: Bundle) {
        super.onStart(savedState)
        // getInt gives 0 when "inx" is absent, so a missing index also ends up as "partner".
        when (savedState.getInt("inx")) {
            0 -> {
                role = "partner"
            }
            1 -> {
                role = "shopManager"
            }
            else -> {
                role = "distributor"
            }
        }
    }
}
