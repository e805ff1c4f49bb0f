/*
 * Sends a tap on one of the user's auction meeting rows to the screen that handles it. The screen
 * is chosen from the bean's live id, offline flag, group count and online flag, and the adapter
 * lays out its rows with item_user_auction_group.
 */
package com.chuanglan.shanyan_sdk

import com.zentarex.yj.R
import com.zentarex.yj.common.bean.auction.AuctionMeetingList.Bean
import com.zentarex.yj.live.auctionmeeting.AuctionLiveRoomAcitivity
import com.zentarex.yj.offlineLiveauction.details.GroupCatalogueActivity
import com.zentarex.yj.offlineLiveauction.details.MeetingDetailsActivity
import com.zentarex.yj.onlineauction.details.FallAuctionsDetailsActivity
import com.zentarex.yj.onlineauction.details.PreviewCatalogueActivity

/**
 * A user's auction meetings on the user page (UserAuctionListPage): the rows, and a tap opens the
 * meeting where it runs.
 */
class UserAuctionListPresenter : ActivityHost() {

    var userId = 0

    val adapter = BindingListAdapter<Bean>(this, R.layout.item_user_auction_group)

    fun onItemSelected(item: Bean) {
        startActivity(
            when {
                // Branches are tried in order, so a live id above 0 opens the live room even for
                // an offline meeting; for example, liveId 0, offline, groupNum 3 and isOnline 0
                // falls through to MeetingDetailsActivity with the meeting id.
                item.liveId > 0 -> AuctionLiveRoomAcitivity.createIntentById(item.liveId, null)
                item.isOfflineAuction() && item.groupNum == 1 ->
                    if (item.isOnline == 1) PreviewCatalogueActivity.newIntent(item.groupId, false, item.id, "meeting")
                    else GroupCatalogueActivity.newIntent(item.groupId)
                item.isOfflineAuction() ->
                    if (item.isOnline == 1) FallAuctionsDetailsActivity.createIntent(item.id)
                    else MeetingDetailsActivity.createIntent(item.id)
                else -> PreviewCatalogueActivity.newIntent(item.id, false, item.id, "group")
            }
        )
    }
}
