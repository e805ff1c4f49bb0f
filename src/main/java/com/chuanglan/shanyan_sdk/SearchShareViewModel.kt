/*
 * Handles the search click and the share action. On creation it requests share data in the view
 * model's scope. A click opens the expert search screen. Showing the share dialog builds a
 * ShareInfo from that data and attaches a click event to it.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.auction.share.ShareBean
import com.zentarex.yj.common.bean.request.ReqEntity
import com.zentarex.yj.common.bean.sensors.UserEvent
import com.zentarex.yj.common.bean.sensors.UserEventPoint
import com.zentarex.yj.common.dialog.ShareDialog
import com.zentarex.yj.common.dialog.ShareInfo
import com.zentarex.yj.search.SearchXActivity
import kotlinx.coroutines.launch

class SearchShareViewModel : ServiceHolder<AuctionRepository>() {

    /**
     * Stays null until the init request succeeds, so a failed or still-pending request leaves it
     * null.
     */
    private var shareBean: ShareBean? =
        null

    init {
        viewModelScope.launch {
            val bean = service.reqCounterShareBean(ReqEntity())
            if (bean.isSuccess)
                shareBean = bean.data
        }
    }

    val clickListener = View.OnClickListener { onSearchClick(it) }

    private fun onSearchClick(view: View?) {
        startActivity(SearchXActivity.newExpertIntent())
    }

    fun showShareDialog() {
        // Does nothing until the share data has arrived, so a tap before the request finishes or
        // after it fails shows no dialog.
        if (shareBean == null) return
        val shareInfo = ShareInfo(
            AppCommonUtils.buildOtherUrl("culturalRelicsCounter").toString(),
            shareBean!!.shareImage, shareBean!!.shareTitle, shareBean!!.shareSubTitle
        )
        shareInfo.userEvent = UserEvent.newClickEvent(UserEventPoint.counterShare)
        showFragment(ShareDialog.newInstance(shareInfo))
    }
}
