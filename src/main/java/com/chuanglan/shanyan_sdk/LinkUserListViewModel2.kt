/*
 * Lists users waiting to link mic in a meeting. loadData fetches the whole applicant list for
 * meetingId, fills the adapter and refreshes waitCount, while clickListener withdraws the current
 * user's request through selectListener and closes the view.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.databinding.ObservableField
import com.zentarex.yj.R
import com.zentarex.yj.common.UserCache
import com.zentarex.yj.common.bean.SimpleUser
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import com.zentarex.yj.live.dutch.DutchRoomViewModel

class LinkUserListViewModel2 : BaseListViewModel<LiveRepository>() {
    /**
     * Set this before loading, since the request sends whatever value is here, 0 by default.
     */
    var meetingId = 0
    var selectListener: DutchRoomViewModel? = null

    val adapter = BindingListAdapter<SimpleUser>(this, R.layout.list_wait_user)
    val waitCount: ObservableField<String> = ObservableField("0")
    val clickListener = View.OnClickListener {
        selectListener?.run {
            cancelLinkMic(UserCache.mUserCache.userId)
        }
        // Runs even when selectListener is null.
        dismiss()
    }

    override suspend fun loadData(refresh: Boolean) {
        adapter.setAutoLoad(refresh)
        val resp = service.reqApplyLinkUsers(meetingId)
        if (resp.isSuccess) {
            adapter.setLoadedData(resp.data?.list, false)
        } else {
            adapter.onLoadFailed()
        }

        // Runs after both branches, so after a failure the count shows what the adapter still
        // holds.
        waitCount.set("${adapter.items.size}")
    }

}
