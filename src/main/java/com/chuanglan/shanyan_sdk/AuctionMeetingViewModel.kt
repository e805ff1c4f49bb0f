/*
 * Loads the user's auction meetings page by page into a bound list. When the adapter asks for more
 * rows it calls onLoadMoreRequested, which runs loadPage(false) in the view model's scope. Each
 * page result goes back to that same adapter.
 */
package com.chuanglan.shanyan_sdk

import androidx.lifecycle.viewModelScope
import com.norvonor.recycler.OnLoadMoreListener
import com.zentarex.yj.R
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.auction.AuctionMeetingList
import kotlinx.coroutines.launch

class AuctionMeetingViewModel : ServiceHolder<AuctionRepository>() , OnLoadMoreListener{
    var meetingStatus: Int? = 0

    var pageType =  0

    val listAdapter = BindingListAdapter<AuctionMeetingList.Bean>(this, R.layout.list_outer_auction).apply {
       setOnLoadMoreListener(this@AuctionMeetingViewModel)
    }


    suspend fun loadPage(refresh: Boolean) {
        listAdapter.isAutoLoad = refresh
        // meetingStatus is forced non-null here, so a load throws if it was set to null. A
        // pageType of 0 sends 0, and any other pageType sends 2.
        service.reqUserMeetings(
            meetingStatus!!,
            if (pageType ==0 ) 0 else 2,
            listAdapter.nextPageIndex
        ).also {
            listAdapter.onLoadResult(
                it.isSuccess,
                it.data?.list,
            )
        }
    }

    override fun onLoadMoreRequested() {
        viewModelScope.launch {
            loadPage(false)
        }
    }
}
