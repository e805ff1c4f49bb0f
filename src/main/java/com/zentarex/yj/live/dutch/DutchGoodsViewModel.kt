/*
 * Loads a live room's goods list page by page into AuctionCatalogueAdapter. After the first load
 * it posts a one-time scroll to the lot just before the current one. bindViewModel has to run
 * before loading, because it copies liveId and the derived currentGoodsNo from DutchRoomViewModel.
 * updateAuctionStatus patches the status and deal price of a single row in place, and the click
 * listeners open the deposit, rules and search screens.
 */
package com.zentarex.yj.live.dutch

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.chuanglan.shanyan_sdk.FormatUtils2
import com.chuanglan.shanyan_sdk.OneTimeSignal
import com.chuanglan.shanyan_sdk.BaseListViewModel
import com.zentarex.yj.common.bean.AuctionBean
import com.zentarex.yj.common.listener.AuthClicker
import com.zentarex.yj.live.auctionmeeting.LiveRepository
import kotlinx.coroutines.launch

class DutchGoodsViewModel : BaseListViewModel<LiveRepository>(){
    var liveId=0
    var currentGoodsNo : String? = ""
    val adp  = AuctionCatalogueAdapter(this,true)
    val isAnchor = ObservableField(false)
    val depositHint = ObservableField("您的保证金可抢购额度CNY0")
    val scrollEvent = MutableLiveData<OneTimeSignal>()
    override suspend fun loadData(refresh:Boolean){
        adp.setAutoLoad(refresh)
        val items =adp.items
        val useLast = items.isEmpty()
        // When loading more, the last item's goodsNo is sent as minGoodsNo. When refreshing, the
        // first item's goodsNo is sent as maxGoodsNo. When the list is empty, neither bound is
        // sent.
        val minNo = if (items.isNotEmpty() && !refresh){
            items.last().goodsNo
        } else null
        val maxNo = if (refresh && items.isNotEmpty()){
            items.first().goodsNo
        } else null
        val resp  =service.reqDutchGoodsList(liveId,null,minGoodsNo=minNo,maxGoodsNo=maxNo)
        val list = resp.data?.list
        adp.onLoadResult(resp.isSuccess,list)
        if (useLast){//首次加载后定位到当前拍品
            val loaded=adp.items
            if (loaded.isNotEmpty()){
                var putIndex : Int
                if (currentGoodsNo!=null){
                    putIndex = loaded.indexOfFirst { it.goodsNo == currentGoodsNo }
                } else{//定位到第一个状态为2的拍品的前一个
                    putIndex = loaded.indexOfFirst { bean -> bean.status == 2 }
                    putIndex-=1
                }
                // Both index 0 and the -1 from a failed indexOfFirst are skipped. For example, if
                // the first status-2 lot is at index 3, the scroll targets 2. If there is no
                // status-2 lot, the value is -2 and nothing is posted.
                if (putIndex > 0)scrollEvent.postValue(OneTimeSignal(putIndex))
            }
        }
    }
    fun bindViewModel(pvm : DutchRoomViewModel){
        liveId = pvm.liveBean.value?.id ?:0
        currentGoodsNo = FormatUtils2.parseIntOrZero(pvm.auctionBean.value?.goodsNo ?: "0")
            .let{ pNo -> if (pNo<1) null else (pNo-1).toString()}
        adp.bindPageViewModel(pvm)
        isAnchor.set(pvm.room!!.role.isTheAnchor)
    }
    fun updateAuctionStatus(auction: AuctionBean?){
        if (auction == null){
            val inBid = adp.items.firstOrNull { it.isAuctionInBid() }
            // When no auction is given, only the first in-bid row is refreshed, asynchronously
            // from the server. If no row is in bid, no request is made.
            if (inBid != null)viewModelScope.launch {
                service.reqAuctionDetail(inBid.id).data?.let{
                    inBid.dealPrice = it.auction.dealPrice
                    inBid.status = it.auction.status
                    adp.notifyItemChanged(adp.indexOfItem(inBid))
                }
            }
            return
        }
        val oldAuction = adp.items.firstOrNull { it.id == auction.id }
        if (oldAuction != null){
            oldAuction.status = auction.status
            oldAuction.dealPrice = auction.dealPrice
            adp.notifyItemChanged(adp.indexOfItem(oldAuction))
        }
    }
    val authClicker = AuthClicker{
        startActivity(DepositAccountAct.createIntent(liveId))
    }
    val secondaryClickListener = View.OnClickListener{
        showFragment(DutchRulesDialog.newInstance())
    }
    val primaryClickListener = View.OnClickListener {
        showFragment(DutchSearchDialog.newInstance())
    }
}
