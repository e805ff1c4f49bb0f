/*
 * Backs a paged list of WTP bids for one session and group. loadData pulls pages of 20 through the
 * repository into the adapter. The dialog methods let the user cancel a bid or bid again. A cancel
 * removes the row only after the server agrees, then posts an event. A bid needs auctionHolder and
 * its depositInfo set first. onAuctionUpdated and onGroupInfoChanged keep rows current: they patch
 * in place when mode is 0, and onAuctionUpdated reloads otherwise.
 */
package com.chuanglan.shanyan_sdk

import android.view.View
import androidx.lifecycle.viewModelScope
import com.zentarex.yj.auction.AuctionRepository
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.bean.AuctionGroupInfoBean
import com.zentarex.yj.common.bean.auction.WTPGoods
import com.zentarex.yj.common.dialog.MessageDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class WtpBidListViewModel : BaseListViewModel<AuctionRepository>() {

    var auctionHolder: AuctionGroupViewModel? = null
    var mode = 0
    var wtpActive = false
    var sessionId = 0
    var groupId = 0

    val adapter = BindingListAdapter<WTPGoods>(this)

    override suspend fun loadData(refresh: Boolean) {
        adapter.isAutoLoad = refresh
        // The page index comes from the adapter, so each successive call asks for the next page of
        // 20.
        val orders = service.reqWTPBidList(sessionId, groupId, mode, adapter.nextPageIndex, 20)
        adapter.onLoadResult(orders.isSuccess, orders.data?.list)
    }

    fun showCancelDialog(item: WTPGoods) {
        MessageDialog.newInstance()
            .setTitle("确定撤销该委托？")
            .setMsg("撤销后出价额度自动释放")
            .setOnClickListener { onCancelClick(item, it) }
            .show(this)
    }

    fun onCancelClick(item: WTPGoods, view: View) {
        viewModelScope.launch {
            val rs = service.reqCancelWT(item.auctionId)
            if (rs.isSuccess) {
                // The row goes only on a successful cancel; on failure the list stays as it was.
                adapter.remove2(item)
                EventBus.getDefault().post(EventMessage2.of(136))
            }
        }
    }

    fun showBidDialog(item: WTPGoods) {
        auctionHolder ?: return

        val bean = AuctionBean().apply {
            id = item.auctionId
            goodsImg = item.goodsImg
            // Falls back to 0 when the group info is missing or is not an AuctionGroupInfoBean.
            meetingId = (auctionHolder!!.groupInfo?.value as? AuctionGroupInfoBean)?.meetingId?:0
            goodsName = item.goodsName
            goodsNo = item.goodsNo
            startPrice = item.startPrice
            // A fixed step of 100000, whatever the item's own values are.
            stepPrice = 10000L * 10
            curEntrustPrice = item.entrustPrice
            commissionFee = (auctionHolder!!.groupInfo?.value as? AuctionGroupInfoBean)?.commissionFee?.toString()
        }
        // Without depositInfo the dialog is simply not shown.
        auctionHolder!!.depositInfo?.let { showFragment(BidWtpDialog.newInstance(bean, it)) }
    }

    fun onAuctionUpdated(auctionBean: AuctionBean?) {
        if (mode == 0) {
            // Matches by auctionId, changes only the first match and redraws just that row.
            adapter.items.firstOrNull { it.auctionId == auctionBean?.id }?.let {
                it.entrustPrice = auctionBean!!.curEntrustPrice
                adapter.notifyItemChanged(adapter.indexOfItem(it))
            }
        } else {
            onRefresh()
        }
    }

    fun onGroupInfoChanged(info: AuctionGroupInfoBean) {
        if (mode == 0){
            // For example, meetingStatus 0 turns wtpActive on even when isWTPBiding is false.
            wtpActive = info.isWTPBiding || info.meetingStatus == 0
            adapter.notifyDataSetChanged()
        }
    }
}
